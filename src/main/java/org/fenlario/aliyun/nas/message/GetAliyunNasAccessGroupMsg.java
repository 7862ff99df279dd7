package org.fenlario.aliyun.nas.message;

import org.fenlario.header.aliyun.ProcessAliyunMsg;

/**
 * Lists access groups; a null name lists them all.
 */
public class GetAliyunNasAccessGroupMsg extends ProcessAliyunMsg implements AliyunNasMessage {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
