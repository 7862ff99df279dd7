/*
 * Reply giving capacity for one ioType as total, used and free byte counts. The counts are boxed
 * Longs, so any count never set reads as null rather than zero.
 */
package org.fenlario.aliyun.ebs.storage.message;

import org.fenlario.header.aliyun.ProcessAliyunReply;

public class GetEbsCapacityReply extends ProcessAliyunReply {
    private String ioType;
    private Long totalSizeByte;
    private Long usedSizeByte;
    private Long freeSizeByte;

    public String getIoType() {
        return ioType;
    }

    public void setIoType(String ioType) {
        this.ioType = ioType;
    }

    public Long getTotalSizeByte() {
        return totalSizeByte;
    }

    public void setTotalSizeByte(Long totalSizeByte) {
        this.totalSizeByte = totalSizeByte;
    }

    public Long getUsedSizeByte() {
        return usedSizeByte;
    }

    public void setUsedSizeByte(Long usedSizeByte) {
        this.usedSizeByte = usedSizeByte;
    }

    public Long getFreeSizeByte() {
        return freeSizeByte;
    }

    public void setFreeSizeByte(Long freeSizeByte) {
        this.freeSizeByte = freeSizeByte;
    }
}
