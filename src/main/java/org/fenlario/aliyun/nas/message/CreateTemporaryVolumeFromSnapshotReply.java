package org.fenlario.aliyun.nas.message;

/**
 * Where a temporary volume made from a snapshot on an AliyunNAS primary storage lies, its sizes and
 * the host that made it.
 */
public class CreateTemporaryVolumeFromSnapshotReply extends CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply {
}
