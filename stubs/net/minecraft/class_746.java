// Stand-in for the game's client player: its input, and a move that does nothing.
package net.minecraft;

public class class_746 {
	public class_744 field_3913;

	public void move(class_1313 type, class_243 movement) {
	}
}
