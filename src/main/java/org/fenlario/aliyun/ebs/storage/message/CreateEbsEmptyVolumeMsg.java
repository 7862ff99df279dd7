/*
 * Request to create a blank EBS volume of a given size and ioType in an izone, optionally shared,
 * with pangu app and partition names, sent to oceanUrl. The size can be set two ways: one setter
 * raises it to a floor, the other stores it as given.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;

public class CreateEbsEmptyVolumeMsg extends ProcessAliyunMsg implements AliyunEbsMessage {
    private String oceanUrl;
    private String izone;
    private String ioType;
    // GB
    private long volumeSizeGB;
    /**
     * Starts false, so the volume is not shared unless setShared is called.
     */
    private boolean shared = false;
    private String panguAppName;
    private String panguPartitionName;

    @Override
    public String getOceanUrl() {
        return oceanUrl;
    }

    public void setOceanUrl(String oceanUrl) {
        this.oceanUrl = oceanUrl;
    }

    public String getIzone() {
        return izone;
    }

    public void setIzone(String izone) {
        this.izone = izone;
    }

    public String getIoType() {
        return ioType;
    }

    public void setIoType(String ioType) {
        this.ioType = ioType;
    }

    public long getVolumeSizeGB() {
        return volumeSizeGB;
    }

    /**
     * Raises any size below 20 GB to 20: 5 becomes 20, 20 stays 20, and 50 stays 50.
     * setVolumeSizeGB below stores the value with no floor, so the last setter called wins.
     */
    public void setActualVolumeSizeGB(long volumeSizeGB) {
        this.volumeSizeGB = volumeSizeGB > 20 ? volumeSizeGB : 20;
    }

    public void setVolumeSizeGB(long volumeSizeGB) {
        this.volumeSizeGB = volumeSizeGB;
    }

    public boolean isShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    public String getPanguAppName() {
        return panguAppName;
    }

    public void setPanguAppName(String panguAppName) {
        this.panguAppName = panguAppName;
    }

    public String getPanguPartitionName() {
        return panguPartitionName;
    }

    public void setPanguPartitionName(String panguPartitionName) {
        this.panguPartitionName = panguPartitionName;
    }
}
