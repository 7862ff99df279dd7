/*
 * Request for the Ocean API to pull an OSS object in as an EBS snapshot. It carries the Ocean
 * endpoint, the OSS location and credentials, a description, a format and a snapshot id. The log
 * filter leaves out the endpoint and both credentials.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;
import org.fenlario.header.log.NoLogging;

/**
 * Imports object ossObject in bucket ossBucket at ossDomain, read with ossKey and ossSecret, as an
 * EBS snapshot. snapshotKey, when set, is sent as the snapshot id to use.
 */
public class ImportEbsSnapshotMsg extends ProcessAliyunMsg implements AliyunEbsMessage {
    /**
     * Marked Uri, unlike the two credential fields, which use the default NoLogging type.
     */
    @NoLogging(type = NoLogging.Type.Uri)
    private String oceanUrl;
    private String description;
    /**
     * Format of the stored object, such as raw.
     */
    private String format;
    private String ossDomain;
    private String ossBucket;
    private String ossObject;
    /**
     * Both OSS credentials are kept out of logs, and ossKey goes with ossSecret.
     */
    @NoLogging
    private String ossKey;
    @NoLogging
    private String ossSecret;
    private String snapshotKey;

    /**
     * Overrides a getOceanUrl declared by a supertype, so code that holds the message by that type
     * reads this field.
     */
    @Override
    public String getOceanUrl() {
        return oceanUrl;
    }

    public void setOceanUrl(String oceanUrl) {
        this.oceanUrl = oceanUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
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

    public String getSnapshotKey() {
        return snapshotKey;
    }

    public void setSnapshotKey(String snapshotKey) {
        this.snapshotKey = snapshotKey;
    }
}
