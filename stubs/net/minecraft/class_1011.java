// Stand-in for Minecraft's native image (class_1011): a decoded image, and the part of it last uploaded.
package net.minecraft;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

public class class_1011 {
    private final BufferedImage image;
    public Rectangle uploaded;

    private class_1011(BufferedImage image) { this.image = image; }

    public static class_1011 method_4309(InputStream inputStream) throws IOException {
        BufferedImage image = ImageIO.read(inputStream);
        if (image == null) throw new IOException("Not an image");
        return new class_1011(image);
    }

    public int method_4307() { return image.getWidth(); }
    public int method_4323() { return image.getHeight(); }

    public void method_22619(int level, int x, int y, int skipPixels, int skipRows, int width, int height, boolean blur, boolean clamp, boolean mipmap, boolean close) {
        // Ignores close here; Minecraft closes the image after upload when close is true.
        uploaded = new Rectangle(x, y, width, height);
    }
}
