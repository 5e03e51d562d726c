// Stand-in for Minecraft's draw context (class_332): finds each texture on the class path, records what it drew.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public record Drawn(class_2960 texture, int x, int y, int width, int height) { }

    public final List<Drawn> drawn = new ArrayList<>();

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // Minecraft draws its missing-texture pattern instead of throwing.
        if (class_332.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) {
            throw new IllegalStateException("Missing texture " + texture);
        }
        drawn.add(new Drawn(texture, x, y, width, height));
    }
}
