// Stands in for the host's VmInstanceSpec: what a VM start works on.
package org.fenlario.header.vm;

import org.fenlario.header.host.HostInventory;

public class VmInstanceSpec {
    private HostInventory destHost;
    private HostInventory srcHost;
    private VmInstanceInventory vmInventory;

    public HostInventory getDestHost() {
        return destHost;
    }

    public void setDestHost(HostInventory destHost) {
        this.destHost = destHost;
    }

    public HostInventory getSrcHost() {
        return srcHost;
    }

    public void setSrcHost(HostInventory srcHost) {
        this.srcHost = srcHost;
    }

    public VmInstanceInventory getVmInventory() {
        return vmInventory;
    }

    public void setVmInventory(VmInstanceInventory vmInventory) {
        this.vmInventory = vmInventory;
    }
}
