// Stand-in for Minecraft's image-backed texture (class_1043): uploads on creation; there is no GPU to bind to.
package net.minecraft;

public class class_1043 {
    private final class_1011 image;

    public class_1043(class_1011 image) {
        this.image = image;
        method_4524();
    }

    public void method_4524() { image.method_22619(0, 0, 0, 0, 0, image.method_4307(), image.method_4323(), false, false, false, false); }
    public void method_23207() { }
    public class_1011 method_4525() { return image; }
}
