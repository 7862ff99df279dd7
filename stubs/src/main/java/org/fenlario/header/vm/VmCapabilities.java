// Stands in for the host's VmCapabilities: what a VM can do.
package org.fenlario.header.vm;

public class VmCapabilities {
    private boolean supportLiveMigration;

    public boolean isSupportLiveMigration() {
        return supportLiveMigration;
    }

    public void setSupportLiveMigration(boolean supportLiveMigration) {
        this.supportLiveMigration = supportLiveMigration;
    }
}
