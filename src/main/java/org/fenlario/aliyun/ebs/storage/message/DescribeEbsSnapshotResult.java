/*
 * Progress response: Content reports Finished and a Value out of Max, initialised to false, 0 and
 * 0.
 */
package org.fenlario.aliyun.ebs.storage.message;

public class DescribeEbsSnapshotResult extends OceanApiResult {
    public class Result {
        public Boolean Finished = false;
        public Integer Value = 0;
        public Integer Max = 0;
    }

    public Result Content;
}
