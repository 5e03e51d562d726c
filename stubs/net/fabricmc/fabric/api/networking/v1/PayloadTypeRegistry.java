// Stand-in for Fabric API's payload type registry: a payload goes as its id, then its codec's bytes; unknown ids fail.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class PayloadTypeRegistry {
    private static final PayloadTypeRegistry PLAY_S2C = new PayloadTypeRegistry();
    private final Map<class_2960, class_9139<class_2540, ? extends class_8710>> codecs = new HashMap<>();

    public static PayloadTypeRegistry playS2C() { return PLAY_S2C; }

    /**
     * Registering an id twice silently replaces its codec here, unlike Fabric API, which throws
     * for a duplicate id.
     */
    public <T extends class_8710> void register(class_8710.class_9154<T> type, class_9139<class_2540, T> codec) { codecs.put(type.id(), codec); }

    @SuppressWarnings("unchecked")
    public void encode(class_2540 buf, class_8710 payload) {
        buf.writeString(payload.method_56479().id().toString());
        ((class_9139<class_2540, class_8710>) codec(payload.method_56479().id())).encode(buf, payload);
    }

    public class_8710 decode(class_2540 buf) { return codec(class_2960.method_60654(buf.method_19772())).decode(buf); }

    private class_9139<class_2540, ? extends class_8710> codec(class_2960 id) {
        return Optional.ofNullable(codecs.get(id)).orElseThrow(() -> new IllegalArgumentException("No payload type " + id));
    }
}
