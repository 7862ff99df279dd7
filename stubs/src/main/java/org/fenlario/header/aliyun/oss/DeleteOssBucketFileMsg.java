// Stands in for the host's DeleteOssBucketFileMsg: delete one object.
package org.fenlario.header.aliyun.oss;

public class DeleteOssBucketFileMsg extends OssBucketMessage {
    private String ossFileKey;

    public String getOssFileKey() {
        return ossFileKey;
    }

    public void setOssFileKey(String ossFileKey) {
        this.ossFileKey = ossFileKey;
    }
}
