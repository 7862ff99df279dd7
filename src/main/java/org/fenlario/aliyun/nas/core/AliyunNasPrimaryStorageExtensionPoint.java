package org.fenlario.aliyun.nas.core;

import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.primary.PrimaryStorageVO;

/**
 * Mount operations on an AliyunNAS primary storage offered to other parts of the plug-in.
 */
public interface AliyunNasPrimaryStorageExtensionPoint {
    void isMounted(PrimaryStorageVO vo, String url, String mountPath, ReturnValueCompletion<Boolean> completion);

    void unmount(PrimaryStorageVO vo, String hostUuid, String mountUuid, String mountPath, Completion completion);
}
