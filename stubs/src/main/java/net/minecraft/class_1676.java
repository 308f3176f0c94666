// Stand-in for Minecraft's ProjectileEntity.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    public class_1297 owner;

    protected class_1676(class_1299<?> type, class_1937 world) { super(type, world); }
    public void method_7432(class_1297 owner) { this.owner = owner; }

    protected void method_7454(class_3966 hit) { }
    /**
     * Empty here; Minecraft notifies the hit block.
     */
    protected void method_24920(class_3965 hit) { }
}
