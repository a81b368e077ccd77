/*
 * Sends clickable, hoverable chat lines by concatenating raw JSON chat-component text, parsing it
 * with ChatSerializer.a into an IChatBaseComponent, wrapping it in a PacketPlayOutChat and writing
 * it straight to the player's connection. Every method casts the player to CraftPlayer and uses
 * the v1_8_R3 server classes, so it runs only on a matching CraftBukkit server. Arguments are
 * spliced into the JSON unescaped, so they must not hold double quotes or backslashes or the text
 * will not parse as intended.
 */
package Sybevia.com.API.Player;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class JSONMessages {

	/**
	 * Sending happens in the constructor: the translated prefix plus a space is the base text, msg
	 * is the clickable extra, hovering shows Message, and clicking runs /cmd at once. A trailing
	 * space is added to both the hover text and the command.
	 */
	public JSONMessages(Player p, String Message, String cmd, String msg) {
		final String plug = Prefix.prefix();
		final IChatBaseComponent c = IChatBaseComponent.ChatSerializer.a("{\"text\":\""+plug+" \",\"extra\":[{\"text\":\""+msg+"\",\"hoverEvent\":{\"action\":\"show_text\",\"value\":\""+Message+" \"},\"clickEvent\":{\"action\":\"run_command\",\"value\":\"/"+cmd+" \"}}]}");
		final PacketPlayOutChat pl = new PacketPlayOutChat(c);
		((CraftPlayer)p).getHandle().playerConnection.sendPacket(pl);
	}
	/**
	 * Same layout as the constructor but with suggest_command, so clicking only fills the chat box
	 * with /cmd for the player to finish; the prefix here has no trailing space.
	 */
	public static void sendJsonMessageS(Player p, String Message, String cmd, String msg) {
		final String plug = Prefix.prefix();
		final IChatBaseComponent c = IChatBaseComponent.ChatSerializer.a("{\"text\":\""+plug+"\",\"extra\":[{\"text\":\""+msg+"\",\"hoverEvent\":{\"action\":\"show_text\",\"value\":\""+Message+" \"},\"clickEvent\":{\"action\":\"suggest_command\",\"value\":\"/"+cmd+" \"}}]}");
		final PacketPlayOutChat pl = new PacketPlayOutChat(c);
		((CraftPlayer)p).getHandle().playerConnection.sendPacket(pl);
		
	}
	/**
	 * Single component: Message is the text, clicking opens url as given, and hovering shows HMsg
	 * in dark blue; none of these strings are color-translated.
	 */
	public static void sendJsonMessagesB(Player p, String Message, String url, String HMsg)
    {
        final IChatBaseComponent c = IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + Message + "\",\"clickEvent\":{\"action\":\"open_url\",\"value\":\"" + url + "\"},\"hoverEvent\":{\"action\":\"show_text\",\"value\":{\"text\":\"\",\"extra\":[{\"text\":\""+ HMsg +"\",\"color\":\"dark_blue\"}]}}}");
        final PacketPlayOutChat pl = new PacketPlayOutChat(c);
        ((CraftPlayer)p).getHandle().playerConnection.sendPacket(pl);
    }
    
    public static void sendJsonMessagesC(Player p, String FirstMessage, String SecondMessage, String ThirdMessage, String FourthMessage, String url, String HMsg)
    {  
        final IChatBaseComponent c = IChatBaseComponent.ChatSerializer.a("[" + "{\"text\":\"" + ChatColor.translateAlternateColorCodes('&', FirstMessage) + "\"}," + "{\"text\":\"" + ChatColor.translateAlternateColorCodes('&', SecondMessage) + "\",\"hoverEvent\":{\"action\":\"show_text\",\"value\":{\"text\":\"\",\"extra\":" +  "[{\"text\":\"" + ChatColor.translateAlternateColorCodes('&', HMsg) + "\"}]}}}," + "{\"text\":\"" + ChatColor.translateAlternateColorCodes('&', ThirdMessage) + "\"}," + "{\"text\":\"" + ChatColor.translateAlternateColorCodes('&', FourthMessage) + "\"," + "\"clickEvent\":" + "{\"action\":\"open_url\",\"value\":\"http://" + url + "\"}}]");
        final PacketPlayOutChat pl = new PacketPlayOutChat(c);
        ((CraftPlayer)p).getHandle().playerConnection.sendPacket(pl);
    }
    
    /**
     * Two segments; the second carries both the open_url click on url, used as given, and the HMsg
     * hover.
     */
    public static void sendJsonMessagesD(Player p, String FirstMessage, String SecondMessage, String url, String HMsg)
    {
    	final IChatBaseComponent c = IChatBaseComponent.ChatSerializer.a("[" + "{\"text\":\"" + ChatColor.translateAlternateColorCodes('&', FirstMessage) + "\"}," + "{\"text\":\"" + ChatColor.translateAlternateColorCodes('&', SecondMessage) + "\",\"clickEvent\":{\"action\":\"open_url\",\"value\":\"" + url + "\"},\"hoverEvent\":{\"action\":\"show_text\",\"value\":{\"text\":\"\",\"extra\":[{\"text\":\"" + ChatColor.translateAlternateColorCodes('&', HMsg) + "\"}]}}}" +"]");
    	final PacketPlayOutChat pl = new PacketPlayOutChat(c);
    	((CraftPlayer)p).getHandle().playerConnection.sendPacket(pl);
    	
    }
	/**
	 * Four segments: shift-clicking the first inserts SecondMessage into the chat box and the
	 * second inserts HMsg; the second also hovers HMsg, while the fourth opens url and hovers
	 * HMsg2.
	 */
	public static void sendJsonMessagesE(Player p, String FirstMessage, String SecondMessage, String ThirdMessage,
										 String FourthMessage, String url, String HMsg, String HMsg2) {
		final IChatBaseComponent c = IChatBaseComponent.ChatSerializer.a("[" + "{\"text\":\"" + ChatColor.translateAlternateColorCodes('&', FirstMessage) + "\"," + "\"insertion\":\"" + ChatColor.translateAlternateColorCodes('&', SecondMessage) + "\"}," +

				"{\"text\":\"" + ChatColor.translateAlternateColorCodes('&', SecondMessage) + "\","+
				"\"insertion\":\""+ChatColor.translateAlternateColorCodes('&', HMsg)+"\"," +
				"\"hoverEvent\":{\"action\":\"show_text\",\"value\":{\"text\":\"\",\"extra\":[{\"text\":\"" + ChatColor.translateAlternateColorCodes('&', HMsg) + "\"}]}}}," +

				"{\"text\":\"" + ChatColor.translateAlternateColorCodes('&', ThirdMessage) + "\"}," +
				"{\"text\":\"" + ChatColor.translateAlternateColorCodes('&', FourthMessage) + "\"," +
				"\"clickEvent\":{\"action\":\"open_url\",\"value\":\"" + url + "\"}," +
				"\"hoverEvent\":{\"action\":\"show_text\",\"value\":{\"text\":\"\",\"extra\":[{\"text\":\"" + ChatColor.translateAlternateColorCodes('&', HMsg2) + "\"}]}}" +
				"}" +
				"]");
		final PacketPlayOutChat pl = new PacketPlayOutChat(c);
		((CraftPlayer)p).getHandle().playerConnection.sendPacket(pl);
	}
}
