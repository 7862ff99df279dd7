// Stands in for the host's HypervisorType: one shared instance per type name.
package org.fenlario.header.host;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HypervisorType {
    private static final Map<String, HypervisorType> types = new ConcurrentHashMap<>();
    private final String typeName;

    private HypervisorType(String typeName) {
        this.typeName = typeName;
    }

    public static HypervisorType valueOf(String typeName) {
        return types.computeIfAbsent(typeName, HypervisorType::new);
    }

    @Override
    public String toString() {
        return typeName;
    }
}
