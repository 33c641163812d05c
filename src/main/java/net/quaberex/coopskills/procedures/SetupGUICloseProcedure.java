/*
 * Clears the entity's is_first_time flag, calls markSyncDirty, and then closes the open container
 * if the entity is a Player.
 */
package net.quaberex.coopskills.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.quaberex.coopskills.network.CoopSkillsModVariables;

public class SetupGUICloseProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			CoopSkillsModVariables.PlayerVariables _vars = entity.getData(CoopSkillsModVariables.PLAYER_VARIABLES);
			_vars.is_first_time = false;
			_vars.markSyncDirty();
		}
		// Non-player entities still get the flag cleared but have no container to close.
		if (entity instanceof Player _player)
			_player.closeContainer();
	}
}
