// Stand-in for Minecraft's texture manager (class_1060).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1060 {
    private final Map<class_2960, class_1043> textures = new HashMap<>();

    public class_2960 method_4617(String prefix, class_1043 texture) {
        // Numbered across all textures here; Minecraft counts per prefix.
        class_2960 id = class_2960.method_60656("dynamic/" + prefix + "_" + (textures.size() + 1));
        textures.put(id, texture);
        return id;
    }

    public class_1043 getTexture(class_2960 id) { return textures.get(id); }
}
