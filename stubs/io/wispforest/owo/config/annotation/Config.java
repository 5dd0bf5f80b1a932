// Stand-in for the config library's @Config: names the config file and its generated wrapper.
package io.wispforest.owo.config.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Config {
	String name();

	String wrapperName();
}
