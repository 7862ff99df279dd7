/*
 * A mutable record of one NAS mount: the URL and path that were mounted, a free-text info string
 * and a NasMountStatus. With the no-argument constructor every field stays null until set; the
 * four-argument constructor fills them all at once.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class NasMountData {
    private String mountUrl;
    private String mountPath;
    private String info;
    private NasMountStatus status;

    public NasMountData() {
    }

    /**
     * Arguments go url, path, info, status, which is not the order the getters appear in.
     */
    public NasMountData(String mountUrl, String mountPath, String info, NasMountStatus status) {
        this.mountUrl = mountUrl;
        this.mountPath = mountPath;
        this.info = info;
        this.status = status;
    }

    public String getMountUrl() {
        return mountUrl;
    }

    public void setMountUrl(String mountUrl) {
        this.mountUrl = mountUrl;
    }

    public String getMountPath() {
        return mountPath;
    }

    public void setMountPath(String mountPath) {
        this.mountPath = mountPath;
    }

    public NasMountStatus getStatus() {
        return status;
    }

    public void setStatus(NasMountStatus status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
