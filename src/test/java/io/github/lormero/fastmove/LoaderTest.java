/*
 * Tests the mod through the net.fabricmc.loader classes: one test checks the mixed-in field after
 * move, and the other runs Launcher.main and checks both the printed player state and the
 * rewritten config file.
 */
package io.github.lormero.fastmove;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.List;
import net.fabricmc.loader.*;
import org.junit.jupiter.api.Test;

class LoaderTest {
	@Test
	void moveStoresJumpInputUnlessInputIsNull() throws Exception {
		// start runs Mixin only once per JVM, so both tests share one transforming loader,
		// whichever test runs first.
		ClassLoader loader = MixinService.start(List.of("fastmove.mixins.json"));
		// Game classes are reached by reflection through this loader, because the test's own class
		// loader would give copies without the mixin.
		Class<?> player = loader.loadClass("net.minecraft.class_746");
		Object self = player.getConstructor().newInstance(), input = loader.loadClass("net.minecraft.class_744").getConstructor().newInstance();
		input.getClass().getField("field_3904").set(input, true);
		Field stored = player.getDeclaredField("fastmove_jumpInput");
		stored.setAccessible(true);
		// The first pass presses jump; the second sets the input to null, yet the field must still
		// read true, so a move with no input must leave it unchanged.
		for (Object keys : new Object[] {input, null}) {
			player.getField("field_3913").set(self, keys);
			player.getMethod("move", loader.loadClass("net.minecraft.class_1313"), loader.loadClass("net.minecraft.class_243")).invoke(self, null, null);
			assertEquals(true, stored.get(self));
		}
	}

	@Test
	void startLoadsConfigAndAppliesMixins() throws Exception {
		Path file = Files.createDirectories(Path.of("config")).resolve("fastmove.json5");
		Files.writeString(file, "{ wallRun: { durationTicks: 40 } }");
		var out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out));
		try {
			Launcher.main(new String[] {"walk", "jump"});
		} finally {
			System.setOut(console);
		}
		// Main prints each argument with class_746's fields; "walk" leaves the jump key up and
		// "jump" presses it, so the mixed-in field shows false and then true.
		assertTrue(out.toString().matches("(?s)walk:.*=false\\s+jump:.*=true\\s+"), out.toString());
		// Loading the config saves every option, so wallRun's default staminaCost 15 is written
		// ahead of the file's durationTicks 40.
		assertTrue(Files.readString(file).matches("(?s).*\"staminaCost\": 15.*\"durationTicks\": 40.*"));
	}
}
