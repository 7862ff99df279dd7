package org.fenlario.aliyun.nas.filesystem;

/**
 * Status of a mount target. Constant names equal the cloud's Status strings, so valueOf can read
 * them directly.
 */
public enum AliyunMountTargetStatus {
    Active,
    Inactive,
    Pending,
    Deleting
}
