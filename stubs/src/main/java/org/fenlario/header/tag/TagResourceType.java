// Stands in for the host's TagResourceType annotation: the resource an API's tags are attached to.
package org.fenlario.header.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TagResourceType {
    Class<?> value();
}
