/*
 * Commits the pending choice by copying selected_class into class_name and resetting
 * selected_class to an empty string.
 */
package net.quaberex.coopskills.procedures;

import net.minecraft.world.entity.Entity;
import net.quaberex.coopskills.network.CoopSkillsModVariables;

public class SetupGUIFinishButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			CoopSkillsModVariables.PlayerVariables _vars = entity.getData(CoopSkillsModVariables.PLAYER_VARIABLES);
			_vars.class_name = (entity.getData(CoopSkillsModVariables.PLAYER_VARIABLES)).selected_class;
			_vars.selected_class = "";
			_vars.markSyncDirty();
		}
		// The close procedure then clears is_first_time and closes the player's container.
		SetupGUICloseProcedure.execute(entity);
	}
}
