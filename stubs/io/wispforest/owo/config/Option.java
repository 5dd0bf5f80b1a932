// Stand-in for the config library's Option: one field of the config model, stored when set.
package io.wispforest.owo.config;

import java.lang.reflect.Field;

public class Option<T> {
	final Object owner;
	final Field field;
	private final ConfigWrapper<?> wrapper;

	Option(ConfigWrapper<?> wrapper, Object owner, Field field) {
		this.wrapper = wrapper;
		this.owner = owner;
		this.field = field;
	}

	public T value() {
		try {
			return (T) field.get(owner);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public void set(T value) {
		try {
			field.set(owner, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		wrapper.save();
	}

	/** An option's dotted path in the model, such as "diveRoll.enabled". */
	public record Key(String path) {
	}
}
