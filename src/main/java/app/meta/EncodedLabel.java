/*
 * Runtime-visible annotation with a required string value and a false-by-default flag.
 */
package app.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedLabel {

    boolean encoded() default false;

    String value();
}
