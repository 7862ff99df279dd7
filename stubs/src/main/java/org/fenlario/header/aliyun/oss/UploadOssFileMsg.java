// Stands in for the host's UploadOssFileMsg: upload what a url serves to an object, in parts when multi.
package org.fenlario.header.aliyun.oss;

public class UploadOssFileMsg extends OssBucketMessage {
    private boolean multi;
    private String ossBucketUuid;
    private String ossFileKey;
    private String url;

    public boolean isMulti() {
        return multi;
    }

    public void setMulti(boolean multi) {
        this.multi = multi;
    }

    public String getOssBucketUuid() {
        return ossBucketUuid;
    }

    public void setOssBucketUuid(String ossBucketUuid) {
        this.ossBucketUuid = ossBucketUuid;
    }

    public String getOssFileKey() {
        return ossFileKey;
    }

    public void setOssFileKey(String ossFileKey) {
        this.ossFileKey = ossFileKey;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
