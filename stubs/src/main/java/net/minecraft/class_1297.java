// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    public final class_1299<?> type;
    protected final class_1937 world;
    public double x, y, z, vx, vy, vz;
    public float yaw, pitch;
    public int field_6012, fireTicks;
    public boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public double method_23320() { return y + type.dimensions().height() * 0.85; }
    public class_243 method_33571() { return new class_243(x, method_23320(), z); }

    /** The unit look vector: yaw 0 looks along +Z, 180 along -Z; pitch 90 looks down. */
    public class_243 method_5828(float tickProgress) {
        // tickProgress is ignored; Minecraft interpolates between the previous and current
        // rotation.
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void method_18800(double x, double y, double z) { vx = x; vy = y; vz = z; }

    public void method_31472() { removed = true; }
    /**
     * Only ages the entity; Minecraft's base tick also counts fire ticks down.
     */
    public void method_5773() { field_6012++; }
    public void method_5639(float seconds) { fireTicks = Math.max(fireTicks, Math.round(seconds * 20)); }

    public boolean contains(class_243 p, double margin) {
        double half = type.dimensions().width() / 2 + margin;
        return Math.abs(p.field_1352 - x) <= half && Math.abs(p.field_1350 - z) <= half
                && p.field_1351 >= y - margin && p.field_1351 <= y + type.dimensions().height() + margin;
    }
}
