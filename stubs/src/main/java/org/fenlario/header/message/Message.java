// Stands in for the host's Message base class.
package org.fenlario.header.message;

import java.io.Serializable;
import java.util.UUID;

import org.fenlario.header.core.AsyncBackup;

public abstract class Message implements Serializable, AsyncBackup {
    private String id = uuid();
    private String serviceId;

    public static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
