// Stands in for the host's CollectionUtils: find gives the first non-null result of a function over a collection; safeForEach runs the function on every item, logging and skipping an item whose run throws.
package org.fenlario.utils;

import java.util.Collection;
import java.util.function.Function;

import org.fenlario.utils.function.ForEachFunction;
import org.fenlario.utils.logging.CLogger;

public class CollectionUtils {
    private static final CLogger logger = Utils.getLogger(CollectionUtils.class);

    public static <K, V> K find(Collection<V> from, Function<V, K> func) {
        for (V v : from) {
            K k = func.apply(v);
            if (k != null) {
                return k;
            }
        }
        return null;
    }

    public static <T> void safeForEach(Collection<T> list, ForEachFunction<T> f) {
        for (T t : list) {
            try {
                f.run(t);
            } catch (RuntimeException e) {
                logger.warn(String.format("unhandled exception happened when running %s", f.getClass().getName()), e);
            }
        }
    }
}
