/*
 * Internal hybrid message that names one mount target by uuid. getNasMountTargetUuid exposes the
 * same field through NasMountTargetMessage, so the two getters always return the same value.
 */
package org.fenlario.aliyun.nas.message;

import org.fenlario.hybrid.core.HybridNeedReplyMessage;
import org.fenlario.nas.NasMountTargetMessage;

public class DeleteMountTargetInnerMsg extends HybridNeedReplyMessage implements NasMountTargetMessage {
    private String mountTargetUuid;

    public String getMountTargetUuid() {
        return mountTargetUuid;
    }

    public void setMountTargetUuid(String mountTargetUuid) {
        this.mountTargetUuid = mountTargetUuid;
    }

    @Override
    public String getNasMountTargetUuid() {
        return mountTargetUuid;
    }
}
