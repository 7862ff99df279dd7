// Stands in for the host's Action annotation (RBAC category of an API).
package org.fenlario.header.identity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Action {
    String category();

    String[] names() default {};

    boolean adminOnly() default false;
}
