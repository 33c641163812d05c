package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

// Stand-in.
public class PacketDistributor {
	/**
	 * Ignores the target player and delivers at once, with no network.
	 */
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { Minecraft.getInstance().payloads.deliver(payload, Minecraft.getInstance().player); }
}
