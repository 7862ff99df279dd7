// Stands in for the host's CloudRuntimeException.
package org.fenlario.header.exception;

public class CloudRuntimeException extends RuntimeException {
    public CloudRuntimeException(String msg) {
        super(msg);
    }

    public CloudRuntimeException(String msg, Throwable t) {
        super(msg, t);
    }

    public CloudRuntimeException(Throwable t) {
        super(t);
    }
}
