/*
 * A mutable holder describing one mount: the source and mount record it belongs to, the host, the
 * kind of source, and the data path, mount path and URL involved. It has no logic, validation or
 * constructor arguments, so each field stays null until its setter runs.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class MountSpec {
    private String sourceUuid;
    private String mountUuid;
    private String hostUuid;
    /**
     * Typed as MountSourceType, so only the three declared kinds or null can be stored.
     */
    private MountSourceType sourceType;
    private String dataPath;
    private String mountPath;
    private String url;

    public String getSourceUuid() {
        return sourceUuid;
    }

    public void setSourceUuid(String sourceUuid) {
        this.sourceUuid = sourceUuid;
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

    public MountSourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(MountSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public String getMountPath() {
        return mountPath;
    }

    public void setMountPath(String mountPath) {
        this.mountPath = mountPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
