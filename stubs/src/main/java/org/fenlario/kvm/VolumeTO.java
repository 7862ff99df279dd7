// Stands in for the host's VolumeTO: a volume as the KVM agent sees it.
package org.fenlario.kvm;

public class VolumeTO {
    private String volumeUuid;
    private String installPath;
    private String deviceType;

    public String getVolumeUuid() {
        return volumeUuid;
    }

    public void setVolumeUuid(String volumeUuid) {
        this.volumeUuid = volumeUuid;
    }

    public String getInstallPath() {
        return installPath;
    }

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
