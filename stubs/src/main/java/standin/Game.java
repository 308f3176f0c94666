// Stand-in for the game's start: server, client, the mods' entrypoints, creative tabs and renderers.
package standin;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class Game {
    private static Game started;
    public final MinecraftServer server = new MinecraftServer();
    public final class_310 client = new class_310(server);

    private Game() throws ReflectiveOperationException {
        Agent.entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        Agent.entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        // The combat tab's event fires once at start here, while in Minecraft it runs each time
        // the tab's contents are rebuilt.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(new ItemGroupEvents.Entries(class_7706.ENTRIES));
        EntityRendererRegistry.FACTORIES.forEach((type, factory) -> client.renderers.put(type, factory.create(new class_5617.class_5618())));
    }

    public static synchronized Game start() {
        try {
            return started = started != null ? started : new Game();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void tick() {
        client.tick();
        server.tick();
    }
}
