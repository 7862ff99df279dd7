// Stands in for the host's RestRequest annotation (REST mapping; this stand-in has no REST front end).
package org.fenlario.header.rest;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.springframework.http.HttpMethod;

@Retention(RetentionPolicy.RUNTIME)
public @interface RestRequest {
    String path() default "";

    String[] optionalPaths() default {};

    HttpMethod method();

    Class<?> responseClass();

    boolean isAction() default false;

    String parameterName() default "";
}
