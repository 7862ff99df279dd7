/*
 * Abstract base for hypervisor-specific EBS backends: it adds to AliyunEbsPrimaryStorageBase two
 * asynchronous host operations that subclasses implement, installing Tdc and detaching a volume by
 * id.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.core.Completion;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.storage.primary.PrimaryStorageVO;

public abstract class EbsHypervisorBackend extends AliyunEbsPrimaryStorageBase {
    EbsHypervisorBackend(PrimaryStorageVO self) {
        super(self);
    }

    abstract void installTdc(HostInventory hostInventory, Completion completion);
    abstract void detachVolume(String hostUuid, String volumeId, Completion completion);
}
