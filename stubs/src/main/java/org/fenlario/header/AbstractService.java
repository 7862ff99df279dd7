// Stands in for the host's AbstractService: a bus service registered by getId() and started once.
package org.fenlario.header;

import org.fenlario.header.message.Message;

public abstract class AbstractService {
    public abstract void handleMessage(Message msg);

    public abstract String getId();

    public abstract boolean start();

    public abstract boolean stop();
}
