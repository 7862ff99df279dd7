// Stands in for the host's HybridUtilsForAliyun: lookups the Aliyun resources share.
package org.fenlario.hybrid.core;

import org.fenlario.core.Platform;
import org.fenlario.core.db.Q;
import org.fenlario.header.aliyun.oss.OssBucketVO;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.header.vo.ResourceVO_;

public class HybridUtilsForAliyun {
    public static String getRegionIdFromOssBucket(String ossBucketUuid) {
        OssBucketVO vo = Q.New(OssBucketVO.class).eq(ResourceVO_.uuid, ossBucketUuid).find();
        if (vo == null) {
            throw new OperationFailureException(Platform.err(HybridErrors.NO_SUCH_OSS_BUCKET, "no oss bucket[uuid:%s]", ossBucketUuid));
        }
        return vo.getRegionId();
    }
}
