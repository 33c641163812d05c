package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

// Stand-in: the client opens the screen registered for the menu.
public class ServerPlayer extends Player {
	public void openMenu(SimpleMenuProvider provider) {
		// Both menus always get id 1 here, whereas Minecraft gives each opened menu the player's
		// next container counter.
		MenuType type = ((AbstractContainerMenu) provider.menuConstructor().createMenu(1, getInventory(), this)).getType();
		Minecraft game = Minecraft.getInstance();
		Inventory inventory = game.player.getInventory();
		game.setScreen(game.screens.screens.get(type).create(type.factory().create(1, inventory, null), inventory, provider.title()));
	}
}
