// Stands in for the part the host's OSS messages share: the bucket, its region and domain, and the key pair to use.
package org.fenlario.header.aliyun.oss;

import org.fenlario.header.message.NeedReplyMessage;

public abstract class OssBucketMessage extends NeedReplyMessage {
    private String regionId;
    private String bucketName;
    private String ossDomain;
    private String ossKey;
    private String ossSecret;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getOssDomain() {
        return ossDomain;
    }

    public void setOssDomain(String ossDomain) {
        this.ossDomain = ossDomain;
    }

    public String getOssKey() {
        return ossKey;
    }

    public void setOssKey(String ossKey) {
        this.ossKey = ossKey;
    }

    public String getOssSecret() {
        return ossSecret;
    }

    public void setOssSecret(String ossSecret) {
        this.ossSecret = ossSecret;
    }
}
