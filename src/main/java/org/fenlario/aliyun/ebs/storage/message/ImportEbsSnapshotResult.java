/*
 * Holds the body of a snapshot import response: the snapshot id, the task id to follow and the
 * zone.
 */
package org.fenlario.aliyun.ebs.storage.message;

public class ImportEbsSnapshotResult extends OceanApiResult {
    public Result Content;

    public class Result {
        public String SnapshotId;
        public String TaskId;
        public String Azone;
    }
}
