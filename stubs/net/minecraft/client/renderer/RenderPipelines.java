package net.minecraft.client.renderer;

// Stand-in.
public class RenderPipelines {
	/**
	 * A string here; in Minecraft this is a RenderPipeline.
	 */
	public static final String GUI_TEXTURED = "gui_textured";
}
