// Stand-in for Minecraft's PacketCodec.
package net.minecraft;

public interface class_9139<B, V> {
    void encode(B buf, V value);

    V decode(B buf);

    /** Writes nothing and always decodes to the given value. */
    static <B, V> class_9139<B, V> method_56431(V value) {
        return new class_9139<>() {
            public void encode(B buf, V v) { }

            public V decode(B buf) { return value; }
        };
    }
}
