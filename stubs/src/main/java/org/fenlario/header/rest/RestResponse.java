// Stands in for the host's RestResponse annotation (REST mapping; this stand-in has no REST front end).
package org.fenlario.header.rest;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RestResponse {
    String allTo() default "";

    String[] fieldsTo() default {};
}
