/*
 * Sets the entity's selected_class to "miner" and calls markSyncDirty on the variables; a null
 * entity does nothing.
 */
package net.quaberex.coopskills.procedures;

import net.minecraft.world.entity.Entity;
import net.quaberex.coopskills.network.CoopSkillsModVariables;

public class SelectClassMinerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			CoopSkillsModVariables.PlayerVariables _vars = entity.getData(CoopSkillsModVariables.PLAYER_VARIABLES);
			_vars.selected_class = "miner";
			_vars.markSyncDirty();
		}
	}
}
