// Stand-in for the host in one round: starts the game with the mod and plays through the mod's code.
package standin;

import drabeno.StormGazeCrown;
import net.minecraft.*;
import org.lwjgl.glfw.GLFW;

public final class Example {
    public static void main(String[] args) {
        Game game = Game.start();
        class_3218 world = game.server.world;
        class_1657 player = game.client.field_1724;
        class_1792 crown = StormGazeCrown.STORM_GAZE_CROWN_ITEM;
        System.out.println("registered " + crown.key.value() + ", " + StormGazeCrown.LIGHTNING_PROJECTILE_ITEM.key.value()
                + " and its entity type; key " + class_304.REGISTERED.get(0).translationKey);
        player.yaw = 180;
        player.method_5673(class_1304.MAINHAND, crown.method_7854());
        System.out.println("use the crown: " + crown.method_7836(world, player, class_1268.MAIN_HAND));
        game.tick();
        System.out.println("worn: speed " + player.method_6112(class_1294.field_5904).amplifier + ", may fly " + player.method_31549().field_7478);
        class_1657 target = new class_1657(world);
        target.method_5814(0, 0, -10);
        world.method_8649(target);
        class_304.press(GLFW.GLFW_KEY_Z);
        for (int i = 0; i < 10; i++) {
            game.tick();
        }
        System.out.println("Z: target health " + target.health + ", burning " + target.fireTicks + " ticks");
        world.log.stream().filter(s -> !s.startsWith("particles")).forEach(System.out::println);
        player.method_5673(class_1304.field_6169, class_1799.EMPTY);
        game.tick();
        System.out.println("taken off: weakness " + player.method_6112(class_1294.field_5911).amplifier + ", may fly " + player.method_31549().field_7478);
        player.method_64397(world, new class_1282("arrow", null), 4);
        System.out.println("hit by an arrow: health " + player.health);
    }
}
