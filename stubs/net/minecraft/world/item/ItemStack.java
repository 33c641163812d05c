/*
 * Stacks with equal item and count are equal in this stub; Minecraft's ItemStack uses identity
 * equality.
 */
package net.minecraft.world.item;

import java.util.Optional;
import net.minecraft.nbt.*;

// Stand-in, with DataFixerUpper's codec for NBT alone.
public record ItemStack(String item, int count) {
	public static final ItemStack EMPTY = new ItemStack("minecraft:air", 0);
	public static final Codec OPTIONAL_CODEC = new Codec();

	public static class Codec {
		public DataResult<ItemStack> parse(NbtOps ops, CompoundTag tag) { return new DataResult<>(Optional.of(new ItemStack(tag.getStringOr("id", EMPTY.item), tag.getIntOr("count", 0)))); }

		public DataResult<Tag> encode(ItemStack stack, NbtOps ops, CompoundTag tag) {
			tag.putString("id", stack.item);
			tag.putInt("count", stack.count);
			return new DataResult<>(Optional.of(tag));
		}
	}

	public record DataResult<R>(Optional<R> result) {}
}
