/*
 * Content starts as an empty list of capacity entries; in each entry IoType starts as io8 and the
 * sizes start at 0.
 */
package org.fenlario.aliyun.ebs.storage.message;

import java.util.ArrayList;
import java.util.List;

public class GetEbsCapacityResult extends OceanApiResult {
    public class Result {
        public String Cluster;
        public String IoType = "io8";
        public String StorageDomain;
        public String RiverStatus;
        public Long TotalSize = 0L;
        public Long UsedSize = 0L;
        public Long FreeSize = 0L;
    }

    public List<Result> Content = new ArrayList<>();
}
