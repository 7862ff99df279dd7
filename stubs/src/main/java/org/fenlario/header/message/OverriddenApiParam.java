// Stands in for the host's OverriddenApiParam: replaces the @APIParam of an inherited field for one message class.
package org.fenlario.header.message;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OverriddenApiParam {
    String field();

    APIParam param();
}
