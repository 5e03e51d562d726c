// Stand-in for Minecraft's text (class_2561): formatting is not drawn, and a translation key reads as itself.
package net.minecraft;

public record class_2561(String string) {
    public static class_2561 method_43470(String literal) { return new class_2561(literal); }
    public static class_2561 method_43471(String key) { return new class_2561(key); }
    public class_2561 method_27692(class_124 formatting) { return this; }
}
