/*
 * Capacity updater that copies the agent's reported total and available capacity into a primary
 * storage capacity record; AliyunKvmBackend$1 runs it through PrimaryStorageCapacityUpdater.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.header.storage.primary.PrimaryStorageCapacityUpdaterRunnable;
import org.fenlario.header.storage.primary.PrimaryStorageCapacityVO;

class AliyunKvmBackend$1$1 implements PrimaryStorageCapacityUpdaterRunnable {
    final AliyunKvmBackend$1 outer;
    private final AliyunKvmBackend.AgentRsp rsp;

    AliyunKvmBackend$1$1(AliyunKvmBackend$1 outer, AliyunKvmBackend.AgentRsp rsp) {
        this.outer = outer;
        this.rsp = rsp;
    }

    public PrimaryStorageCapacityVO call(PrimaryStorageCapacityVO cap) {
        // Available capacity is replaced only when either stored value is zero; for example,
        // stored total 100 and available 40 keep 40, while stored total 0 takes the reported
        // value.
        if(cap.getTotalCapacity() == 0L || cap.getAvailableCapacity() == 0L) {
            cap.setAvailableCapacity(this.rsp.availableCapacity);
        }

        cap.setTotalCapacity(this.rsp.totalCapacity);
        cap.setTotalPhysicalCapacity(this.rsp.totalCapacity);
        cap.setAvailablePhysicalCapacity(this.rsp.availableCapacity);
        return cap;
    }
}
