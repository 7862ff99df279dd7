/*
 * Picks the backend for a hypervisor type and builds it for one storage record.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.header.storage.primary.PrimaryStorageVO;

public interface HypervisorFactory {
    String getHypervisorType();
    HypervisorBackend getHypervisorBackend(PrimaryStorageVO vo);

    String QCOW3_QEMU_IMG_VERSION = "2.0.0";
}
