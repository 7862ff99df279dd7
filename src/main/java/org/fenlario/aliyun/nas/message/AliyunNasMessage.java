/*
 * Empty marker interface implemented by the ProcessAliyunMsg subclasses in this package.
 */
package org.fenlario.aliyun.nas.message;

public interface AliyunNasMessage {
}
