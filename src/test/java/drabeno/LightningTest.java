/*
 * Presses Z through the client and checks the lightning bolts that result: where a bolt starts and
 * how it moves, the sparks and 100-tick lifetime of a bolt that hits nothing, and what hitting an
 * entity or a block does. fire() puts the client player in its own x lane facing -Z, queues
 * presses, runs one GAME.tick() and returns the bolts aged exactly 1, which are the ones made in
 * that tick. Separate lanes keep each test's bolts and log entries apart.
 */
package drabeno;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import drabeno.entity.LightningProjectileEntity;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import standin.Game;

class LightningTest {
    static final Game GAME = Game.start();
    static final class_3218 WORLD = GAME.server.world;
    static final class_1657 PLAYER = GAME.client.field_1724;

    /** Fires along -Z from a lane of its own at x; returns the new bolts. */
    static List<LightningProjectileEntity> fire(double x, int presses, boolean crown) {
        PLAYER.method_5814(x, 64, 0);
        PLAYER.yaw = 180;
        PLAYER.method_5673(class_1304.field_6169, crown ? new class_1799(StormGazeCrown.STORM_GAZE_CROWN_ITEM) : class_1799.EMPTY);
        WORLD.log.clear();
        // Each press adds one to the Z binding's press count; two presses give two bolts in one
        // tick, as the first test expects.
        for (int i = 0; i < presses; i++) {
            class_304.press(GLFW.GLFW_KEY_Z);
        }
        GAME.tick();
        return WORLD.entities.stream().filter(e -> e.field_6012 == 1 && e instanceof LightningProjectileEntity)
                .map(LightningProjectileEntity.class::cast).toList();
    }

    static void tickUntilGone(LightningProjectileEntity bolt) {
        // The wait is capped at ten ticks, so a bolt still alive by then fails the assertion.
        for (int i = 0; i < 10 && !bolt.removed; i++) {
            GAME.tick();
        }
        assertFalse(WORLD.entities.contains(bolt));
    }

    static String at(class_1297 bolt) {
        return " @" + bolt.x + "," + bolt.y + "," + bolt.z;
    }

    @Test
    void zFiresABoltFromTheEyeAlongTheLook() {
        LightningProjectileEntity bolt = fire(0, 1, true).get(0);
        assertSame(PLAYER, bolt.owner);
        // For yaw 180, method_5828 gives the look vector (0, 0, -1), here times 2.
        assertArrayEquals(new double[] {0, 0, -2}, new double[] {bolt.vx, bolt.vy, bolt.vz}, 1e-9);
        // After one tick the bolt is at eye height, 64 + 1.8 × 0.85 = 65.53, and one step of -2
        // along z.
        assertArrayEquals(new double[] {PLAYER.method_23320(), -2}, new double[] {bolt.y, bolt.z}, 1e-9);
        assertTrue(WORLD.log.contains("sound " + class_3417.field_14865 + " @0.0,64.0,0.0"));
        assertEquals(2, fire(10, 2, true).size());
        assertEquals(0, fire(20, 1, false).size());
    }

    @Test
    void aBoltThatHitsNothingSparksEachTickAndVanishesAfter100Ticks() {
        LightningProjectileEntity bolt = fire(300, 1, true).get(0);
        WORLD.log.clear();
        GAME.tick();
        // Both particle entries are at the bolt's position after that tick; the filter keeps only
        // the entries in this lane, at x 300.
        assertEquals(List.of("particles " + class_2398.field_29644 + " x2" + at(bolt), "particles " + class_2398.field_11207 + " x1" + at(bolt)),
                WORLD.log.stream().filter(s -> s.contains("@300.0,")).toList());
        while (bolt.field_6012 < 100 && !bolt.removed) {
            GAME.tick();
        }
        assertTrue(WORLD.entities.contains(bolt));
        tickUntilGone(bolt);
        // Still present at age 100, the bolt is gone on the next tick, at 101.
        assertEquals(101, bolt.field_6012);
    }

    @Test
    void aBoltHittingALivingEntityBurnsHurtsAndExplodesThere() {
        class_1657 target = new class_1657(WORLD);
        target.method_5814(100, 64, -6);
        WORLD.method_8649(target);
        LightningProjectileEntity bolt = fire(100, 1, true).get(0);
        tickUntilGone(bolt);
        // Health 20 - 8 = 12; 200 fire ticks is what method_5639 gives for 10 seconds; the bolt
        // stops at z -5.625, short of the target's centre at -6.
        assertEquals(List.of(12f, 200, -5.625), List.of(target.health, target.fireTicks, bolt.z));
        // The explosion entry has no " fire" suffix, so it was made without fire.
        assertTrue(WORLD.log.containsAll(List.of("explosion 3.0" + at(bolt), "particles " + class_2398.field_29644 + " x20" + at(bolt),
                "particles " + class_2398.field_11251 + " x10" + at(bolt), "sound " + class_3417.field_14956 + at(bolt))), WORLD.log::toString);
    }

    @Test
    void aBoltHittingABlockSetsFireAboveSolidBlocksAndScorches() {
        class_2338 struck = new class_2338(200, 65, -6);
        WORLD.method_8501(struck, class_2246.field_10219.method_9564());
        WORLD.method_8501(struck.method_10069(1, 0, 0), class_2246.field_10431.method_9564());
        WORLD.method_8501(struck.method_10069(-1, 0, 0), class_2246.STONE.method_9564());
        WORLD.method_8501(struck.method_10069(-1, 1, 0), class_2246.STONE.method_9564());
        tickUntilGone(fire(200, 1, true).get(0));
        List<class_2338> at = List.of(struck, struck.method_10069(1, 0, 0), struck.method_10084(), struck.method_10069(1, 1, 0),
                struck.method_10069(-1, 1, 0), struck.method_10069(-1, 2, 0), struck.method_10069(0, 0, 1));
        // Grass becomes dirt and the log becomes field_10381; fire appears above the struck block,
        // above the log and above the top stone, but not in the west stone and not in the air at z
        // -5 beside the strike.
        assertEquals(List.of(class_2246.field_10566, class_2246.field_10381, class_2246.field_10036, class_2246.field_10036,
                class_2246.STONE, class_2246.field_10036, class_2246.AIR), at.stream().map(WORLD::method_8320).toList());
        // That is the struck block's centre: (200, 65, -6) plus 0.5 on each axis.
        assertTrue(WORLD.log.contains("explosion 3.0 @200.5,65.5,-5.5"), WORLD.log::toString);
    }
}
