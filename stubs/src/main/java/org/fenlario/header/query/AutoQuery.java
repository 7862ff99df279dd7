// Stands in for the host's AutoQuery annotation: which inventory an API query reads and which reply it gives.
package org.fenlario.header.query;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AutoQuery {
    Class<?> replyClass();

    Class<?> inventoryClass();
}
