/*
 * Turns a use of the crown into putting one copy of it in the head slot, but only while that slot
 * is empty. Both stacks are read first, one item is taken from the held stack, and a sound plays
 * at the player's position. The two return values tell the caller whether anything was moved.
 */
package drabeno.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1740;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_8051;

public class StormGazeCrownItem extends class_1792 {

    public StormGazeCrownItem(class_1792.class_1793 settings) {
        super(settings.method_66332(class_1740.field_21977, class_8051.field_41934).method_7889(1));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 held = user.method_5998(hand);
        class_1799 head = user.method_6118(class_1304.field_6169);

        // Only allow equipping if head slot is empty
        if (head.method_7960()) {
            // method_7971(1) takes one item off the held stack, so any extra crowns in that stack
            // stay in the hand.
            user.method_5673(class_1304.field_6169, held.method_7971(1));

            // Play equip sound
            world.method_60511(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_21866, class_3419.field_15248, 1.0F, 1.0F);

            return class_1269.field_5812;
        }

        // Reached when the head slot already holds something; no item is moved and no sound plays.
        return class_1269.field_5811;
    }
}
