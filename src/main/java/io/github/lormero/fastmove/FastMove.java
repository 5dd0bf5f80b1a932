/*
 * Mod client entrypoint: when run, loads the config into the static CONFIG, null until then.
 */
package io.github.lormero.fastmove;

import net.fabricmc.api.ClientModInitializer;

public class FastMove implements ClientModInitializer {
	public static FastMoveConfig CONFIG;

	@Override
	public void onInitializeClient() {
		CONFIG = FastMoveConfig.createAndLoad();
	}
}
