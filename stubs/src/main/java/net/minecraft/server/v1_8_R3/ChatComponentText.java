// Stand-in for NMS's ChatComponentText: a component of plain text.
package net.minecraft.server.v1_8_R3;

import com.google.gson.JsonObject;

public class ChatComponentText extends IChatBaseComponent {
	public ChatComponentText(String text) {
		super(new JsonObject());
		json.getAsJsonObject().addProperty("text", text);
	}
}
