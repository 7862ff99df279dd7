// Stands in for the host's DebugUtils: Assert throws when its condition is false.
package org.fenlario.utils;

import org.fenlario.header.exception.CloudRuntimeException;

public class DebugUtils {
    public static void Assert(boolean exp, String msg) {
        if (!exp) {
            throw new CloudRuntimeException(msg);
        }
    }
}
