package org.fenlario.aliyun.nas.filesystem;

/**
 * Read/write access an access rule grants. The constant name is what is sent to the cloud and
 * what it returns.
 */
public enum AliyunNasAccessRule {
    RDWR,
    RDONLY
}
