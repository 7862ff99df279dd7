// Stands in for the host's KVMPreAttachIsoExtensionPoint: called before an ISO is attached on a KVM host.
package org.fenlario.kvm;

public interface KVMPreAttachIsoExtensionPoint {
    void preAttachIsoExtensionPoint(KVMHostInventory host, KVMAgentCommands.AttachIsoCmd cmd);
}
