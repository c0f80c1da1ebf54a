/*
 * Sets up a network channel on rusthud:main with protocol "1", which both sides must report the
 * same, and registers GlitchPacket as its one message, carrying a single boolean. sendToClient
 * addresses one ServerPlayer. On arrival, the handler queues a write of the boolean into
 * GlitchedScreen.localGlitchActive and marks the packet handled.
 */
package com.cynelin.rusthud;

import com.cynelin.rusthud.client.GlitchedScreen;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod.EventBusSubscriber(modid = "rusthud", bus = Mod.EventBusSubscriber.Bus.MOD)
public class RusthudModVariables {
	
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
			new ResourceLocation("rusthud", "main"), 
			() -> PROTOCOL_VERSION, 
			PROTOCOL_VERSION::equals, 
			PROTOCOL_VERSION::equals
	);
	
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		int disc = 0;
		// disc++ gives GlitchPacket discriminator 0; messages registered after it would get 1, 2
		// and so on, so both sides need the same registration order.
		INSTANCE.registerMessage(disc++, GlitchPacket.class, GlitchPacket::encode, GlitchPacket::decode, GlitchPacket::handle);
	}
	
	public static class GlitchPacket {
		private final boolean state;
		public GlitchPacket(boolean state) { this.state = state; }
		/**
		 * encode and decode must write and read the same fields in the same order, which here is a
		 * single boolean.
		 */
		public static void encode(GlitchPacket msg, FriendlyByteBuf buffer) { buffer.writeBoolean(msg.state); }
		public static GlitchPacket decode(FriendlyByteBuf buffer) { return new GlitchPacket(buffer.readBoolean()); }
		public static void handle(GlitchPacket msg, Supplier<NetworkEvent.Context> ctx) {
			// enqueueWork runs the assignment later on the main thread instead of on the network
			// thread that delivered the packet.
			ctx.get().enqueueWork(() -> GlitchedScreen.localGlitchActive = msg.state);
			ctx.get().setPacketHandled(true);
		}
	}

	public static void sendToClient(ServerPlayer player, boolean state) {
		INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), new GlitchPacket(state));
	}
}
