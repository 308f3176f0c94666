/*
 * Adds no behaviour; settings pass unchanged to the class_1792 constructor.
 */
package drabeno.item;

import net.minecraft.class_1792;

public class LightningProjectileItem extends class_1792 {

    public LightningProjectileItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
