// Stand-in for the config library's ConfigWrapper: the model's fields stored in config/<name>.json5.
package io.wispforest.owo.config;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;
import blue.endless.jankson.api.SyntaxError;
import io.wispforest.owo.config.annotation.Config;
import io.wispforest.owo.config.annotation.Nest;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import java.util.function.Consumer;

public abstract class ConfigWrapper<C> {
	protected final C instance;
	private final Path file;
	private final Jankson jankson;
	private final Map<Option.Key, Option<?>> options = new LinkedHashMap<>();

	protected ConfigWrapper(Class<C> clazz) {
		this(clazz, builder -> {});
	}

	protected ConfigWrapper(Class<C> clazz, Consumer<Jankson.Builder> janksonBuilder) {
		var builder = Jankson.builder();
		janksonBuilder.accept(builder);
		this.jankson = builder.build();
		// The file path is resolved against the working directory's config folder, whereas the
		// library places it in the mod loader's config directory.
		this.file = Path.of("config", clazz.getAnnotation(Config.class).name() + ".json5");
		try {
			this.instance = clazz.getDeclaredConstructor().newInstance();
			collect(instance, "");
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private void collect(Object owner, String prefix) throws IllegalAccessException {
		for (Field field : owner.getClass().getFields()) {
			String path = prefix + field.getName();
			if (field.isAnnotationPresent(Nest.class)) collect(field.get(owner), path + ".");
			else options.put(new Option.Key(path), new Option<>(this, owner, field));
		}
	}

	public <T> Option<T> optionForKey(Option.Key key) {
		return (Option<T>) options.get(key);
	}

	/** Reads the stored values over the defaults, then stores them all again. */
	public void load() {
		if (Files.exists(file)) {
			try {
				JsonObject json = jankson.load(file.toFile());
				for (var entry : options.entrySet()) {
					Option<?> option = entry.getValue();
					Object value = json.recursiveGet(option.value().getClass(), entry.getKey().path());
					if (value != null) option.field.set(option.owner, value);
				}
			} catch (IOException | SyntaxError | IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		save();
	}

	public void save() {
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, jankson.toJson(instance).toJson(true, true));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
