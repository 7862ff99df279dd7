/*
 * Checks whether the NAS mount target tied to a volume reference still works on the host being
 * re-mounted. It loads the mount target record, builds a CheckMountDomainMsg for the host and
 * sends it on the cloud bus to that host's service. CheckMountDomainCallBack then advances the
 * flow, or updates the mount first if the domain is inactive.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.nas.message.ReMountHostToNasMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.host.CheckMountDomainMsg;
import org.fenlario.nas.NasMountTargetVO;

class MountTargetCheckFlow extends NoRollbackFlow {
    String __name__;

    final AliyunKvmBackend$69 flows;
    private final AliyunNasMountVolumeRefVO ref;
    private final ReMountHostToNasMsg msg;

    MountTargetCheckFlow(AliyunKvmBackend$69 flows, AliyunNasMountVolumeRefVO ref, ReMountHostToNasMsg msg) {
        this.flows = flows;
        this.ref = ref;
        this.msg = msg;
        // The step name includes the mount target UUID, so each reference checked gets its own
        // label.
        this.__name__ = String.format("check-mount-target-%s-still-take-effort", ref.getNasMountUuid());
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        NasMountTargetVO mvo = flows.backend.dbf.findByUuid(ref.getNasMountUuid(), NasMountTargetVO.class);

        CheckMountDomainMsg cmsg = new CheckMountDomainMsg();
        cmsg.setHostUuid(msg.getHost().getUuid());
        StringBuilder mount = new StringBuilder(mvo.getMountDomain());
        // a mount domain without an export path is checked against the root path
        if (!mount.toString().contains(":")) {
            mount.append(":/");
        }
        // For example, a domain of nas-host becomes nas-host:/, while nas-host:/data is sent as it
        // is.
        cmsg.setMountDomain(mount.toString());
        // Routing is set before send so that the message reaches the service for this host's UUID.
        flows.backend.bus.makeTargetServiceIdByResourceUuid(cmsg, "host", msg.getHost().getUuid());
        flows.backend.bus.send(cmsg,
                new CheckMountDomainCallBack(this, trigger, new AsyncBackup[0], trigger, cmsg, msg, ref));
    }
}
