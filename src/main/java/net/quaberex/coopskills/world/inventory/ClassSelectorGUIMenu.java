/*
 * Container menu with no slots for the class selector screen, built from the CLASS_SELECTOR_GUI
 * menu type; it keeps the player whose inventory opened it and that player's level.
 */
package net.quaberex.coopskills.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.quaberex.coopskills.init.CoopSkillsModMenus;

public class ClassSelectorGUIMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	public int x, y, z;

	public ClassSelectorGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoopSkillsModMenus.CLASS_SELECTOR_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
	}

	@Override
	public boolean stillValid(Player player) {
		// Returning true means the game never closes this menu for being out of reach or for any
		// other validity check.
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		// With no slots there is nothing to shift-click, so EMPTY tells the caller that no stack
		// moved.
		return ItemStack.EMPTY;
	}
}
