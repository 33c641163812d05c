/*
 * Client-side screen where a player picks one of five classes, each shown with a name and a
 * description of its bonus. The menu supplies the world, the position and the player; the screen
 * draws its layers from these and calls star procedures each frame to decide which rows get a
 * star. Every button sends a numbered message to the server and runs the same action locally on
 * the client player. The Next button shows only while the finish procedure returns true, and it
 * sends only then.
 */
package net.quaberex.coopskills.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.quaberex.coopskills.init.CoopSkillsModScreens;
import net.quaberex.coopskills.network.ClassSelectorGUIButtonMessage;
import net.quaberex.coopskills.procedures.DoShowSetupGUIFinishButtonProcedure;
import net.quaberex.coopskills.procedures.ShowStarGUISelect1Procedure;
import net.quaberex.coopskills.procedures.ShowStarGUISelect2Procedure;
import net.quaberex.coopskills.procedures.ShowStarGUISelect3Procedure;
import net.quaberex.coopskills.procedures.ShowStarGUISelect4Procedure;
import net.quaberex.coopskills.procedures.ShowStarGUISelect5Procedure;
import net.quaberex.coopskills.world.inventory.ClassSelectorGUIMenu;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

/**
 * Implements ScreenAccessor so menu code can push element state into the screen by element type
 * and name.
 */
