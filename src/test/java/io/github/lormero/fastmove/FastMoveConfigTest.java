/*
 * Tests the config's round trip through config/fastmove.json5: values set through one wrapper are
 * seen by a fresh load, keys missing from the file keep their defaults, and a Jankson builder hook
 * shapes what is written.
 */
package io.github.lormero.fastmove;

import static org.junit.jupiter.api.Assertions.*;

import blue.endless.jankson.JsonPrimitive;
import java.nio.file.*;
import org.junit.jupiter.api.*;

class FastMoveConfigTest {
	static final Path FILE = Path.of("config/fastmove.json5");

	@BeforeEach
	void clean() throws Exception {
		Files.createDirectories(FILE.getParent());
		Files.deleteIfExists(FILE);
	}

	@Test
	void changesAreStoredAndLoaded() {
		var config = FastMoveConfig.createAndLoad();
		config.wallRun.durationTicks(40);
		config.slide.enabled(false);
		var loaded = FastMoveConfig.createAndLoad();
		assertEquals(40, loaded.wallRun.durationTicks());
		assertFalse(loaded.slide.enabled());
		// An untouched value still holds its default after the round trip.
		assertEquals(20, loaded.diveRoll.staminaCost());
	}

	@Test
	void missingKeyKeepsDefault() throws Exception {
		Files.writeString(FILE, "{ diveRoll: { enabled: false } }");
		var config = FastMoveConfig.createAndLoad();
		assertFalse(config.diveRoll.enabled());
		assertEquals(20, config.diveRoll.staminaCost());
	}

	@Test
	void builderHookWritesTheFile() throws Exception {
		// With this hook, diveRoll.speedBoostMult's default 1.5 is written as the string "x1.5",
		// which shows that the builder reached the writer.
		FastMoveConfig.createAndLoad(builder -> builder.registerSerializer(Double.class, (value, m) -> new JsonPrimitive("x" + value)));
		assertTrue(Files.readString(FILE).contains("\"x1.5\""));
	}
}
