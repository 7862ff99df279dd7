/*
 * Flow step that gives the primary storage a common mount target and builds its URL from that
 * target's mount domain. run reads a mount target UUID from the storage's system tag. If the tag
 * or its database record is missing, run calls access$7 with the account and host UUIDs and lets
 * AliyunKvmBackend$11$1 finish the step; otherwise it sets the URL and continues at once. rollback
 * calls access$8 only for a UUID that AliyunKvmBackend$11$1 put in the flow data.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.nas.core.AliyunNasSystemTags;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.nas.NasMountTargetVO;

class AliyunKvmBackend$11 implements Flow {
    String __name__;
    final AliyunKvmBackend backend;
    private final String hostUuid;

    AliyunKvmBackend$11(AliyunKvmBackend backend, String hostUuid) {
        this.backend = backend;
        this.hostUuid = hostUuid;
        this.__name__ = String.format("check if need create mount target in nas primary storage: %s", backend.self.getUuid());
    }

    public void run(FlowTrigger trigger, Map data) {
        String commonMountTargetUuid = AliyunNasSystemTags.COMMONS_PATH_MOUNT_TARGET_UUID.getTokenByResourceUuid(this.backend.self.getUuid(), AliyunNasSystemTags.COMMONS_PATH_MOUNT_TARGET_UUID_TOKEN);
        NasMountTargetVO mvo = null;
        if(commonMountTargetUuid != null) {
            AliyunKvmBackend.logger.debug(String.format("found commonMountTargetUuid: %s", commonMountTargetUuid));
            mvo = (NasMountTargetVO)this.backend.dbf.findByUuid(commonMountTargetUuid, NasMountTargetVO.class);
        }

        // A tag naming a record that no longer exists is treated like no tag; for example, a stale
        // UUID leads to access$7 being called again.
        if(mvo == null) {
            AliyunKvmBackend.access$7(this.backend, this.backend.accountUuid, this.hostUuid, new AliyunKvmBackend$11$1(this, trigger, new AsyncBackup[0], data, trigger));
        } else {
            this.backend.self.setUrl(AliyunNasPrimaryStoragePathMaker.getBaseUrl(this.backend.self, mvo.getMountDomain()));
            trigger.next();
        }

    }

    public void rollback(FlowRollback trigger, Map data) {
        String mountUuid = (String)data.get("commonMountTargetUuid");
        if(mountUuid != null) {
        	AliyunKvmBackend.access$8(this.backend, this.hostUuid, mountUuid, this.backend.self.getMountPath(), new AliyunKvmBackend$11$2(this, new AsyncBackup[]{trigger}, trigger));
        } else {
            trigger.rollback();
        }
    }
}
