/*
 * Registers the crown item, the projectile item and the projectile entity type as static fields,
 * then on mod initialization adds the crown to a creative item group and sets up a
 * client-to-server packet that carries no data. When that packet arrives, the server checks the
 * sender's class_1304.field_6169 slot for the crown. If the crown is there, it spawns a
 * LightningProjectileEntity from the player's eye along their look direction. The client
 * initializer and the entity class read the item and the entity type from these static fields.
 */
package drabeno;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1311;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import drabeno.entity.LightningProjectileEntity;
import drabeno.item.LightningProjectileItem;
import drabeno.item.StormGazeCrownItem;

public class StormGazeCrown implements ModInitializer {
    public static final String MOD_ID = "storm-gaze-crown-lgwvsue6";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // 王冠物品
    public static final class_2960 ITEM_ID = class_2960.method_60655(MOD_ID, "drabeno");
    /**
     * Each key pairs MOD_ID with a path in class_7924.field_41197, and the same key goes to both
     * the settings and the registration so they agree on the id.
     */
    public static final class_5321<class_1792> ITEM_KEY = class_5321.method_29179(class_7924.field_41197, ITEM_ID);
    public static final class_1792 STORM_GAZE_CROWN_ITEM = registerItem(ITEM_KEY,
            settings -> new StormGazeCrownItem(settings.method_7889(1)),
            new class_1792.class_1793().method_63686(ITEM_KEY).method_7889(1));

    // 雷电投射物物品
    public static final class_2960 LIGHTNING_PROJECTILE_ITEM_ID = class_2960.method_60655(MOD_ID, "lightning_projectile");
    public static final class_5321<class_1792> LIGHTNING_PROJECTILE_ITEM_KEY = class_5321.method_29179(class_7924.field_41197, LIGHTNING_PROJECTILE_ITEM_ID);
    public static final class_1792 LIGHTNING_PROJECTILE_ITEM = registerItem(LIGHTNING_PROJECTILE_ITEM_KEY,
            settings -> new LightningProjectileItem(settings),
            new class_1792.class_1793().method_63686(LIGHTNING_PROJECTILE_ITEM_KEY));

    // 雷电投射物实体
    public static final class_5321<class_1299<?>> LIGHTNING_PROJECTILE_ENTITY_TYPE_KEY = class_5321.method_29179(
        class_7924.field_41266,
        class_2960.method_60655(MOD_ID, "lightning_projectile")
    );
    /**
     * Static fields initialize top to bottom, so LIGHTNING_PROJECTILE_ENTITY_TYPE_KEY must stay
     * declared above this field because build reads it. LightningProjectileEntity::new matches the
     * (type, world) constructor.
     */
    public static final class_1299<LightningProjectileEntity> LIGHTNING_PROJECTILE_ENTITY_TYPE = class_2378.method_39197(
        class_7923.field_41177,
        LIGHTNING_PROJECTILE_ENTITY_TYPE_KEY,
        FabricEntityTypeBuilder.<LightningProjectileEntity>create(class_1311.field_17715, LightningProjectileEntity::new)
            .dimensions(class_4048.method_18385(0.25f, 0.25f))
            .trackRangeBlocks(8)
            .trackedUpdateRate(10)
            .build(LIGHTNING_PROJECTILE_ENTITY_TYPE_KEY)
    );

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Storm Gaze Crown Mod!");

        // 添加到创造模式物品组
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(STORM_GAZE_CROWN_ITEM);
        });

        // 注册网络数据包
        PayloadTypeRegistry.playC2S().register(LightningPacket.ID, LightningPacket.CODEC);

        // 服务端处理雷电投射
        ServerPlayNetworking.registerGlobalReceiver(LightningPacket.ID, (payload, context) -> {
            // The player lookup, slot check and spawn are queued through context.server().execute,
            // so they run as a server task.
            context.server().execute(() -> {
                var player = context.player();
                class_1937 world = player.method_37908();

                // 检查玩家是否佩戴王冠
                if (player.method_6118(class_1304.field_6169).method_7909() == STORM_GAZE_CROWN_ITEM) {
                    shootLightning(world, player);
                }
            });
        });

        LOGGER.info("Storm Gaze Crown Mod initialized successfully!");
    }

    /**
     * Does nothing unless world.field_9236 is false. The projectile is placed at the player's
     * method_33571 position, which overrides where the owner constructor put it. Its velocity is
     * the look vector scaled by 2.0 per axis, so looking along (0, 0, 1) gives (0, 0, 2).
     */
    private static void shootLightning(class_1937 world, class_1657 player) {
        if (!world.field_9236) {
            class_243 eyePos = player.method_33571();
            class_243 lookDir = player.method_5828(1.0f);

            LightningProjectileEntity lightning = new LightningProjectileEntity(world, player);
            lightning.method_5814(eyePos.field_1352, eyePos.field_1351, eyePos.field_1350);
            lightning.method_18800(lookDir.field_1352 * 2.0, lookDir.field_1351 * 2.0, lookDir.field_1350 * 2.0);
            world.method_8649(lightning);

            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14865, class_3419.field_15248, 0.5f, 1.5f);
        }
    }

    /**
     * Attaches the key to the settings, builds the item from them through the factory, then
     * registers it in class_7923.field_41178 under that key and returns the result of
     * method_39197.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> itemFactory, class_1792.class_1793 settings) {
        class_1792.class_1793 settingsWithId = settings.method_63686(key);
        T item = itemFactory.apply(settingsWithId);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }

    // 网络数据包
    public record LightningPacket() implements class_8710 {
        /**
         * The record has no components, so the codec is built from one shared instance and only ID
         * identifies the payload.
         */
        public static final class_8710.class_9154<LightningPacket> ID = new class_8710.class_9154<>(class_2960.method_60655(MOD_ID, "lightning"));
        public static final class_9139<class_9129, LightningPacket> CODEC = class_9139.method_56431(new LightningPacket());

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }
}
