package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.Event;

// Stand-in.
public class RegisterMenuScreensEvent extends Event {
	public final Map<MenuType<?>, ScreenConstructor> screens = new HashMap<>();

	/**
	 * A second registration for the same type silently replaces the first here; Minecraft throws
	 * on a duplicate.
	 */
	public <M> void register(MenuType<M> type, ScreenConstructor<M> constructor) { screens.put(type, constructor); }

	public interface ScreenConstructor<M> {
		AbstractContainerScreen<M> create(M menu, Inventory inventory, Component title);
	}
}
