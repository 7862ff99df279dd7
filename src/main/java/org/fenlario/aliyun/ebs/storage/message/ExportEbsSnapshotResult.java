/*
 * Response body whose Content carries the TaskId of the export.
 */
package org.fenlario.aliyun.ebs.storage.message;

public class ExportEbsSnapshotResult extends OceanApiResult {
    public class Result {
        public String TaskId;
    }

    public Result Content;
}
