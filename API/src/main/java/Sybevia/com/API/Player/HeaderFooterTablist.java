package Sybevia.com.API.Player;

import java.lang.reflect.Field;

import net.minecraft.server.v1_8_R3.ChatComponentText;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class HeaderFooterTablist {

	/**
	 * Sends the tab list header and footer, '&' codes translated. The packet only takes the
	 * header, so the footer goes into its field "b".
	 */
	public HeaderFooterTablist(Player p, String header, String footer) {
		final PacketPlayOutPlayerListHeaderFooter pl = new PacketPlayOutPlayerListHeaderFooter(new ChatComponentText(ChatColor.translateAlternateColorCodes('&', header)));
		try {
			Field b = pl.getClass().getDeclaredField("b");
			b.setAccessible(true);
			b.set(pl, new ChatComponentText(ChatColor.translateAlternateColorCodes('&', footer)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		((CraftPlayer)p).getHandle().playerConnection.sendPacket(pl);
	}
}
