/*
 * Flow step that, when a host is given, asks that host through the host service, routed by its
 * UUID, whether base.self's mount domain is active. AliyunNasMountTargetBase$5$1 acts on the
 * answer. As a NoRollbackFlow it undoes nothing itself.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.host.CheckMountDomainMsg;

class AliyunNasMountTargetBase$5 extends NoRollbackFlow {
    final AliyunNasMountTargetBase base;
    private final String hostUuid;

    AliyunNasMountTargetBase$5(AliyunNasMountTargetBase base, String hostUuid) {
        this.base = base;
        this.hostUuid = hostUuid;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // With no host there is nothing to check, so the step passes straight on without
        // contacting anyone.
        if (hostUuid == null) {
            trigger.next();
            return;
        }

        CheckMountDomainMsg cmsg = new CheckMountDomainMsg();
        cmsg.setHostUuid(hostUuid);
        // Any colon is taken as an existing path: fs-1.example becomes fs-1.example:/, while
        // fs-1.example:/data is left as is.
        StringBuffer mount = new StringBuffer(base.self.getMountDomain());
        // add the root export path when the domain carries none
        if (!mount.toString().contains(":")) {
            mount.append(":/");
        }
        cmsg.setMountDomain(mount.toString());
        base.bus.makeTargetServiceIdByResourceUuid(cmsg, "host", hostUuid);
        base.bus.send(cmsg, new AliyunNasMountTargetBase$5$1(this, trigger, new AsyncBackup[0], trigger, cmsg, data));
    }

    String __name__ = "wait-until-mount-url-take-effort";
}
