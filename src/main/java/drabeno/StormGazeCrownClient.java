/*
 * Client side of the crown: it registers a renderer for the projectile entity and binds a key that
 * defaults to Z. After each client tick it sends one empty LightningPacket per queued press, as
 * long as the local player has the crown in class_1304.field_6169.
 */
package drabeno;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1304;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_953;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class StormGazeCrownClient implements ClientModInitializer {

    /**
     * Assigned in onInitializeClient before the tick listener that reads it is registered.
     */
    private static class_304 lightningKey;

    @Override
    public void onInitializeClient() {
        // 注册投射物实体渲染器
        EntityRendererRegistry.register(StormGazeCrown.LIGHTNING_PROJECTILE_ENTITY_TYPE,
            context -> new class_953<>(context));

        // 注册按键绑定
        lightningKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.storm_gaze_crown.lightning",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_Z,
            "category.storm_gaze_crown"
        ));

        // 监听按键事件
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Looping until method_1436 returns false drains every press queued since the last
            // tick. Presses made while field_1724 is null are consumed without sending anything,
            // and the server repeats the crown check anyway.
            while (lightningKey.method_1436()) {
                // 检查玩家是否佩戴王冠
                if (client.field_1724 != null &&
                    client.field_1724.method_6118(class_1304.field_6169).method_7909() == StormGazeCrown.STORM_GAZE_CROWN_ITEM) {
                    ClientPlayNetworking.send(new StormGazeCrown.LightningPacket());
                }
            }
        });

        StormGazeCrown.LOGGER.info("Storm Gaze Crown Mod Client Initializer loaded.");
    }
}
