// Stand-in for Minecraft's text field (class_342): a click inside focuses it; it draws no text or placeholder.
package net.minecraft;

public class class_342 extends class_339 {
    private String text = "", suggestion;

    public class_342(class_327 font, int x, int y, int width, int height, class_2561 message) { super(x, y, width, height, message); }

    /**
     * Uncapped here; Minecraft cuts text to its maximum, 32 by default.
     */
    public void method_1852(String text) { this.text = text; }
    public String method_1882() { return text; }
    public void method_1887(String suggestion) { this.suggestion = suggestion; }
    public String getSuggestion() { return suggestion; }
    public void method_47404(class_2561 placeholder) { }
    public boolean method_1885() { return field_22764; }

    @Override
    protected void onClick() { method_25365(true); }
}
