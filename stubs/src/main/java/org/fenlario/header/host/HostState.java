// Stands in for the host's HostState: whether a host may be used.
package org.fenlario.header.host;

public enum HostState {
    Enabled,
    Disabled,
    PreMaintenance,
    Maintenance
}
