/*
 * Runs at the start of the player's damage method and ends it with a false result when the head
 * slot holds the crown and the hit counts as a projectile. A hit counts if the source's
 * method_5526 entity is a class_1676, or else if the source name contains one of four fixed words.
 * Any other damage, and all damage taken without the crown, goes through untouched.
 */
package drabeno.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import drabeno.StormGazeCrown;

/**
 * Makes players immune to projectile damage when Storm Gaze Crown is worn
 */
@Mixin(class_1657.class)
public class ProjectileImmunityMixin {

    /**
     * At HEAD with cancellable set, setReturnValue stops the original damage code from running at
     * all.
     */
    @Inject(method = "damage", at = @At("HEAD"), cancellable = true)
    private void stormGazeCrown$blockProjectileDamage(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // The double cast reaches the player instance this mixin is merged into.
        class_1657 player = (class_1657) (Object) this;

        class_1799 helmet = player.method_6118(class_1304.field_6169);

        // Identity check against the registered crown item, so any other head item skips both
        // tests.
        if (helmet.method_7909() == StormGazeCrown.STORM_GAZE_CROWN_ITEM) {
            // Block damage dealt directly by a projectile entity
            if (source.method_5526() instanceof class_1676) {
                cir.setReturnValue(false);
                return;
            }

            // Fall back to checking the damage source name
            String damageName = source.method_5525();
            // Plain substring match, so a source named "arrow" or any name containing it is
            // blocked even when the entity test above did not match.
            if (damageName.contains("arrow") || damageName.contains("trident") ||
                    damageName.contains("fireball") || damageName.contains("projectile")) {
                cir.setReturnValue(false);
                return;
            }
        }
    }
}
