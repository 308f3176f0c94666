// Stand-in for Minecraft's ThrownItemEntity and ThrownEntity.
package net.minecraft;

public abstract class class_3857 extends class_1676 {
    protected class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }

    protected abstract class_1792 method_16942();

    /**
     * Walks this tick's path in sixteenths of a block. The first living entity box (not the owner's) or solid
     * block met stops the projectile there and is hit; otherwise it moves by its whole velocity.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        int steps = (int) Math.ceil(Math.sqrt(vx * vx + vy * vy + vz * vz) * 16);
        for (int i = 1; i <= steps; i++) {
            double f = (double) i / steps;
            class_243 p = new class_243(x + vx * f, y + vy * f, z + vz * f);
            for (class_1297 e : world.entities) {
                if (e instanceof class_1309 && e != owner && !e.removed && e.contains(p, type.dimensions().width() / 2)) {
                    method_5814(p.field_1352, p.field_1351, p.field_1350);
                    method_7454(new class_3966(e, p));
                    return;
                }
            }
            class_2338 pos = new class_2338((int) Math.floor(p.field_1352), (int) Math.floor(p.field_1351), (int) Math.floor(p.field_1350));
            if (world.method_8320(pos).solid()) {
                method_5814(p.field_1352, p.field_1351, p.field_1350);
                method_24920(new class_3965(p, pos));
                return;
            }
        }
        method_5814(x + vx, y + vy, z + vz);
    }
}
