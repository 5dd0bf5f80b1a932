// Stand-in for the game's player input: whether the jump key is down.
package net.minecraft;

public class class_744 {
	public boolean field_3904;
}
