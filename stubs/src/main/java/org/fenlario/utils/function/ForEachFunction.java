// Stands in for the host's ForEachFunction: the body of CollectionUtils.safeForEach.
package org.fenlario.utils.function;

public interface ForEachFunction<T> {
    void run(T arg);
}
