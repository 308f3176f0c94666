// Stand-in for Minecraft's EntityType.
package net.minecraft;

public record class_1299<T extends class_1297>(class_4049<T> factory, class_4048 dimensions) {
    public static final class_1299<class_1657> PLAYER = new class_1299<>(null, class_4048.method_18385(0.6f, 1.8f));

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
