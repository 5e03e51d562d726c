/*
 * A network payload carrying a file name and the raw bytes of its contents. CODEC writes the name
 * and then the bytes, and rebuilds the payload through the two-argument constructor. The buffer
 * constructor reads the two values in the same order.
 */
package com.evladex.configapi.config.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import org.jetbrains.annotations.NotNull;

public class ConfigPacketPayload implements class_8710 {

    /**
     * The payload id, under the configapi namespace with the path snyc, is what method_56479
     * returns to identify this payload.
     */
    public static final class_8710.class_9154<ConfigPacketPayload> TYPE = new class_8710.class_9154<>(class_2960.method_60655("configapi", "snyc"));
    public static final class_9139<class_2540, ConfigPacketPayload> CODEC = class_9139.method_56435(
            class_9135.field_48554, ConfigPacketPayload::getFileName,
            class_9135.field_48987, ConfigPacketPayload::getContents,
            ConfigPacketPayload::new
    );

    private final String fileName;
    private final byte[] contents;

    public ConfigPacketPayload(String fileName, byte[] contents) {
        this.fileName = fileName;
        this.contents = contents;
    }

    public ConfigPacketPayload(class_2540 buf) {
        // The name is read before the bytes, matching the order CODEC writes them in.
        this(buf.method_19772(), buf.method_10795());
    }

    @Override
    public @NotNull class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }

    public byte[] getContents() {
        return contents;
    }

    public String getFileName() {
        return fileName;
    }
}
