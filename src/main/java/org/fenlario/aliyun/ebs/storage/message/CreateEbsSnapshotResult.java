/*
 * Response body whose Content carries the id of the snapshot made.
 */
package org.fenlario.aliyun.ebs.storage.message;

public class CreateEbsSnapshotResult extends OceanApiResult {
    public class Result {
        public String SnapshotId;
    }

    public Result Content;
}
