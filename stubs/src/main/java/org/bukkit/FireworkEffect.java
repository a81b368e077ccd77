// Stand-in for Bukkit's FireworkEffect and its builder.
package org.bukkit;

public class FireworkEffect {
	public enum Type {
		BALL, BALL_LARGE, STAR, BURST, CREEPER
	}

	final Builder b;

	FireworkEffect(Builder b) {
		this.b = b;
	}

	public static Builder builder() {
		return new Builder();
	}

	public String toString() {
		return b.type + " color " + b.color + " fade " + b.fade + (b.flicker ? " flicker" : "") + (b.trail ? " trail" : "");
	}

	public static class Builder {
		boolean flicker, trail;
		Color color, fade;
		Type type = Type.BALL;

		public Builder flicker(boolean flicker) {
			this.flicker = flicker;
			return this;
		}

		public Builder trail(boolean trail) {
			this.trail = trail;
			return this;
		}

		/**
		 * Replaces the colour here; Bukkit's builder adds it to a list.
		 */
		public Builder withColor(Color color) {
			this.color = color;
			return this;
		}

		public Builder withFade(Color fade) {
			this.fade = fade;
			return this;
		}

		public Builder with(Type type) {
			this.type = type;
			return this;
		}

		/**
		 * No colour check here; Bukkit throws when none was given.
		 */
		public FireworkEffect build() {
			return new FireworkEffect(this);
		}
	}
}
