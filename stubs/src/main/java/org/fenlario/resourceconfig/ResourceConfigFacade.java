// Stands in for the host's ResourceConfigFacade: a global config's value for each resource; this stand-in keeps no per-resource values, so each gets the global one.
package org.fenlario.resourceconfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.fenlario.core.config.GlobalConfig;

public class ResourceConfigFacade {
    public <T> Map<String, T> getResourceConfigValues(GlobalConfig config, List<String> resourceUuids, Class<T> clazz) {
        Map<String, T> values = new HashMap<>();
        for (String uuid : resourceUuids) {
            values.put(uuid, config.value(clazz));
        }
        return values;
    }
}
