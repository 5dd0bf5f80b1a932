/*
 * Merged into the client player by mixin, so callers can set its jump input.
 */
package io.github.lormero.fastmove;

public interface IFastPlayer {
	void fastmove_setJumpInput(boolean jumpInput);
}
