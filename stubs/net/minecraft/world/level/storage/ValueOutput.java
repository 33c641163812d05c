package net.minecraft.world.level.storage;

// Stand-in.
public interface ValueOutput {
	void putString(String key, String value);
	void putBoolean(String key, boolean value);
}
