// Stands in for the host's TagDefinition annotation: a class holding system tag definitions.
package org.fenlario.header.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TagDefinition {
}
