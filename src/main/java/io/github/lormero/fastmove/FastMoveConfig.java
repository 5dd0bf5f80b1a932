/*
 * Wraps a config model so each movement option is read and written through typed getters and
 * setters. Option handles are looked up by key when the wrapper is constructed, and instances come
 * only from createAndLoad, which loads stored values before returning. Three inner view objects,
 * one each for dive roll, slide and wall run, read and write their group's options on the
 * enclosing wrapper. One interface per group sets which options that group exposes, and Keys holds
 * the dotted path string for each option.
 */
package io.github.lormero.fastmove;

import blue.endless.jankson.Jankson;

import io.wispforest.owo.config.ConfigWrapper;
import io.wispforest.owo.config.Option;

import java.util.function.Consumer;

public class FastMoveConfig extends ConfigWrapper<FastMoveConfigModel>{
   /** Contains all keys for options available in the config. */
	public final Keys keys = new Keys();

	/**
	 * Field initializers run in declaration order after super(...) returns, so keys must stay
	 * declared above these lines; moved below them, this.keys would still be null here and
	 * construction would throw.
	 */
	private final Option<Boolean> diveRoll_enabled = this.optionForKey(this.keys.diveRoll_enabled);
	private final Option<Integer> diveRoll_staminaCost = this.optionForKey(this.keys.diveRoll_staminaCost);
	private final Option<Double> diveRoll_speedBoostMult = this.optionForKey(this.keys.diveRoll_speedBoostMult);
	private final Option<Boolean> diveRoll_whenSwimming = this.optionForKey(this.keys.diveRoll_whenSwimming);
	private final Option<Boolean> diveRoll_whenFlying = this.optionForKey(this.keys.diveRoll_whenFlying);

	private final Option<Boolean> slide_enabled = this.optionForKey(this.keys.slide_enabled);
	private final Option<Integer> slide_staminaCost = this.optionForKey(this.keys.slide_staminaCost);
	private final Option<Double> slide_speedBoostMult = this.optionForKey(this.keys.slide_speedBoostMult);

	private final Option<Boolean> wallRun_enabled = this.optionForKey(this.keys.wallRun_enabled);
	private final Option<Integer> wallRun_staminaCost = this.optionForKey(this.keys.wallRun_staminaCost);
	private final Option<Double> wallRun_speedBoostMult = this.optionForKey(this.keys.wallRun_speedBoostMult);
	private final Option<Integer> wallRun_durationTicks = this.optionForKey(this.keys.wallRun_durationTicks);

	/**
	 * Both constructors are private, so any instance is built by a createAndLoad overload and is
	 * never handed out before load() has run.
	 */
	private FastMoveConfig() {
		super(FastMoveConfigModel.class);
	}

	/**
	 * The consumer is passed on to the superclass, which lets a caller adjust the Jankson builder
	 * used for this config.
	 */
	private FastMoveConfig(Consumer<Jankson.Builder> janksonBuilder) {
		super(FastMoveConfigModel.class, janksonBuilder);
	}

	/** Creates an instance of this config class and loads all options. */
	public static FastMoveConfig createAndLoad() {
		var wrapper = new FastMoveConfig();
		// Loading before returning makes the first value() call on any option see the loaded
		// value.
		wrapper.load();

		return wrapper;
	}

	/** Creates an instance of this config class and loads all options. */
	public static FastMoveConfig createAndLoad(Consumer<Jankson.Builder> janksonBuilder) {
		var wrapper = new FastMoveConfig(janksonBuilder);
		// Same sequence as the no-argument overload, with the caller's Jankson customisation
		// applied.
		wrapper.load();

		return wrapper;
	}
	/**
	 * Each group view is an inner instance tied to this wrapper and keeps no copies of option
	 * values, so every call goes straight to the current Option.
	 */
	public final DiveRoll diveRoll = new DiveRoll();

	/**
	 * Getter and setter share a name and differ by parameter; each getter unboxes the Option's
	 * value, and each setter boxes its argument and passes it to set.
	 */
	public class DiveRoll implements movementOptionsEnv {
		@Override
		public boolean enabled() {
			return FastMoveConfig.this.diveRoll_enabled.value();
		}

		@Override
		public void enabled(boolean value) {
			FastMoveConfig.this.diveRoll_enabled.set(value);
		}

		@Override
		public int staminaCost() {
			return FastMoveConfig.this.diveRoll_staminaCost.value();
		}

		@Override
		public void staminaCost(int value) {
			FastMoveConfig.this.diveRoll_staminaCost.set(value);
		}

		@Override
		public double speedBoostMult() {
			return FastMoveConfig.this.diveRoll_speedBoostMult.value();
		}

		@Override
		public void speedBoostMult(double value) {
			FastMoveConfig.this.diveRoll_speedBoostMult.set(value);
		}

		@Override
		public boolean whenSwimming() {
			return FastMoveConfig.this.diveRoll_whenSwimming.value();
		}

		@Override
		public void whenSwimming(boolean value) {
			FastMoveConfig.this.diveRoll_whenSwimming.set(value);
		}

