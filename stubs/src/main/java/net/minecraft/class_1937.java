// Stand-in for Minecraft's World: stores blocks and entities and ticks them; sounds, particles and
// explosions are only written to the log.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<String> log = new ArrayList<>();
    private final Map<class_2338, class_2248> blocks = new HashMap<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public class_2248 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.AIR); }
    /**
     * Stores the block without the neighbour updates that Minecraft runs when a block is set.
     */
    public boolean method_8501(class_2338 pos, class_2248 state) { return !state.equals(blocks.put(pos, state)); }

    public void method_43128(class_1297 source, double x, double y, double z, class_2960 sound, class_3419 category, float volume, float pitch) {
        record("sound " + sound, x, y, z);
    }

    public void method_60511(class_1297 source, double x, double y, double z, class_6880<class_2960> sound, class_3419 category, float volume, float pitch) {
        method_43128(source, x, y, z, sound.value(), category, volume, pitch);
    }

    public void method_8537(class_1297 source, double x, double y, double z, float power, boolean createFire, class_7867 type) {
        record("explosion " + power + (createFire ? " fire" : ""), x, y, z);
    }

    public class_8109 method_48963() { return new class_8109(); }

    public static class class_8109 {
        public class_1282 method_48809() { return new class_1282("lightningBolt", null); }
    }

    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.removed) { entity.method_5773(); }
        }
        entities.removeIf(e -> e.removed);
    }

    protected void record(String what, double x, double y, double z) { log.add(what + " @" + x + "," + y + "," + z); }

    public enum class_7867 { field_40890 }
}
