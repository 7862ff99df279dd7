// Stands in for the host's CollectionUtils: the first non-null result of a function over a collection.
package org.fenlario.utils;

import java.util.Collection;
import java.util.function.Function;

public class CollectionUtils {
    public static <K, V> K find(Collection<V> from, Function<V, K> func) {
        for (V v : from) {
            K k = func.apply(v);
            if (k != null) {
                return k;
            }
        }
        return null;
    }
}
