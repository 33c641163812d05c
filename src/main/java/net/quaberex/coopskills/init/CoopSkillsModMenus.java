/*
 * Holds the mod's menu types in a deferred register. The mod constructor hooks it to the mod bus,
 * so the holder below resolves only after registration has run.
 */
package net.quaberex.coopskills.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.quaberex.coopskills.CoopSkillsMod;
import net.quaberex.coopskills.world.inventory.ClassSelectorGUIMenu;

public class CoopSkillsModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, CoopSkillsMod.MODID);
	/**
	 * IMenuTypeExtension.create takes a factory that also receives the opening packet's extra
	 * data, so ClassSelectorGUIMenu::new must accept a buffer as third argument;
	 * OpenSetupGUIProcedure passes null there when the server builds the menu.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<ClassSelectorGUIMenu>> CLASS_SELECTOR_GUI = REGISTRY.register("class_selector_gui", () -> IMenuTypeExtension.create(ClassSelectorGUIMenu::new));
}
