// Stands in for the host's GlobalConfigDefinition annotation.
package org.fenlario.core.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GlobalConfigDefinition {
}
