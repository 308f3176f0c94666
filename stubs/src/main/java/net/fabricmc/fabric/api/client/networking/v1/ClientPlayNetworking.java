// Stand-in for Fabric API's client-to-server sending.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class ClientPlayNetworking {
    /** Passes the payload through the codec registered for its id to the server's receiver. */
    @SuppressWarnings("unchecked")
    public static void send(class_8710 payload) {
        var id = payload.method_56479();
        var codec = (class_9139<class_9129, class_8710>) PayloadTypeRegistry.playC2S().codecs.get(id);
        if (codec == null) { throw new IllegalArgumentException("Payload type " + id + " is not registered"); }
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        var receiver = (ServerPlayNetworking.PlayPayloadHandler<class_8710>) ServerPlayNetworking.RECEIVERS.get(id);
        MinecraftServer server = class_310.method_1551().server;
        // The receiver runs right inside send; with Fabric the payload crosses the connection and
        // is handled later on the server thread.
        if (receiver != null) {
            receiver.receive(codec.decode(buf), new ServerPlayNetworking.Context(server, server.player));
        }
    }
}
