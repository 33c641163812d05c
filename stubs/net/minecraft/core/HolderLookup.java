package net.minecraft.core;

import java.util.function.Function;
import net.minecraft.world.level.block.state.BlockState;

// Stand-in: every block id names a block.
public interface HolderLookup {
	class Provider {
		/**
		 * Any registry name gives a block maker here, where Minecraft throws for an unknown
		 * registry.
		 */
		public Function<String, BlockState> lookupOrThrow(String registry) { return BlockState::new; }
	}
}