public class ClassSelectorGUIScreen extends AbstractContainerScreen<ClassSelectorGUIMenu> implements CoopSkillsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is running.
	 */
	private boolean menuStateUpdateActive = false;
	private Button button_skip;
	private Button button_next;
	private Button button_select;
	private Button button_select1;
	private Button button_select2;
	private Button button_select3;
	private Button button_select4;

	public ClassSelectorGUIScreen(ClassSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The screen size matches the background texture's pixel size, because renderBg passes
		// these values as the texture dimensions too. AbstractContainerScreen centres the screen
		// from these values to get leftPos and topPos.
		this.imageWidth = 424;
		this.imageHeight = 239;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	@Override
	public boolean isPauseScreen() {
		// In singleplayer the game pauses while this screen is open.
		return true;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("coop_skills:textures/screens/class_selector_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// super.render draws the background, the widgets and the labels; the tooltip is drawn last
		// so it sits on top.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Every image is placed relative to leftPos and topPos, so the layout follows the centred
		// frame.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("coop_skills:textures/screens/coopskillslogo.png"), this.leftPos + 31, this.topPos + 16, 0, 0, 357, 32, 357, 32);

		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("coop_skills:textures/screens/pick_icon.png"), this.leftPos + 98, this.topPos + 87, 0, 0, 16, 16, 16, 16);

		// Each star lines up with one select button's row, at y offsets near 84, 108, 132, 156 and
		// 180. It is checked again on every frame, so the star follows any change to the player's
		// state without reopening the screen.
		if (ShowStarGUISelect1Procedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("coop_skills:textures/screens/star.png"), this.leftPos + 9, this.topPos + 85, 0, 0, 16, 16, 16, 16);

		if (ShowStarGUISelect2Procedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("coop_skills:textures/screens/star.png"), this.leftPos + 8, this.topPos + 109, 0, 0, 16, 16, 16, 16);

		if (ShowStarGUISelect3Procedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("coop_skills:textures/screens/star.png"), this.leftPos + 8, this.topPos + 132, 0, 0, 16, 16, 16, 16);

		if (ShowStarGUISelect4Procedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("coop_skills:textures/screens/star.png"), this.leftPos + 7, this.topPos + 156, 0, 0, 16, 16, 16, 16);

		if (ShowStarGUISelect5Procedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("coop_skills:textures/screens/star.png"), this.leftPos + 8, this.topPos + 181, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// 256 is GLFW's Escape key code. Closing through the player's container, rather than the
		// default handling, ends the menu on both sides; other keys go to the superclass.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the container's top-left corner, not the window. Class
		// names start at x 119 to 123, beside the pick icon, and the descriptions sit further
		// right.
		guiGraphics.drawString(this.font, Component.translatable("gui.coop_skills.class_selector_gui.label_select_a_class"), 184, 70, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.coop_skills.class_selector_gui.label_miner"), 123, 89, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.coop_skills.class_selector_gui.label_mines_faster_than_usual"), 278, 89, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.coop_skills.class_selector_gui.label_fighter"), 121, 113, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.coop_skills.class_selector_gui.label_deals_10_more_damage_to_monster"), 229, 112, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.coop_skills.class_selector_gui.label_farmer"), 120, 137, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.coop_skills.class_selector_gui.label_60_chance_to_drop_crops_x2"), 241, 137, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.coop_skills.class_selector_gui.label_tank"), 119, 161, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.coop_skills.class_selector_gui.label_damage_taken_are_reduced_by_15"), 239, 161, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.coop_skills.class_selector_gui.label_lumberjack"), 119, 185, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.coop_skills.class_selector_gui.label_60_to_double_log_drops"), 247, 184, -12829636, false);
	}

	@Override
	public void init() {
		// super.init must run first because it computes leftPos and topPos, which the button
		// bounds depend on. init runs again when the window is resized, which rebuilds the buttons
		// at the new positions.
		super.init();
		button_skip = Button.builder(Component.translatable("gui.coop_skills.class_selector_gui.button_skip"), e -> {
			// The button index (0 for Skip, 1 for Next, 2 to 6 for the five select buttons from
			// top to bottom) is the only thing that tells the handler which button was pressed.
			// The same index and position go to the server and to the local call.
			ClientPacketDistributor.sendToServer(new ClassSelectorGUIButtonMessage(0, x, y, z));
			ClassSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 305, this.topPos + 57, 46, 20).build();
		this.addRenderableWidget(button_skip);

		button_next = Button.builder(Component.translatable("gui.coop_skills.class_selector_gui.button_next"), e -> {
			// The check is repeated on click because a press could arrive before the next tick
			// hides the button.
			if (DoShowSetupGUIFinishButtonProcedure.execute(entity)) {
				ClientPacketDistributor.sendToServer(new ClassSelectorGUIButtonMessage(1, x, y, z));
				ClassSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).bounds(this.leftPos + 357, this.topPos + 208, 46, 20).build();
		this.addRenderableWidget(button_next);

		button_select = Button.builder(Component.translatable("gui.coop_skills.class_selector_gui.button_select"), e -> {
			ClientPacketDistributor.sendToServer(new ClassSelectorGUIButtonMessage(2, x, y, z));
			ClassSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 29, this.topPos + 84, 56, 20).build();
		this.addRenderableWidget(button_select);

		button_select1 = Button.builder(Component.translatable("gui.coop_skills.class_selector_gui.button_select1"), e -> {
			ClientPacketDistributor.sendToServer(new ClassSelectorGUIButtonMessage(3, x, y, z));
			ClassSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 29, this.topPos + 108, 56, 20).build();
		this.addRenderableWidget(button_select1);

		button_select2 = Button.builder(Component.translatable("gui.coop_skills.class_selector_gui.button_select2"), e -> {
			ClientPacketDistributor.sendToServer(new ClassSelectorGUIButtonMessage(4, x, y, z));
			ClassSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 29, this.topPos + 132, 56, 20).build();
		this.addRenderableWidget(button_select2);

		button_select3 = Button.builder(Component.translatable("gui.coop_skills.class_selector_gui.button_select3"), e -> {
			ClientPacketDistributor.sendToServer(new ClassSelectorGUIButtonMessage(5, x, y, z));
			ClassSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 29, this.topPos + 156, 56, 20).build();
		this.addRenderableWidget(button_select3);

		button_select4 = Button.builder(Component.translatable("gui.coop_skills.class_selector_gui.button_select4"), e -> {
			ClientPacketDistributor.sendToServer(new ClassSelectorGUIButtonMessage(6, x, y, z));
			ClassSelectorGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 29, this.topPos + 180, 56, 20).build();
		this.addRenderableWidget(button_select4);
	}

	@Override
	protected void containerTick() {
		super.containerTick();
		// The button is re-evaluated every container tick, so it appears once the finish procedure
		// reports true, for example after a class is chosen.
		button_next.visible = DoShowSetupGUIFinishButtonProcedure.execute(entity);
	}
}
