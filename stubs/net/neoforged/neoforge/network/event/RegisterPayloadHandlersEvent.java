package net.neoforged.neoforge.network.event;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.network.handling.IPayloadContext;

// Stand-in, its own registrar: a payload goes through its codec to its handler.
public class RegisterPayloadHandlersEvent extends Event {
	private final Map<Object, BiConsumer<Object, IPayloadContext>> handlers = new HashMap<>();

	public RegisterPayloadHandlersEvent registrar(String version) { return this; }
	/**
	 * Runs the handler immediately in the caller, with only the receiving player as context, not
	 * over a connection.
	 */
	public void deliver(CustomPacketPayload payload, Player receiver) { handlers.get(payload.type()).accept(payload, () -> receiver); }

	public <T> void playBidirectional(Object type, StreamCodec<FriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
		handlers.put(type, (payload, context) -> {
			FriendlyByteBuf buffer = new FriendlyByteBuf();
			codec.encoder().accept(buffer, (T) payload);
			handler.accept(codec.decoder().apply(buffer), context);
		});
	}
}
