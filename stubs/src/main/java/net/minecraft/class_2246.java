// Stand-in for Minecraft's Blocks; unconfirmed ones are named by their field.
package net.minecraft;

public class class_2246 {
    public static final class_2248 AIR = new class_2248("air", false),
            STONE = new class_2248("stone", true),
            field_10036 = new class_2248("fire", false),
            field_10219 = new class_2248("grass_block", true),
            field_10566 = new class_2248("dirt", true),
            field_10431 = new class_2248("log", true),
            field_10381 = new class_2248("field_10381", true);
}
