// Stands in for the host's Utils.
package org.fenlario.utils;

import org.fenlario.utils.logging.CLogger;

public class Utils {
    public static CLogger getLogger(Class<?> clazz) {
        return new CLogger(clazz);
    }
}
