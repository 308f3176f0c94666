// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

import java.util.*;

public class class_304 {
    public static final List<class_304> REGISTERED = new ArrayList<>();
    public final String translationKey, category;
    public final int code;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    public boolean method_1436() {
        if (timesPressed == 0) { return false; }
        timesPressed--;
        return true;
    }

    public static void press(int code) {
        REGISTERED.stream().filter(k -> k.code == code).forEach(k -> k.timesPressed++);
    }
}
