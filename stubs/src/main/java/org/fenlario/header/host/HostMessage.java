// Stands in for the host's HostMessage: a message addressed to one host.
package org.fenlario.header.host;

public interface HostMessage {
    String getHostUuid();
}
