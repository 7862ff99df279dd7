// Stands in for the host's HostException: a host operation that an extension refused.
package org.fenlario.header.host;

public class HostException extends Exception {
    public HostException(String msg) {
        super(msg);
    }
}
