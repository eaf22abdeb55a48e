package net.duohuo.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A field filled from the Intent's extras by the class's $$Proxy: the key is name() (the field
 * name when empty), then its underscore form; def() when neither is there.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Extra {
    String name() default "";

    String def() default "";
}
