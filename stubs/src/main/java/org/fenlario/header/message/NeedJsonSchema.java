// Stands in for the host's NeedJsonSchema annotation (event payloads described by a JSON schema).
package org.fenlario.header.message;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NeedJsonSchema {
}
