/*
 * Registers the class selector screen as the client screen for its menu type, and declares the
 * callback interface that screens implement.
 */
package net.quaberex.coopskills.init;

import net.quaberex.coopskills.client.gui.ClassSelectorGUIScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class CoopSkillsModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// The constructor reference lets the game build a ClassSelectorGUIScreen with the menu,
		// inventory and title whenever that menu opens.
		event.register(CoopSkillsModMenus.CLASS_SELECTOR_GUI.get(), ClassSelectorGUIScreen::new);
	}

	/**
	 * Lets menu code update a screen's element state without depending on a concrete screen class.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
