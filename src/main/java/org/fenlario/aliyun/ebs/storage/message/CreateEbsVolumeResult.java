/*
 * Response body whose Content carries the id of the created volume.
 */
package org.fenlario.aliyun.ebs.storage.message;

public class CreateEbsVolumeResult extends OceanApiResult {
    public class Result {
        public String VolumeId;
    }

    public Result Content;
}
