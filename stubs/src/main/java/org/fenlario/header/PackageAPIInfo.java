// Stands in for the host's PackageAPIInfo annotation (API catalogue grouping).
package org.fenlario.header;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PackageAPIInfo {
    String APICategoryName() default "";
}
