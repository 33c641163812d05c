package net.minecraft.network.chat;

import net.minecraft.client.Minecraft;

// Stand-in: shown in the loaded language.
public record Component(String key, boolean literal) {
	public static Component translatable(String key) { return new Component(key, false); }
	public static Component literal(String text) { return new Component(text, true); }
	public String getString() { return literal ? key : Minecraft.getInstance().lang.getOrDefault(key, key); }
}
