// Stand-in for Minecraft's basic packet codecs (class_9135): string and byte array.
package net.minecraft;

public interface class_9135 {
    class_9139<class_2540, String> field_48554 = new class_9139<>(class_2540::writeString, class_2540::method_19772);
    class_9139<class_2540, byte[]> field_48987 = new class_9139<>(class_2540::writeByteArray, class_2540::method_10795);
}
