// Stand-in for Minecraft's Block, folded with its one BlockState.
package net.minecraft;

public record class_2248(String name, boolean solid) {
    public class_2248 method_9564() { return this; }
    public boolean method_26212(class_1937 world, class_2338 pos) { return solid; }
    public boolean method_26215() { return this == class_2246.AIR; }
    public boolean method_27852(class_2248 block) { return this == block; }
}
