/*
 * Attaches a per-player record of selected class, class name and a first-time flag to each player.
 * The record is saved with the player, copied across death and mirrored to that player's client.
 * Server code that changes a value calls markSyncDirty. The next post-tick of that server player
 * then sends the whole record, and the receiver replaces its attachment with the decoded copy.
 * Login also marks it dirty, so a joining client gets a first copy.
 */
package net.quaberex.coopskills.network;

import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.*;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.ValueIOSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.*;
import net.quaberex.coopskills.CoopSkillsMod;

@EventBusSubscriber
public class CoopSkillsModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, CoopSkillsMod.MODID);
	/**
	 * serializable saves and loads through serialize and deserialize; copyOnDeath carries the
	 * values to the respawned player instead of resetting them to defaults.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).copyOnDeath().build());

	@SubscribeEvent
	public static void init(RegisterPayloadHandlersEvent event) {
		// setData swaps in the freshly decoded object whole, so the receiver's old instance, and
		// any flag set on it, is dropped.
		event.registrar(CoopSkillsMod.MODID).playBidirectional(PlayerVariables.TYPE, PlayerVariables.STREAM_CODEC, (vars, context) -> context.player().setData(PLAYER_VARIABLES, vars));
	}

	@SubscribeEvent
	public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		event.getEntity().getData(PLAYER_VARIABLES).markSyncDirty();
	}

	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		// Only server players send. A client-side player never matches, so its flag is never acted
		// on there.
		if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
			PacketDistributor.sendToPlayer(player, player.getData(PLAYER_VARIABLES));
			// Cleared after sending, so each batch of changes goes out once rather than every
			// tick.
			player.getData(PLAYER_VARIABLES)._syncDirty = false;
		}
	}

	public static class PlayerVariables implements ValueIOSerializable, CustomPacketPayload {
		public static final Type<PlayerVariables> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(CoopSkillsMod.MODID, "player_variables_sync"));
		public static final StreamCodec<FriendlyByteBuf, PlayerVariables> STREAM_CODEC = StreamCodec.of((buffer, vars) -> {
			buffer.writeUtf(vars.selected_class);
			buffer.writeUtf(vars.class_name);
			buffer.writeBoolean(vars.is_first_time);
		}, buffer -> {
			PlayerVariables vars = new PlayerVariables();
			vars.selected_class = buffer.readUtf();
			vars.class_name = buffer.readUtf();
			vars.is_first_time = buffer.readBoolean();
			return vars;
		});
		/**
		 * Package-private flag used only by the tick handler; it is neither saved nor encoded, so
		 * a decoded or loaded copy starts false.
		 */
		boolean _syncDirty = false;
		public String selected_class = "";
		public String class_name = "";
		public boolean is_first_time = true;

		@Override
		public void serialize(ValueOutput output) {
			output.putString("selected_class", selected_class);
			output.putString("class_name", class_name);
			output.putBoolean("is_first_time", is_first_time);
		}

		@Override
		public void deserialize(ValueInput input) {
			// Missing keys fall back to the same values as the field initializers. A save without
			// these keys therefore loads as a first-time player with empty class strings.
			selected_class = input.getStringOr("selected_class", "");
			class_name = input.getStringOr("class_name", "");
			is_first_time = input.getBooleanOr("is_first_time", true);
		}

		public void markSyncDirty() {
			_syncDirty = true;
		}

		@Override
		public Type<PlayerVariables> type() {
			return TYPE;
		}
	}
}
