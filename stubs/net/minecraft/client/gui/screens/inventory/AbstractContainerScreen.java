package net.minecraft.client.gui.screens.inventory;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

// Stand-in, on a 427x240 window.
public abstract class AbstractContainerScreen<T> {
	protected Minecraft minecraft = Minecraft.getInstance();
	protected Object font;
	protected int imageWidth, imageHeight, leftPos, topPos;
	public final List<Button> renderables = new ArrayList<>();

	protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {}
	protected void addRenderableWidget(Button button) { renderables.add(button); }
	protected abstract void renderBg(GuiGraphics g, float t, int x, int y);
	protected abstract void renderLabels(GuiGraphics g, int x, int y);
	protected void renderTooltip(GuiGraphics g, int x, int y) {}
	/**
	 * Returns false for every key, while the library's screen closes itself on Escape.
	 */
	public boolean keyPressed(int key, int scanCode, int modifiers) { return false; }
	public abstract boolean isPauseScreen();
	public void tick() { containerTick(); }
	protected void containerTick() {}

	public void init() {
		// Uses a fixed 427 by 240 window.
		leftPos = (427 - imageWidth) / 2;
		topPos = (240 - imageHeight) / 2;
	}

	public void render(GuiGraphics g, int x, int y, float t) {
		renderBg(g, t, x, y);
		renderables.stream().filter(b -> b.visible).forEach(b -> g.drawn.add("button [" + b.message.getString() + "]"));
		renderLabels(g, x, y);
	}
}
