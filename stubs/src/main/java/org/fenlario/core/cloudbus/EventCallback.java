// Stands in for the host's EventCallback: run for each event fired on the path it is registered on.
package org.fenlario.core.cloudbus;

import java.util.Map;

public abstract class EventCallback {
    protected abstract void run(Map tokens, Object data);
}
