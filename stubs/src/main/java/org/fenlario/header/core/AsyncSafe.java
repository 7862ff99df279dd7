// Stands in for the host's AsyncSafe annotation: an exception in the method fails its completion argument.
package org.fenlario.header.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface AsyncSafe {
}
