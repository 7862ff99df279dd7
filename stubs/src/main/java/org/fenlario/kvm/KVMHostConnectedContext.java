// Stands in for the host's KVMHostConnectedContext: the host a connect flow works on.
package org.fenlario.kvm;

public class KVMHostConnectedContext {
    private KVMHostInventory inventory;
    private boolean newAddedHost;

    public KVMHostInventory getInventory() {
        return inventory;
    }

    public void setInventory(KVMHostInventory inventory) {
        this.inventory = inventory;
    }

    public boolean isNewAddedHost() {
        return newAddedHost;
    }

    public void setNewAddedHost(boolean newAddedHost) {
        this.newAddedHost = newAddedHost;
    }
}
