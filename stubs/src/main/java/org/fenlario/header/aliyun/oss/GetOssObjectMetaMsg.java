// Stands in for the host's GetOssObjectMetaMsg: read the metadata of one object.
package org.fenlario.header.aliyun.oss;

public class GetOssObjectMetaMsg extends OssBucketMessage {
    private String fileName;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
