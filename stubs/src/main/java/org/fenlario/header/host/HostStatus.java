// Stands in for the host's HostStatus: the connection status of a host.
package org.fenlario.header.host;

public enum HostStatus {
    Connecting,
    Connected,
    Disconnected
}
