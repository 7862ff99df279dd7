/*
 * Response body whose Content carries the DeviceName found.
 */
package org.fenlario.aliyun.ebs.storage.message;

public class GetEbsVolumeDevicePathResult extends OceanApiResult {
    public class Result {
        public String DeviceName;
    }

    public Result Content;
}
