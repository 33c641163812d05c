package net.minecraft.world.level.storage;

// Stand-in.
public interface ValueInput {
	String getStringOr(String key, String fallback);
	boolean getBooleanOr(String key, boolean fallback);
}
