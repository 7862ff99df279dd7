/*
 * First flow step of the image-cache cleanup. It fills the shared host list of the enclosing
 * ShareFlow with every host that has a NAS mount record for the request's image, then advances the
 * chain. If no record exists, it takes one host that is usable for operations instead. If there is
 * no such host, it fails the flow, so the next step only runs with at least one host.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.Platform;
import org.fenlario.core.db.Q;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.storage.primary.DeleteImageCacheOnPrimaryStorageMsg;

class AliyunNasPrimaryStorageBase$28$1 extends NoRollbackFlow {
    String __name__ = "find-host";
    final AliyunNasPrimaryStorageBase$28 outer;
    private final DeleteImageCacheOnPrimaryStorageMsg msg;

    AliyunNasPrimaryStorageBase$28$1(AliyunNasPrimaryStorageBase$28 outer, DeleteImageCacheOnPrimaryStorageMsg msg) {
        super();
        this.outer = outer;
        this.msg = msg;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // Replaces the empty list the outer flow started with. The delete step then iterates
        // exactly the host UUIDs selected here.
        outer.hostUuids = Q.New(AliyunNasMountVolumeRefVO.class)
                .eq(AliyunNasMountVolumeRefVO_.imageUuid, msg.getImageUuid())
                .select(AliyunNasMountVolumeRefVO_.hostUuid)
                .listValues();

        // no host has the image mounted: fall back to any host usable for the operation
        if (outer.hostUuids.isEmpty()) {
            String hostUuid = outer.base.getAvailableHostUuidForOperation();
            if (hostUuid == null) {
                // Failing here skips the delete step and goes to the chain's error handler, which
                // puts this error on the reply to the request.
                trigger.fail(Platform.operr("cannot find a host to cleanup image cache."));
                return;
            }

            outer.hostUuids.add(hostUuid);
        }

        trigger.next();
    }
}
