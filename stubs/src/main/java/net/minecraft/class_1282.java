// Stand-in for Minecraft's DamageSource.
package net.minecraft;

public record class_1282(String name, class_1297 source) {
    public class_1297 method_5526() { return source; }
    public String method_5525() { return name; }
}
