/*
 * Supplies, for one hypervisor type, the backend serving a given EBS primary storage record, and
 * carries a version constant.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.header.storage.primary.PrimaryStorageVO;

public interface EbsHypervisorFactory {
    String QCOW3_QEMU_IMG_VERSION = "2.0.0";

    String getHypervisorType();

    EbsHypervisorBackend getHypervisorBackend(PrimaryStorageVO self);
}
