/*
 * Holds the body of a volume lookup response, with the volume's details under Content.
 */
package org.fenlario.aliyun.ebs.storage.message;

public class GetEbsVolumeResult extends OceanApiResult {
    public Result Content;

    public class Result {
        public String SrcSnapshotId;
        public String IoType;
        /**
         * Boxed types let a missing value stay null instead of becoming 0 or false.
         */
        public Long VolumeSize;
        public String Status;
        public Boolean Shared;
    }
}
