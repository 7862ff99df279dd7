// Stands in for the host's GC annotation: marks the fields of a garbage collector job that the host keeps with the job.
package org.fenlario.core.gc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface GC {
}
