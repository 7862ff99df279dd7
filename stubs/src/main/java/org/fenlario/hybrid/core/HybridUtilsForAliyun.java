// Stands in for the host's HybridUtilsForAliyun: the region of a data center.
package org.fenlario.hybrid.core;

import org.fenlario.core.db.Q;
import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.header.vo.ResourceVO_;

public class HybridUtilsForAliyun {
    public static String getRegionIdFromDcUuid(String dcUuid) {
        DataCenterVO dc = Q.New(DataCenterVO.class).eq(ResourceVO_.uuid, dcUuid).find();
        return dc == null ? null : dc.getRegionId();
    }
}
