// Stands in for the host's ForeignKey annotation (the host's schema tool turns it into a constraint; this stand-in's schema has none).
package org.fenlario.header.vo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ForeignKey {
    enum ReferenceOption {
        RESTRICT,
        CASCADE,
        SET_NULL
    }

    Class<?> parentEntityClass();

    String parentKey() default "uuid";

    ReferenceOption onDeleteAction() default ReferenceOption.RESTRICT;
}
