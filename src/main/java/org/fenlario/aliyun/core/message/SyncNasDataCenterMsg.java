/*
 * Message for a NAS data-center sync; it adds no fields and only calls the parent constructor.
 */
package org.fenlario.aliyun.core.message;

import org.fenlario.aliyun.nas.message.AliyunNasMessage;
import org.fenlario.header.aliyun.ProcessAliyunMsg;

public class SyncNasDataCenterMsg extends ProcessAliyunMsg implements AliyunNasMessage {
    public SyncNasDataCenterMsg() {
        super();
    }
}
