// Stands in for the host's SizeUtils: sizes written as a number with an optional unit (B, K, M, G, T, P).
package org.fenlario.utils;

public class SizeUtils {
    private static final String UNITS = "BKMGTP";

    public static long sizeStringToBytes(String size) {
        String s = size.trim().toUpperCase();
        int unit = UNITS.indexOf(s.charAt(s.length() - 1));
        if (unit < 0) {
            return Long.parseLong(s);
        }
        return Long.parseLong(s.substring(0, s.length() - 1).trim()) << (10 * unit);
    }
}
