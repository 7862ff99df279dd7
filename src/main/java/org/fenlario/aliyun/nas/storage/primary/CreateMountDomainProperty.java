/*
 * Mutable holder for a host uuid, a mount uuid and its mount domain, plus a newCreate flag that
 * defaults to false and that callers set to mark a freshly created mount.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class CreateMountDomainProperty {
    private String hostUuid;
    private String mountUuid;
    private String mountDomain;
    private boolean newCreate = false;

    public String getMountDomain() {
        return mountDomain;
    }

    public void setMountDomain(String mountDomain) {
        this.mountDomain = mountDomain;
    }

    public boolean isNewCreate() {
        return newCreate;
    }

    public void setNewCreate(boolean newCreate) {
        this.newCreate = newCreate;
    }

    public String getMountUuid() {
        return mountUuid;
    }

    public void setMountUuid(String mountUuid) {
        this.mountUuid = mountUuid;
    }

    public String getHostUuid() {
        return hostUuid;
    }

    public void setHostUuid(String hostUuid) {
        this.hostUuid = hostUuid;
    }
}
