// Stand-in for Minecraft's FlyingItemEntityRenderer.
package net.minecraft;

public class class_953<T extends class_1297> {
    public class_953(class_5617.class_5618 context) {
    }
}
