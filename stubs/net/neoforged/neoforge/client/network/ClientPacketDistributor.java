package net.neoforged.neoforge.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

// Stand-in.
public class ClientPacketDistributor {
	/**
	 * Delivers the payload to the server within this call instead of sending a packet.
	 */
	public static void sendToServer(CustomPacketPayload payload) { Minecraft.getInstance().payloads.deliver(payload, Minecraft.getInstance().server); }
}
