/*
 * Carries the device path of an EBS volume, as found by the handler.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunReply;

public class GetEbsVolumeDevicePathReply extends ProcessAliyunReply {
    private String devicePath;

    public String getDevicePath() {
        return devicePath;
    }

    public void setDevicePath(String devicePath) {
        this.devicePath = devicePath;
    }
}
