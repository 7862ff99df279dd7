/*
 * Names used by the partition service: SERVICE_ID builds its bus id, ACTION_CATEGORY labels its
 * API actions.
 */
package org.fenlario.aliyun.pangu;

public interface AliyunPanguConstant {
    String SERVICE_ID = "aliyun.pangu";

    String ACTION_CATEGORY = "aliyun.pangu";
}
