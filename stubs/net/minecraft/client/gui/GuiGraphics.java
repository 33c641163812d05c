/*
 * Draws become text; an absent texture throws, where the game shows a placeholder.
 */
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

// Stand-in: it lists what is drawn, and refuses a missing texture.
public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();

	public void blit(String pipeline, ResourceLocation texture, int x, int y, float u, float v, int w, int h, int textureW, int textureH) {
		Objects.requireNonNull(GuiGraphics.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()), "Missing texture " + texture);
		drawn.add("texture " + texture + " at " + x + "," + y);
	}

	public void drawString(Object font, Component text, int x, int y, int color, boolean shadow) { drawn.add("text \"" + text.getString() + "\" at " + x + "," + y); }
}
