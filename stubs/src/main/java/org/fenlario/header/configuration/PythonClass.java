// Stands in for the host's PythonClass annotation (constants exported to the host's Python SDK).
package org.fenlario.header.configuration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PythonClass {
}
