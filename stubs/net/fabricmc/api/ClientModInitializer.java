// Stand-in for the loader API's client entrypoint, run once when the loader starts the mod.
package net.fabricmc.api;

public interface ClientModInitializer {
	void onInitializeClient();
}
