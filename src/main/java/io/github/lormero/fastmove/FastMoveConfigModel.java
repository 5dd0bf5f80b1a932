/*
 * Default values of the mod's config, in three sections for dive roll, slide and wall run; owo's
 * config library generates the FastMoveConfig wrapper from this model and stores the values in
 * config/fastmove.json5.
 */
package io.github.lormero.fastmove;

import io.wispforest.owo.config.annotation.Config;
import io.wispforest.owo.config.annotation.Nest;

@Config(name = "fastmove", wrapperName = "FastMoveConfig")
public class FastMoveConfigModel {
	/**
	 * Each nested section's fields become options under its field name, such as diveRoll.enabled.
	 */
	@Nest
	public DiveRoll diveRoll = new DiveRoll();

	@Nest
	public Slide slide = new Slide();

	@Nest
	public WallRun wallRun = new WallRun();

	public static class DiveRoll {
		public boolean enabled = true;
		public int staminaCost = 20;
		public double speedBoostMult = 1.5;
		public boolean whenSwimming = false;
		public boolean whenFlying = false;
	}

	public static class Slide {
		public boolean enabled = true;
		public int staminaCost = 10;
		public double speedBoostMult = 1.3;
	}

	public static class WallRun {
		public boolean enabled = true;
		public int staminaCost = 15;
		public double speedBoostMult = 1.2;
		public int durationTicks = 20;
	}
}
