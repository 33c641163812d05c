package net.minecraft.core;

// Stand-in.
public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	/**
	 * Throws outside 0 to 5, where the game wraps the value.
	 */
	public static Direction from3DDataValue(int value) { return values()[value]; }
	public int get3DDataValue() { return ordinal(); }
}
