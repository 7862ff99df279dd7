// Stands in for the host's GlobalPropertyDefinition annotation: a class whose @GlobalProperty fields the host fills.
package org.fenlario.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GlobalPropertyDefinition {
}
