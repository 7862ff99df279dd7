// Stands in for the host's EventFacade: canonical events delivered in process to the callbacks on their path.
package org.fenlario.core.cloudbus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventFacade {
    private final Map<String, List<EventCallback>> callbacks = new ConcurrentHashMap<>();

    public void on(String path, EventCallback cb) {
        callbacks.computeIfAbsent(path, p -> new CopyOnWriteArrayList<>()).add(cb);
    }

    public void fire(String path, Object data) {
        for (EventCallback cb : callbacks.getOrDefault(path, List.of())) {
            cb.run(new HashMap<>(), data);
        }
    }
}
