// Stand-in for Minecraft's narration builder (class_6382): collects what a widget narrates.
package net.minecraft;

import java.util.ArrayList;

public class class_6382 extends ArrayList<class_2561> {
}
