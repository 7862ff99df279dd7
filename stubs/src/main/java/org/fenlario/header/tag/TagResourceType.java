// Stands in for the host's TagResourceType annotation: the resource type that tags on an API message's resource are kept under.
package org.fenlario.header.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TagResourceType {
    Class<?> value();
}
