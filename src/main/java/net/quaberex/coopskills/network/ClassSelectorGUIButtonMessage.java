/*
 * Carries a class-selector button press and a block position as four ints in field order. It is
 * registered for both directions. Whichever side receives it dispatches on the button number to
 * one procedure with the receiving player. The coordinates travel along, but handleButtonAction
 * does not use them.
 */
package net.quaberex.coopskills.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.quaberex.coopskills.CoopSkillsMod;
import net.quaberex.coopskills.procedures.*;

@EventBusSubscriber
public record ClassSelectorGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<ClassSelectorGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(CoopSkillsMod.MODID, "class_selector_gui_buttons"));
	/**
	 * Encoder and decoder must keep the same order (buttonID, x, y, z); reordering one side
	 * silently swaps the values.
	 */
	public static final StreamCodec<FriendlyByteBuf, ClassSelectorGUIButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, buffer -> new ClassSelectorGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ClassSelectorGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Each ID from 0 to 6 runs one procedure with the given player, and any other ID does
		// nothing and raises no error. Example: 4 runs SelectClassFarmerProcedure.
		switch (buttonID) {
			case 0 -> SetupGUICloseProcedure.execute(entity);
			case 1 -> SetupGUIFinishButtonProcedure.execute(entity);
			case 2 -> SelectClassMinerProcedure.execute(entity);
			case 3 -> SelectClassFighterProcedure.execute(entity);
			case 4 -> SelectClassFarmerProcedure.execute(entity);
			case 5 -> SelectClassTankProcedure.execute(entity);
			case 6 -> SelectClassLumberjackProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// context.player() is the player on the receiving side, so a message sent from a client
		// acts on the sending server player.
		event.registrar(CoopSkillsMod.MODID).playBidirectional(TYPE, STREAM_CODEC, (message, context) -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}
}
