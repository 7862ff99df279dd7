// Stands in for the host's UploadOssFileReply: the size and md5 of the uploaded object.
package org.fenlario.header.aliyun.oss;

import org.fenlario.header.message.MessageReply;

public class UploadOssFileReply extends MessageReply {
    private Long size;
    private Long actualSize;
    private String ossMd5Sum;

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public Long getActualSize() {
        return actualSize;
    }

    public void setActualSize(Long actualSize) {
        this.actualSize = actualSize;
    }

    public String getOssMd5Sum() {
        return ossMd5Sum;
    }

    public void setOssMd5Sum(String ossMd5Sum) {
        this.ossMd5Sum = ossMd5Sum;
    }
}
