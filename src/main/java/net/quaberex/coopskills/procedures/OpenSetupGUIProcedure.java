/*
 * Opens the class selector menu when a player logs in while their attachment still has
 * is_first_time set. execute can also be called directly. It does nothing for a null entity, when
 * the flag is false, or on the client side, where the entity is not a ServerPlayer.
 */
package net.quaberex.coopskills.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.quaberex.coopskills.network.CoopSkillsModVariables;
import net.quaberex.coopskills.world.inventory.ClassSelectorGUIMenu;

@EventBusSubscriber
public class OpenSetupGUIProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event.getEntity());
	}

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(CoopSkillsModVariables.PLAYER_VARIABLES)).is_first_time) {
			if (entity instanceof ServerPlayer _ent) {
				// null goes in as the menu's extra-data buffer; the title is a literal string, not
				// a translation key.
				_ent.openMenu(new SimpleMenuProvider((id, inventory, player) -> new ClassSelectorGUIMenu(id, inventory, null), Component.literal("ClassSelectorGUI")));
			}
		}
	}
}
