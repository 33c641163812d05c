package net.minecraft.nbt;

import java.util.function.Function;
import net.minecraft.world.level.block.state.BlockState;

// Stand-in.
public class NbtUtils {
	public static CompoundTag writeBlockState(BlockState state) {
		CompoundTag tag = new CompoundTag();
		// Only the block name is written; the game also writes the state's properties.
		tag.putString("Name", state.block());
		return tag;
	}

	public static BlockState readBlockState(Function<String, BlockState> blocks, CompoundTag tag) { return blocks.apply(tag.getStringOr("Name", "")); }
}
