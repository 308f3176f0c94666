/*
 * A thrown projectile that leaves a particle trail each tick on the server and discards itself via
 * method_31472 once its age passes 100. On any hit it triggers an explosion, a particle burst and
 * a sound, then discards itself. An entity hit on a class_1309 also calls method_5639(10.0f) and
 * passes 8.0f to method_64397. A block hit first places fire and swaps certain blocks in a 3 by 3
 * by 3 cube around the hit point. Both hit handlers act only when field_9236 is false.
 */
package drabeno.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import drabeno.StormGazeCrown;

public class LightningProjectileEntity extends class_3857 {

    /**
     * Used as the entity type's factory, so no owner or position is set here.
     */
    public LightningProjectileEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Records the owner via method_7432 and starts at the owner's x and z, with method_23320()
     * minus 0.1 as its height. shootLightning moves it again right after this.
     */
    public LightningProjectileEntity(class_1937 world, class_1309 owner) {
        super(StormGazeCrown.LIGHTNING_PROJECTILE_ENTITY_TYPE, world);
        this.method_7432(owner);
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }

    /**
     * Creates a projectile with no owner at the given coordinates.
     */
    public LightningProjectileEntity(class_1937 world, double x, double y, double z) {
        super(StormGazeCrown.LIGHTNING_PROJECTILE_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    @Override
    protected class_1792 method_16942() {
        return StormGazeCrown.LIGHTNING_PROJECTILE_ITEM;
    }

    @Override
    public void method_5773() {
        // super runs first, so the trail particles and the age check use the state it leaves for
        // this tick.
        super.method_5773();

        // 播放粒子效果
        if (!this.method_37908().field_9236 && this.method_37908() instanceof class_3218 serverWorld) {
            // 雷电粒子效果
            serverWorld.method_65096(
                class_2398.field_29644,
                this.method_23317(), this.method_23318(), this.method_23321(),
                2, // 粒子数量
                0.1, 0.1, 0.1, // 扩散
                0.02 // 速度
            );
            // 附加粒子效果
            serverWorld.method_65096(
                class_2398.field_11207,
                this.method_23317(), this.method_23318(), this.method_23321(),
                1,
                0.05, 0.05, 0.05,
                0.01
            );
        }

        // 如果飞行时间过长，消失
        if (this.field_6012 > 100) {
            // field_6012 must exceed 100, so discarding happens once it reaches 101, and this
            // check runs on both sides.
            this.method_31472();
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // The explosion and effects happen for any entity hit. The method_5639 call and the damage
        // apply only when the hit entity is a class_1309.
        super.method_7454(entityHitResult);

        if (!this.method_37908().field_9236) {
            // 命中实体
            if (entityHitResult.method_17782() instanceof class_1309 target) {
                // 给予伤害和燃烧效果
                target.method_5639(10.0f);

                // 伤害
                if (this.method_37908() instanceof class_3218 serverWorld) {
                    // Damage needs the class_3218 instance, so it is skipped in any other world
                    // even though method_5639 above has already run.
                    target.method_64397(serverWorld, serverWorld.method_48963().method_48809(), 8.0f);
                }
            }

            // 创建爆炸
            createExplosion(entityHitResult.method_17784());
            // 创建雷电效果
            createLightningEffects();

            // 销毁投射物
            this.method_31472();
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);

        // Fire and block swaps come before the explosion, so the explosion acts on blocks that
        // have already changed.
        if (!this.method_37908().field_9236) {
            class_2338 hitPos = blockHitResult.method_17777();

            // 在撞击点创建火焰
            igniteNearbyBlocks(hitPos);

            // 创建小爆炸
            createExplosion(hitPos);
            // 创建雷电效果
            createLightningEffects();

            // 销毁投射物
            this.method_31472();
        }
    }

    /**
     * Visits the 27 positions of a cube around center, with x outermost and z innermost. Fire goes
     * on the block above a position that passes method_26212, provided that block above passes
     * method_26215. Because y rises inside the loop, fire placed above a lower layer lands on a
     * position visited later. With center y 64, the y 65 layer can place fire at y 66, one block
     * outside the cube.
     */
    private void igniteNearbyBlocks(class_2338 center) {
        class_1937 world = this.method_37908();

        // 在撞击点周围创建火焰
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    class_2338 pos = center.method_10069(x, y, z);
                    class_2338 firePos = pos.method_10084();

                    // 如果方块实心且上方是空气，放置火焰
                    if (world.method_8320(pos).method_26212(world, pos) &&
                        world.method_8320(firePos).method_26215()) {
                        world.method_8501(firePos, class_2246.field_10036.method_9564());
                    }

                    // 将草方块转为泥土
                    if (world.method_8320(pos).method_27852(class_2246.field_10219)) {
                        world.method_8501(pos, class_2246.field_10566.method_9564());
                    }
                    // 替换另一种方块
                    else if (world.method_8320(pos).method_27852(class_2246.field_10431)) {
                        world.method_8501(pos, class_2246.field_10381.method_9564());
                    }
                }
            }
        }
    }

    /**
     * Particles spawn only through a class_3218, but the sound call sits outside that check, and
     * both callers reach it only when field_9236 is false. The burst uses 20 and 10 particles with
     * larger spreads than the per-tick trail.
     */
    private void createLightningEffects() {
        class_1937 world = this.method_37908();

        // 播放雷电粒子效果
        if (world instanceof class_3218 serverWorld) {
            serverWorld.method_65096(
                class_2398.field_29644,
                this.method_23317(), this.method_23318(), this.method_23321(),
                20, // 更多粒子
                0.5, 0.5, 0.5, // 更大扩散
                0.1 // 速度
            );
            // 附加粒子效果
            serverWorld.method_65096(
                class_2398.field_11251,
                this.method_23317(), this.method_23318(), this.method_23321(),
                10,
                0.3, 0.3, 0.3,
                0.05
            );
        }

        // 播放音效
        world.method_43128(
            null,
            this.method_23317(), this.method_23318(), this.method_23321(),
            class_3417.field_14956,
            class_3419.field_15251,
            1.0f, 1.0f
        );
    }

    /**
     * Explodes with 3.0f, the false flag and class_1937.class_7867.field_40890, passing this
     * projectile as the source entity. Nothing happens outside a class_3218.
     */
    private void createExplosion(class_243 pos) {
        class_1937 world = this.method_37908();

        if (world instanceof class_3218 serverWorld) {
            serverWorld.method_8537(
                this,
                pos.field_1352, pos.field_1351, pos.field_1350,
                3.0f, // 爆炸威力
                false, // 是否产生火焰
                class_1937.class_7867.field_40890 // 爆炸来源类型
            );
        }
    }

    /**
     * Lets the block-hit path reuse the class_243 overload by converting the block position with
     * method_24953.
     */
    private void createExplosion(class_2338 pos) {
        this.createExplosion(class_243.method_24953(pos));
    }
}
