// Stand-in for Minecraft's EntityHitResult.
package net.minecraft;

public record class_3966(class_1297 entity, class_243 pos) {
    public class_1297 method_17782() { return entity; }
    public class_243 method_17784() { return pos; }
}
