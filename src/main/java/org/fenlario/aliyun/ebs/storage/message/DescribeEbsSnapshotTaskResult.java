/*
 * Task status response with TaskId, action, status and a Progress that starts at 0.
 */
package org.fenlario.aliyun.ebs.storage.message;

public class DescribeEbsSnapshotTaskResult extends OceanApiResult {
    public class Result {
        public String TaskId;
        public Integer Progress = 0;
        public String TaskAction;
        public String TaskStatus;
    }

    public Result Content;
}
