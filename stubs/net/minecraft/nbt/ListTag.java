package net.minecraft.nbt;

import java.util.ArrayList;

// Stand-in.
public class ListTag extends ArrayList<Tag> implements Tag {
	/**
	 * Only a DoubleTag gives its value here, while other numeric tags give the fallback; Minecraft
	 * converts any numeric tag to a double.
	 */
	public double getDoubleOr(int i, double fallback) { return i < size() && get(i) instanceof DoubleTag tag ? tag.value() : fallback; }
}
