// Stand-in for NMS's IChatBaseComponent: a chat component as its JSON; toString gives the text a player reads.
package net.minecraft.server.v1_8_R3;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class IChatBaseComponent {
	public final JsonElement json;

	public IChatBaseComponent(JsonElement json) {
		this.json = json;
	}

	public static class ChatSerializer {
		/** Parses chat JSON; malformed JSON throws, as on a server. */
		public static IChatBaseComponent a(String json) {
			return new IChatBaseComponent(JsonParser.parseString(json));
		}
	}

	static String text(JsonElement e) {
		if (e.isJsonPrimitive()) {
			return e.getAsString();
		}
		StringBuilder s = new StringBuilder();
		if (e.isJsonObject()) {
			s.append(e.getAsJsonObject().has("text") ? e.getAsJsonObject().get("text").getAsString() : "");
			e = e.getAsJsonObject().has("extra") ? e.getAsJsonObject().get("extra") : new com.google.gson.JsonArray();
		}
		e.getAsJsonArray().forEach(x -> s.append(text(x)));
		return s.toString();
	}

	public String toString() {
		return text(json);
	}
}
