package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;

// Stand-in; closing on either side closes the client's screen.
public class Player extends Entity {
	private final Inventory inventory = new Inventory(this);

	public Inventory getInventory() { return inventory; }
	public void closeContainer() { Minecraft.getInstance().setScreen(null); }
}
