// Stand-in for Minecraft's packet buffer (class_2540): VarInt-prefixed byte arrays and UTF-8 strings over netty.
package net.minecraft;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class class_2540 {
    private final ByteBuf buf;

    public class_2540(ByteBuf buf) { this.buf = buf; }

    /**
     * No length limit here, unlike Minecraft, which rejects a string longer than its maximum.
     */
    public String method_19772() { return new String(method_10795(), StandardCharsets.UTF_8); }
    public void writeString(String string) { writeByteArray(string.getBytes(StandardCharsets.UTF_8)); }

    public byte[] method_10795() {
        int length = 0;
        for (int shift = 0, b = 0x80; b >= 0x80; shift += 7) {
            b = buf.readUnsignedByte();
            length |= (b & 0x7F) << shift;
        }
        byte[] bytes = new byte[length];
        buf.readBytes(bytes);
        return bytes;
    }

    public void writeByteArray(byte[] bytes) {
        int length = bytes.length;
        for (; length >= 0x80; length >>>= 7) buf.writeByte(length & 0x7F | 0x80);
        buf.writeByte(length).writeBytes(bytes);
    }
}
