// Stand-in for Minecraft's ItemGroups.
package net.minecraft;

import java.util.*;

public class class_7706 {
    public static final class_5321<Object> field_40202 = new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", "combat"));
    /** The combat tab's entries, as the game start builds them. */
    public static final List<class_1799> ENTRIES = new ArrayList<>();
}
