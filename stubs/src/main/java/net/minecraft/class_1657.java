// Stand-in for Minecraft's PlayerEntity. It declares tick and damage itself: Mixin injects only there.
package net.minecraft;

public class class_1657 extends class_1309 {
    public boolean creative;
    public int abilityUpdates;
    private final class_1656 abilities = new class_1656();

    public class_1657(class_1937 world) { super(class_1299.PLAYER, world); }
    public boolean method_68878() { return creative; }
    public class_1656 method_31549() { return abilities; }

    /** Counts what would be sent to the client. */
    public void method_7355() { abilityUpdates++; }

    @Override
    public void method_5773() { super.method_5773(); }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return super.method_64397(world, source, amount);
    }

    public static class class_1656 {
        public boolean field_7478, field_7479;
    }
}
