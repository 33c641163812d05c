package net.minecraft.nbt;

// Stand-in.
public class NbtOps {
	public static final NbtOps INSTANCE = new NbtOps();
}
