// Stand-in for the game's main: moves a client player once per argument ("jump": jump key down).
package net.minecraft.client.main;

import net.minecraft.class_1313;
import net.minecraft.class_243;
import net.minecraft.class_744;
import net.minecraft.class_746;

import java.lang.reflect.Field;

public class Main {
	public static void main(String[] args) throws IllegalAccessException {
		class_746 player = new class_746();
		player.field_3913 = new class_744();
		for (String arg : args) {
			player.field_3913.field_3904 = arg.equals("jump");
			player.move(class_1313.SELF, new class_243(0, 0, 0));
			System.out.print(arg + ":");
			for (Field field : class_746.class.getDeclaredFields()) {
				field.setAccessible(true);
				System.out.print(" " + field.getName() + "=" + field.get(player));
			}
			System.out.println();
		}
	}
}
