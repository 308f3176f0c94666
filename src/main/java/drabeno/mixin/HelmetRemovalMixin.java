package drabeno.mixin;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import drabeno.StormGazeCrown;

/**
 * Removes the crown's effects and applies a temporary debuff when Storm Gaze Crown is taken off,
 * and revokes flight for players not in creative mode
 */
@Mixin(class_1657.class)
public class HelmetRemovalMixin {

    /**
     * Per-player state from the previous tick. It starts false, so a player who is already wearing
     * the crown on their first tick is not treated as a removal.
     */
    private boolean wasWearingCrown = false;

    /**
     * Runs at TAIL, so the comparison sees the head slot as it stands at the end of this tick.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void stormGazeCrown$checkHelmetRemoval(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;

        // Only apply on server side
        if (player.method_37908().field_9236) {
            return;
        }

        class_1799 currentHelmet = player.method_6118(class_1304.field_6169);
        boolean isWearingCrown = currentHelmet.method_7909() == StormGazeCrown.STORM_GAZE_CROWN_ITEM;

        // Check if crown was just removed
        if (wasWearingCrown && !isWearingCrown) {
            // Remove the effects granted by the crown
            player.method_6016(class_1294.field_5904);
            // These five effects must match the list in PlayerInfiniteEffectsMixin, or an effect
            // will outlive the crown.
            player.method_6016(class_1294.field_5910);
            player.method_6016(class_1294.field_5925);
            player.method_6016(class_1294.field_5918);
            player.method_6016(class_1294.field_5913);

            // Apply a temporary level II debuff for 20 seconds (400 ticks)
            player.method_6092(new class_1293(
                    class_1294.field_5911,
                    400, // 20 seconds
                    1,   // level II
                    false, true, true
            ));

            // Revoke flight unless the player is in creative mode
            if (!player.method_68878()) {
                // Both flags are cleared before the single method_7355 call, so that call sees the
                // final state.
                player.method_31549().field_7478 = false;
                player.method_31549().field_7479 = false;
                player.method_7355();
            }
        }

        // Update the tracking variable
        wasWearingCrown = isWearingCrown;
    }
}
