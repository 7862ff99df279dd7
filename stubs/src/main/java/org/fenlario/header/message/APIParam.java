// Stands in for the host's APIParam annotation: the API gateway checks these before a message is sent.
package org.fenlario.header.message;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface APIParam {
    boolean required() default true;

    Class<?> resourceType() default Object.class;

    boolean checkAccount() default false;

    int maxLength() default Integer.MIN_VALUE;

    boolean emptyString() default true;

    String[] validValues() default {};

    long[] numberRange() default {};
}
