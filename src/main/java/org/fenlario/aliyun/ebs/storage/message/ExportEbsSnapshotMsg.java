/*
 * Request to export a snapshot to an OSS object, naming the domain, bucket and object, with an
 * access key and secret for the write. It is sent to the service at oceanUrl. Every field is a
 * plain string set through its setter.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;
import org.fenlario.header.log.NoLogging;

public class ExportEbsSnapshotMsg extends ProcessAliyunMsg implements AliyunEbsMessage {
    private String oceanUrl;
    private String snapshotId;
    private String ossDomain;
    private String ossBucket;
    private String ossObject;
    /**
     * Both credential fields carry the default-type NoLogging annotation, while oceanUrl here
     * carries none.
     */
    @NoLogging
    private String ossKey;
    @NoLogging
    private String ossSecret;

    @Override
    public String getOceanUrl() {
        return oceanUrl;
    }

    public void setOceanUrl(String oceanUrl) {
        this.oceanUrl = oceanUrl;
    }

    public String getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(String snapshotId) {
        this.snapshotId = snapshotId;
    }

    public String getOssDomain() {
        return ossDomain;
    }

    public void setOssDomain(String ossDomain) {
        this.ossDomain = ossDomain;
    }

    public String getOssBucket() {
        return ossBucket;
    }

    public void setOssBucket(String ossBucket) {
        this.ossBucket = ossBucket;
    }

    public String getOssObject() {
        return ossObject;
    }

    public void setOssObject(String ossObject) {
        this.ossObject = ossObject;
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
