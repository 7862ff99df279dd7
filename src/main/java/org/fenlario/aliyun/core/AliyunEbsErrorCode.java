/*
 * Holds three error-code string constants, named for a missing snapshot, volume and device path.
 */
package org.fenlario.aliyun.core;

public interface AliyunEbsErrorCode {
    public static final String snapshotNotExisted = "RequestError.Snapshot.NotExist";
    public static final String volumeNotExisted = "RequestError.Volume.NotExist";
    public static final String devicePathNotExisted = "Not Ready";
}
