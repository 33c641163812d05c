package net.minecraft.core.registries;

// Stand-in.
public class Registries {
	public static final String BLOCK = "block", MENU = "menu";
}
