// Stands in for the host's OverriddenApiParams: the @APIParam overrides of a message class.
package org.fenlario.header.message;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface OverriddenApiParams {
    OverriddenApiParam[] value();
}
