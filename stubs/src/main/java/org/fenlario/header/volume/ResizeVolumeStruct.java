// Stands in for the host's ResizeVolumeStruct: the state a volume resize runs in.
package org.fenlario.header.volume;

public class ResizeVolumeStruct {
    private boolean vmRunning;

    public boolean isVmRunning() {
        return vmRunning;
    }

    public void setVmRunning(boolean vmRunning) {
        this.vmRunning = vmRunning;
    }
}
