/*
 * Response body whose Content holds the snapshot id and task id returned.
 */
package org.fenlario.aliyun.ebs.storage.message;

public class CancelEbsSnapshotTaskResult extends OceanApiResult {
    public class Result {
        public String SnapshotId;
        public String TaskId;
    }

    public Result Content;
}
