/*
 * Checks the crown on a server world: putting it on by use, the effects and flight it grants each
 * tick while worn, what taking it off strips and adds, and which damage it blocks. Tests make
 * players with player() and crown(), advance with GAME.server.tick(), and read effects, ability
 * flags, health and WORLD's log. Players from earlier tests stay in the static WORLD, so each test
 * checks only the players it made.
 */
package drabeno;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import drabeno.entity.LightningProjectileEntity;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import standin.Game;

class CrownTest {
    static final Game GAME = Game.start();
    static final class_3218 WORLD = GAME.server.world;
    static final class_1792 CROWN = StormGazeCrown.STORM_GAZE_CROWN_ITEM;
    /**
     * Speed, strength, night vision, fire resistance and jump boost, per class_1294; the amplifier
     * lists below follow this order.
     */
    static final List<class_6880<class_1291>> GRANTED = List.of(class_1294.field_5904, class_1294.field_5910,
            class_1294.field_5925, class_1294.field_5918, class_1294.field_5913);

    /** A new player in the server world, below the bolts. */
    static class_1657 player(class_1799 head) {
        class_1657 player = new class_1657(WORLD);
        player.method_5814(0, -100, 0);
        // WORLD ticks only listed entities, so this is what lets server ticks reach the player.
        WORLD.method_8649(player);
        player.method_5673(class_1304.field_6169, head);
        return player;
    }

    /**
     * A fresh one-item stack per call, so no two tests or uses share one stack.
     */
    static class_1799 crown() {
        return new class_1799(CROWN);
    }

    @Test
    void usingTheCrownPutsItOnAnEmptyHeadOnly() {
        class_1657 player = player(class_1799.EMPTY);
        class_1799 held = crown(), second = crown();
        player.method_5673(class_1304.MAINHAND, held);
        assertEquals(class_1269.field_5812, CROWN.method_7836(WORLD, player, class_1268.MAIN_HAND));
        class_1799 worn = player.method_6118(class_1304.field_6169);
        // The held stack is emptied rather than copied, and method_7886 must hold for the worn
        // crown, though class_1792 returns false.
        assertTrue(worn.method_7909() == CROWN && held.method_7960() && CROWN.method_7886(worn));
        assertTrue(WORLD.log.contains("sound " + class_3417.field_21866.value() + " @0.0,-100.0,0.0"));
        player.method_5673(class_1304.MAINHAND, second);
        assertEquals(class_1269.field_5811, CROWN.method_7836(WORLD, player, class_1268.MAIN_HAND));
        assertSame(worn, player.method_6118(class_1304.field_6169));
        assertEquals(List.of(1, 1), List.of(worn.count, second.count));
    }

    @Test
    void wearingItGivesTheEffectsAndFlight() {
        class_1657 player = player(crown());
        GAME.server.tick();
        assertEquals(List.of(9, 9, 0, 0, 2), GRANTED.stream().map(e -> player.method_6112(e).amplifier).toList());
        assertTrue(player.method_31549().field_7478);
    }

    @Test
    void effectsRenewWhenWeakerOrBelowFortyTicksCreativeFlightStaysAndClientWorldsAreLeftAlone() {
        // The client player sits in a separate client-side world and is ticked by calling
        // method_5773 directly.
        class_1657 player = player(crown()), client = new class_1657(new class_1937(true));
        player.creative = true;
        player.method_6092(new class_1293(class_1294.field_5904, 40, 10, false, false, true));
        player.method_6092(new class_1293(class_1294.field_5910, 39, 10, false, false, true));
        player.method_6092(new class_1293(class_1294.field_5913, 400, 1, false, false, true));
        GAME.server.tick();
        // Speed at exactly 40 ticks and level 10 is kept; strength at 39 ticks is replaced by
        // level 9 though it was stronger; jump boost at 400 ticks but level 1, weaker than 2, is
        // replaced.
        assertEquals(List.of(10, 9, 0, 0, 2), GRANTED.stream().map(e -> player.method_6112(e).amplifier).toList());
        // A creative wearer gains no field_7478, and abilityUpdates at 0 means method_7355 was
        // never called for it.
        assertFalse(player.method_31549().field_7478);
        assertEquals(0, player.abilityUpdates);
        client.method_5673(class_1304.field_6169, crown());
        client.method_5773();
        client.method_5673(class_1304.field_6169, class_1799.EMPTY);
        client.method_5773();
        assertNull(client.method_6112(class_1294.field_5904));
        assertNull(client.method_6112(class_1294.field_5911));
        assertFalse(client.method_31549().field_7478);
    }

    @Test
    void takingItOffStripsTheEffectsAndFlightAndWeakens() {
        class_1657 player = player(crown());
        GAME.server.tick();
        player.method_31549().field_7479 = true;
        player.method_5673(class_1304.field_6169, class_1799.EMPTY);
        GAME.server.tick();
        GRANTED.forEach(e -> assertNull(player.method_6112(e)));
        class_1293 weakness = player.method_6112(class_1294.field_5911);
        // Removal swaps the five effects for weakness at amplifier 1 lasting 400 ticks.
        assertEquals(List.of(1, 400), List.of(weakness.amplifier, weakness.method_5584()));
        assertFalse(player.method_31549().field_7478 || player.method_31549().field_7479);
    }

    @Test
    void aCreativePlayerKeepsFlightAndOneWhoNeverWoreItGetsNothing() {
        class_1657 creative = player(crown()), bare = player(class_1799.EMPTY);
        creative.creative = creative.method_31549().field_7478 = creative.method_31549().field_7479 = true;
        GAME.server.tick();
        creative.method_5673(class_1304.field_6169, class_1799.EMPTY);
        GAME.server.tick();
        assertTrue(creative.method_31549().field_7478 && creative.method_31549().field_7479);
        // A player who never wore the crown gets no weakness on later ticks.
        assertNull(bare.method_6112(class_1294.field_5911));
    }

    @Test
    void theCrownBlocksProjectileDamageOnly() {
        class_1657 wearer = player(crown()), bare = player(class_1799.EMPTY);
        var bolt = new LightningProjectileEntity(WORLD, 0, 0, 0);
        // Refused damage returns false before class_1309's deduction runs, whether the source
        // entity is a bolt or the name marks a projectile.
        assertFalse(wearer.method_64397(WORLD, new class_1282("mob", bolt), 5));
        for (String name : List.of("arrow", "trident", "fireball", "mob_projectile")) {
            assertFalse(wearer.method_64397(WORLD, new class_1282(name, null), 5), name);
        }
        assertTrue(wearer.method_64397(WORLD, new class_1282("generic", null), 5));
        assertTrue(bare.method_64397(WORLD, new class_1282("arrow", bolt), 5));
        // Only the generic hit and the bare player's arrow land: 20 - 5 = 15 each.
        assertEquals(List.of(15f, 15f), List.of(wearer.health, bare.health));
    }
}
