// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
    /**
     * Identifiers here, not Minecraft's SoundEvent objects.
     */
    public static final class_2960 field_14865 = class_2960.method_60655("minecraft", "field_14865"),
            field_14956 = class_2960.method_60655("minecraft", "field_14956");
    public static final class_6880<class_2960> field_21866 = new class_6880<>(class_2960.method_60655("minecraft", "field_21866"));
}
