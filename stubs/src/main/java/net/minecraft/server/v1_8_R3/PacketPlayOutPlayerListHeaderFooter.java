// Stand-in for NMS's PacketPlayOutPlayerListHeaderFooter: the constructor takes the header, the footer stands in field b.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutPlayerListHeaderFooter implements Packet {
	private IChatBaseComponent a;
	private IChatBaseComponent b;

	public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent a) {
		this.a = a;
	}

	public String toString() {
		return "tab header: " + a + "\n tab footer: " + b;
	}
}
