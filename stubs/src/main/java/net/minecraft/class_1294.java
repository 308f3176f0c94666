// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5904 = new class_6880<>(new class_1291("speed")),
            field_5910 = new class_6880<>(new class_1291("strength")),
            field_5925 = new class_6880<>(new class_1291("night_vision")),
            field_5918 = new class_6880<>(new class_1291("fire_resistance")),
            field_5913 = new class_6880<>(new class_1291("jump_boost")),
            field_5911 = new class_6880<>(new class_1291("weakness"));
}
