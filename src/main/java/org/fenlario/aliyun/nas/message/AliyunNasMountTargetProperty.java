/*
 * Holds one mount target as read from the cloud, with equality and hashing keyed on the mount
 * domain alone. That lets a property be compared with another property or with an
 * AliyunNasMountTargetVO record.
 */
package org.fenlario.aliyun.nas.message;

import org.fenlario.aliyun.nas.filesystem.AliyunNasMountTargetVO;

public class AliyunNasMountTargetProperty {
    private String status;
    private String accessGroupName;
    private String mountDomain;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAccessGroupName() {
        return accessGroupName;
    }

    public void setAccessGroupName(String accessGroupName) {
        this.accessGroupName = accessGroupName;
    }

    public String getMountDomain() {
        return mountDomain;
    }

    public void setMountDomain(String mountDomain) {
        this.mountDomain = mountDomain;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AliyunNasMountTargetVO) {
            AliyunNasMountTargetVO target = (AliyunNasMountTargetVO) obj;
            // Only the domains are compared, so two targets on "test.aliyun-inner.com" are equal
            // even if their status or access group name differ.
            return mountDomain.equals(target.getMountDomain());
        } else if (obj instanceof AliyunNasMountTargetProperty) {
            return mountDomain.equals(((AliyunNasMountTargetProperty) obj).getMountDomain());
        } else {
            // Any other type falls back to Object identity.
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        // Uses the same field as equals; a null domain hashes to 0.
        return mountDomain == null ? 0 : mountDomain.hashCode();
    }
}
