// Stand-in for Minecraft's font (class_327): no text is drawn here.
package net.minecraft;

public class class_327 {
}
