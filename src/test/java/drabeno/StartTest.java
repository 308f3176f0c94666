/*
 * Checks what Game.start() leaves registered: the crown, and the projectile item and entity type,
 * under the mod's ids; a stack limit of one for the crown; the crown as the only entry in
 * class_7706.ENTRIES; and on the client a Z key binding and a class_953 renderer for the
 * projectile.
 */
package drabeno;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import standin.Agent;
import standin.Game;

class StartTest {
    @Test
    void registersTheCrownTheProjectileItemAndItsEntityType() {
        Game.start();
        assertEquals(List.of(), Agent.ERRORS);
        assertSame(StormGazeCrown.STORM_GAZE_CROWN_ITEM, class_7923.field_41178.get(class_2960.method_60655(StormGazeCrown.MOD_ID, "drabeno")));
        class_2960 projectile = class_2960.method_60655(StormGazeCrown.MOD_ID, "lightning_projectile");
        // The item and entity type share one id, one in each of the two registries, field_41178
        // and field_41177.
        assertSame(StormGazeCrown.LIGHTNING_PROJECTILE_ITEM, class_7923.field_41178.get(projectile));
        assertSame(StormGazeCrown.LIGHTNING_PROJECTILE_ENTITY_TYPE, class_7923.field_41177.get(projectile));
        assertEquals(1, StormGazeCrown.STORM_GAZE_CROWN_ITEM.maxCount);
    }

    @Test
    void theCombatTabListsTheCrown() {
        Game.start();
        assertEquals(List.of(StormGazeCrown.STORM_GAZE_CROWN_ITEM),
                class_7706.ENTRIES.stream().map(class_1799::method_7909).toList());
    }

    @Test
    void theClientBindsZAndRendersTheProjectileAsAFlyingItem() {
        Game game = Game.start();
        // This reads the first binding, so no other binding may be registered before it.
        class_304 key = class_304.REGISTERED.get(0);
        assertEquals(List.of("key.storm_gaze_crown.lightning", "category.storm_gaze_crown", GLFW.GLFW_KEY_Z),
                List.of(key.translationKey, key.category, key.code));
        assertInstanceOf(class_953.class, game.client.renderers.get(StormGazeCrown.LIGHTNING_PROJECTILE_ENTITY_TYPE));
    }
}
