// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() { super(false); }

    /** Records the particles; returns how many players they would be sent to. */
    public int method_65096(class_2960 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        record("particles " + particle + " x" + count, x, y, z);
        return (int) entities.stream().filter(e -> e instanceof class_1657).count();
    }
}
