/*
 * Lets callers read the oceanUrl from any message implementing it.
 */
package org.fenlario.aliyun.ebs.storage.message;

public interface AliyunEbsMessage {
    String getOceanUrl();
}
