// Stand-in for Minecraft's widget base (class_339): hover follows the mouse on render, a left click goes to onClick.
package net.minecraft;

import java.time.Duration;

public abstract class class_339 {
    private final int x, y;
    public int field_22758, field_22759;
    public boolean field_22764 = true;
    private final class_2561 message;
    private boolean hovered, focused;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        field_22758 = width;
        field_22759 = height;
        this.message = message;
    }

    public int method_46426() { return x; }
    public int method_46427() { return y; }
    public int method_25368() { return field_22758; }
    public boolean method_49606() { return hovered; }
    public boolean method_25370() { return focused; }
    public void method_25365(boolean focused) { this.focused = focused; }
    /**
     * Tooltips and their delay are ignored here; Minecraft shows the tooltip on hover.
     */
    public void method_47400(class_7919 tooltip) { }
    public void method_47402(Duration delay) { }
    protected void method_37021(class_6382 output) { output.add(message); }
    protected void method_47399(class_6382 output) { method_37021(output); }
    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) { }

    public void render(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        hovered = inBounds(mouseX, mouseY);
        if (field_22764) method_48579(graphics, mouseX, mouseY, partialTick);
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        // No active check or click sound here; Minecraft also requires the widget to be active and
        // plays a click sound.
        if (button != 0 || !inBounds(mouseX, mouseY)) return false;
        onClick();
        return true;
    }

    protected void onClick() { }
    public boolean method_25405(double mouseX, double mouseY) { return inBounds(mouseX, mouseY); }
    public boolean method_25404(int keyCode, int scanCode, int modifiers) { return false; }

    private boolean inBounds(double mouseX, double mouseY) {
        return field_22764 && mouseX >= x && mouseX < x + field_22758 && mouseY >= y && mouseY < y + field_22759;
    }
}
