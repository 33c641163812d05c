/*
 * Returns true only when the entity's selected_class is exactly "farmer", and false for a null
 * entity or any other value.
 */
package net.quaberex.coopskills.procedures;

import net.minecraft.world.entity.Entity;
import net.quaberex.coopskills.network.CoopSkillsModVariables;

public class ShowStarGUISelect3Procedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        if ((entity.getData(CoopSkillsModVariables.PLAYER_VARIABLES)).selected_class
                .equals("farmer")) {
            return true;
        }
        return false;
    }
}
