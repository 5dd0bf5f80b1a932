// Stand-in for the mod loader's launcher: applies the mod's mixins, runs its entrypoints, starts the game.
package net.fabricmc.loader;

import com.google.gson.Gson;
import net.fabricmc.api.ClientModInitializer;

import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

public class Launcher {
	private List<String> mixins;
	private Map<String, List<String>> entrypoints;

	public static void main(String[] args) throws Exception {
		Launcher mod = new Gson().fromJson(new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json")), Launcher.class);
		ClassLoader loader = MixinService.start(mod.mixins);
		// Only "client" class-name strings run here; Fabric Loader also runs "main" entrypoints
		// first.
		for (String entrypoint : mod.entrypoints.get("client")) {
			((ClientModInitializer) loader.loadClass(entrypoint).getConstructor().newInstance()).onInitializeClient();
		}
		loader.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
	}
}
