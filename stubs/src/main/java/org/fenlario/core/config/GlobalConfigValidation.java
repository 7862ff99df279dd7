// Stands in for the host's GlobalConfigValidation annotation (checked when a value is updated; this stand-in has no update API).
package org.fenlario.core.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GlobalConfigValidation {
    long numberGreaterThan() default Long.MIN_VALUE;
}
