// Stand-in for Minecraft's common texts (class_5244): the empty text.
package net.minecraft;

public class class_5244 {
    public static final class_2561 field_39003 = class_2561.method_43470("");
}
