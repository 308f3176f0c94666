// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import java.util.*;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    public final MinecraftServer server;
    public final class_1657 field_1724;
    public final Map<class_1299<?>, Object> renderers = new HashMap<>();

    public class_310(MinecraftServer server) {
        this.server = server;
        // Reuses the server's player; Minecraft's client player is a separate entity.
        field_1724 = server.player;
        instance = this;
    }

    public static class_310 method_1551() { return instance; }
    public void tick() { ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this); }
}
