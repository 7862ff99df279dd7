// Stands in for the host's PostHostConnectExtensionPoint: a flow to run after a host has connected (or null).
package org.fenlario.compute.host;

import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.host.HostInventory;

public interface PostHostConnectExtensionPoint {
    Flow createPostHostConnectFlow(HostInventory host);
}
