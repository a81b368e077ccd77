// Stand-in for NMS's PlayerConnection: a packet sent to the player is printed.
package net.minecraft.server.v1_8_R3;

public class PlayerConnection {
	final String name;

	public PlayerConnection(String name) {
		this.name = name;
	}

	public void sendPacket(Packet packet) {
		System.out.println("[" + name + "] " + packet);
	}
}
