// Stands in for the host's ClusterConnectionStatus: how many hosts of a cluster a storage reached.
package org.fenlario.header.cluster;

public enum ClusterConnectionStatus {
    FullyConnected,
    PartiallyConnected,
    Disconnected
}
