package drabeno.mixin;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import drabeno.StormGazeCrown;

/**
 * Applies infinite effects and flight when Storm Gaze Crown is equipped
 */
@Mixin(class_1657.class)
public class PlayerInfiniteEffectsMixin {

    /**
     * Runs at HEAD every tick. HelmetRemovalMixin runs at TAIL and strips the effects on the tick
     * the crown leaves the slot.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    private void stormGazeCrown$applyInfiniteEffects(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;

        // Only apply on server side
        if (player.method_37908().field_9236) {
            return;
        }

        class_1799 helmet = player.method_6118(class_1304.field_6169);

        if (helmet.method_7909() == StormGazeCrown.STORM_GAZE_CROWN_ITEM) {
            // Apply effects with very long duration (essentially infinite while worn)
            applyInfiniteEffect(player, class_1294.field_5904, 9); // Speed X
            applyInfiniteEffect(player, class_1294.field_5910, 9); // Strength X
            applyInfiniteEffect(player, class_1294.field_5925, 0); // Night Vision
            applyInfiniteEffect(player, class_1294.field_5918, 0); // Fire Resistance I
            applyInfiniteEffect(player, class_1294.field_5913, 2); // Jump Boost III

            // Allow flight
            if (!player.method_31549().field_7478 && !player.method_68878()) {
                player.method_31549().field_7478 = true;
                player.method_7355();
            }
        }
    }

    /**
     * A weaker copy of the same effect is replaced at once; an equal or stronger one only
     * once its duration drops below 40.
     */
    private void applyInfiniteEffect(class_1657 player, class_6880<class_1291> effect, int amplifier) {
        // Check if player already has this effect with enough duration
        class_1293 currentEffect = player.method_6112(effect);

        // Only apply if effect is missing, weaker or about to expire (less than 2 seconds)
        if (currentEffect == null || currentEffect.method_5578() < amplifier || currentEffect.method_5584() < 40) {
            // Apply with very long duration (refreshes continuously)
            player.method_6092(new class_1293(
                    effect,
                    Integer.MAX_VALUE, // Essentially infinite
                    amplifier,
                    false, // not ambient
                    false, // no particles
                    true   // show icon
            ));
        }
    }
}
