/*
 * Response body whose Content gives the snapshot's id, its volume id and its status string.
 */
package org.fenlario.aliyun.ebs.storage.message;

public class GetEbsSnapshotResult extends OceanApiResult {
    public class Result {
        public String VolumeId;
        public String SnapshotId;
        public String SnapshotStatus;
    }

    public Result Content;
}
