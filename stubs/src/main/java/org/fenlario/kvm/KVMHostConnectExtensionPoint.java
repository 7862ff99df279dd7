// Stands in for the host's KVMHostConnectExtensionPoint: a flow to run while a KVM host connects.
package org.fenlario.kvm;

import org.fenlario.header.core.workflow.Flow;

public interface KVMHostConnectExtensionPoint {
    Flow createKvmHostConnectingFlow(KVMHostConnectedContext context);
}
