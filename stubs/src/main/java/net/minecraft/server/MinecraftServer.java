// Stand-in for Minecraft's integrated server.
package net.minecraft.server;

import java.util.*;
import java.util.concurrent.*;

import net.minecraft.*;

public class MinecraftServer implements Executor {
    public final class_3218 world = new class_3218();
    /**
     * One player from the start; Minecraft's server starts without players.
     */
    public final class_1657 player = new class_1657(world);
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public MinecraftServer() { world.method_8649(player); }

    @Override
    public void execute(Runnable task) { tasks.add(task); }

    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) { task.run(); }
        world.tick();
    }
}
