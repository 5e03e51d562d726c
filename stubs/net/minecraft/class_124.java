// Stand-in for Minecraft's text formatting (class_124): the one used here, gray.
package net.minecraft;

public enum class_124 { field_1063 }