		@Override
		public boolean whenFlying() {
			return FastMoveConfig.this.diveRoll_whenFlying.value();
		}

		@Override
		public void whenFlying(boolean value) {
			FastMoveConfig.this.diveRoll_whenFlying.set(value);
		}
		
	}

	public final Slide slide = new Slide();

	/**
	 * Slide has only the three shared option pairs and no swimming or flying flags.
	 */
	public class Slide implements movementOptions {

		@Override
		public boolean enabled() {
			return FastMoveConfig.this.slide_enabled.value();
		}

		@Override
		public void enabled(boolean value) {
			FastMoveConfig.this.slide_enabled.set(value);
		}

		@Override
		public int staminaCost() {
			return FastMoveConfig.this.slide_staminaCost.value();
		}

		@Override
		public void staminaCost(int value) {
			FastMoveConfig.this.slide_staminaCost.set(value);
		}

		@Override
		public double speedBoostMult() {
			return FastMoveConfig.this.slide_speedBoostMult.value();
		}

		@Override
		public void speedBoostMult(double value) {
			FastMoveConfig.this.slide_speedBoostMult.set(value);
		}
		
	}

	public final WallRun wallRun = new WallRun();

	/**
	 * WallRun adds durationTicks to the three shared pairs; its unit is given by the name only.
	 */
	public class WallRun implements movementOptionsDuration {

		@Override
		public boolean enabled() {
			return FastMoveConfig.this.wallRun_enabled.value();
		}

		@Override
		public void enabled(boolean value) {
			FastMoveConfig.this.wallRun_enabled.set(value);
		}

		@Override
		public int staminaCost() {
			return FastMoveConfig.this.wallRun_staminaCost.value();
		}

		@Override
		public void staminaCost(int value) {
			FastMoveConfig.this.wallRun_staminaCost.set(value);
		}

		@Override
		public double speedBoostMult() {
			return FastMoveConfig.this.wallRun_speedBoostMult.value();
		}

		@Override
		public void speedBoostMult(double value) {
			FastMoveConfig.this.wallRun_speedBoostMult.set(value);
		}

		@Override
		public int durationTicks() {
			return FastMoveConfig.this.wallRun_durationTicks.value();
		}

		@Override
		public void durationTicks(int value) {
			FastMoveConfig.this.wallRun_durationTicks.set(value);
		}
		
	}

	/**
	 * The three interfaces repeat the same enabled, staminaCost and speedBoostMult pairs but share
	 * no supertype, so code handling every group cannot treat them through one common type.
	 */
	public static interface movementOptionsEnv {
		public boolean enabled();
		public void enabled(boolean value);
		
		public int staminaCost();
		public void staminaCost(int value);
		
		public double speedBoostMult();
		public void speedBoostMult(double value);
		
		public boolean whenSwimming();
		public void whenSwimming(boolean value);
		
		public boolean whenFlying();
		public void whenFlying(boolean value);
	}

	/**
	 * Contract for groups with no extra settings, implemented by Slide.
	 */
	public static interface movementOptions {
		public boolean enabled();
		public void enabled(boolean value);
		
		public int staminaCost();
		public void staminaCost(int value);
		
		public double speedBoostMult();
		public void speedBoostMult(double value);
	}

	/**
	 * Contract for groups with a duration setting, implemented by WallRun.
	 */
	public static interface movementOptionsDuration {
		public boolean enabled();
		public void enabled(boolean value);
		
		public int staminaCost();
		public void staminaCost(int value);
		
		public double speedBoostMult();
		public void speedBoostMult(double value);
		
		public int durationTicks();
		public void durationTicks(int value);
	}

	/** Contains a key for every option in the config class. */
	public static class Keys {
		/**
		 * Each key is a dotted path of group and option name; the matching field names above swap
		 * the dot for an underscore, so renaming an option means changing the string here and the
		 * field names together.
		 */
		public final Option.Key diveRoll_enabled = new Option.Key("diveRoll.enabled");
		public final Option.Key diveRoll_staminaCost = new Option.Key("diveRoll.staminaCost");
		public final Option.Key diveRoll_speedBoostMult = new Option.Key("diveRoll.speedBoostMult");
		public final Option.Key diveRoll_whenSwimming = new Option.Key("diveRoll.whenSwimming");
		public final Option.Key diveRoll_whenFlying = new Option.Key("diveRoll.whenFlying");

		public final Option.Key slide_enabled = new Option.Key("slide.enabled");
		public final Option.Key slide_staminaCost = new Option.Key("slide.staminaCost");
		public final Option.Key slide_speedBoostMult = new Option.Key("slide.speedBoostMult");

		public final Option.Key wallRun_enabled = new Option.Key("wallRun.enabled");
		public final Option.Key wallRun_staminaCost = new Option.Key("wallRun.staminaCost");
		public final Option.Key wallRun_speedBoostMult = new Option.Key("wallRun.speedBoostMult");
		public final Option.Key wallRun_durationTicks = new Option.Key("wallRun.durationTicks");
	}
}
