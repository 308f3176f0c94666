// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
    public float health = 20;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();

    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.EMPTY); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public class_1799 method_5998(class_1268 hand) { return method_6118(class_1304.MAINHAND); }
    public boolean method_6016(class_6880<class_1291> effect) { return effects.remove(effect) != null; }
    /**
     * Overwrites any effect already there; Minecraft merges it with the existing one.
     */
    public boolean method_6092(class_1293 effect) { effects.put(effect.type, effect); return true; }
    public class_1293 method_6112(class_6880<class_1291> effect) { return effects.get(effect); }
    /**
     * Deducts the full amount and returns true; Minecraft applies armour and invulnerability.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) { health -= amount; return true; }

    @Override
    public void method_5773() {
        super.method_5773();
        effects.values().removeIf(e -> --e.duration <= 0);
    }
}
