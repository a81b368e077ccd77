// Stand-in for NMS's PacketPlayOutChat: type 1 is chat, type 2 the action bar.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutChat implements Packet {
	final IChatBaseComponent a;
	final byte b;

	public PacketPlayOutChat(IChatBaseComponent a) {
		this(a, (byte) 1);
	}

	public PacketPlayOutChat(IChatBaseComponent a, byte b) {
		this.a = a;
		this.b = b;
	}

	public String toString() {
		return b == 2 ? "action bar: " + a : "chat: " + a + "   json: " + a.json;
	}
}
