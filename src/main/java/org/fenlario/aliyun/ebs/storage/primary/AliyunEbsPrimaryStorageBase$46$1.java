/*
 * A no-rollback flow step that reads which host the volume's device-path tag records, under the
 * token "ebsVolumeAttachedHost". It stores the answer on the outer object. If that host is the
 * target host, attached is set to true; if it is another host, that host is loaded from the
 * database into attachedHost. With no token, both fields are left as they were. The flow moves to
 * next in every case.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.ebs.storage.AliyunEbsSystemTag;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.host.HostVO;

class AliyunEbsPrimaryStorageBase$46$1 extends NoRollbackFlow {
    String __name__ = "check volume if already attached from zstack";
    final AliyunEbsPrimaryStorageBase$46 outer;
    private final String volumeUuid;
    private final HostInventory host;
    
    AliyunEbsPrimaryStorageBase$46$1(AliyunEbsPrimaryStorageBase$46 outer, final String volumeUuid, final HostInventory host) {
        super();
        this.outer = outer;
        this.volumeUuid = volumeUuid;
        this.host = host;
    }
    
    public void run(final FlowTrigger flowTrigger, final Map map) {
        final String hostUuid = AliyunEbsSystemTag.EBS_VOLUME_DEVICE_PATH.getTokenByResourceUuid(this.volumeUuid, "ebsVolumeAttachedHost");
        // A null token means the tag records no host, so neither field is changed.
        if (hostUuid != null) {
            if (hostUuid.equals(this.host.getUuid())) {
                this.outer.attached = true;
            }
            else {
                // The other host is kept so that the later detach step can send its detach to it.
                this.outer.attachedHost = HostInventory.valueOf(this.outer.storage.dbf.findByUuid(hostUuid, HostVO.class));
            }
        }
        flowTrigger.next();
    }
}
