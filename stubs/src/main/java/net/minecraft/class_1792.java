// Stand-in for Minecraft's Item and its settings.
package net.minecraft;

public class class_1792 {
    public final int maxCount;
    public final class_5321<class_1792> key;

    public class_1792(class_1793 settings) {
        maxCount = settings.maxCount;
        // A null key is allowed here; Minecraft's constructor requires one.
        key = settings.key;
    }

    /**
     * Always false here; Minecraft shows a glint when enchanted.
     */
    public boolean method_7886(class_1799 stack) { return false; }
    public class_1799 method_7854() { return new class_1799(this); }
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }

    public static class class_1793 {
        private int maxCount = 64;
        private class_5321<class_1792> key;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        /** Armor changes only how the item is drawn and equipped; not kept. */
        public class_1793 method_66332(class_1740 material, class_8051 type) { return this; }
    }
}
