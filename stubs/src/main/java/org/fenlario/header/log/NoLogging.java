// Stands in for the host's NoLogging annotation (fields kept out of message logs).
package org.fenlario.header.log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NoLogging {
    enum Type {
        Simple,
        Uri
    }

    Type type() default Type.Simple;
}
