// Stands in for the host's DebugUtils: assertions that fail with a CloudRuntimeException.
package org.fenlario.utils;

import org.fenlario.header.exception.CloudRuntimeException;

public class DebugUtils {
    public static void Assert(boolean condition, String msg) {
        if (!condition) {
            throw new CloudRuntimeException(msg);
        }
    }
}
