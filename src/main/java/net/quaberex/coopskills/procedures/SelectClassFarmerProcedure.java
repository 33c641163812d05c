/*
 * Sets the entity's selected_class to "farmer" and calls markSyncDirty on the variables; a null
 * entity does nothing.
 */
package net.quaberex.coopskills.procedures;

import net.minecraft.world.entity.Entity;
import net.quaberex.coopskills.network.CoopSkillsModVariables;

public class SelectClassFarmerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			CoopSkillsModVariables.PlayerVariables _vars = entity.getData(CoopSkillsModVariables.PLAYER_VARIABLES);
			_vars.selected_class = "farmer";
			_vars.markSyncDirty();
		}
	}
}
