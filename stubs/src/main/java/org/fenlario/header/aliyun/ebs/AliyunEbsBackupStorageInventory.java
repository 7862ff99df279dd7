// Stands in for the host's AliyunEbsBackupStorageInventory: a backup storage inventory with its OSS bucket.
package org.fenlario.header.aliyun.ebs;

import org.fenlario.header.search.Inventory;
import org.fenlario.header.storage.backup.BackupStorageInventory;

@Inventory(mappingVOClass = AliyunEbsBackupStorageVO.class)
public class AliyunEbsBackupStorageInventory extends BackupStorageInventory {
    private String ossBucketUuid;

    protected AliyunEbsBackupStorageInventory(AliyunEbsBackupStorageVO vo) {
        super(vo);
        ossBucketUuid = vo.getOssBucketUuid();
    }

    public static AliyunEbsBackupStorageInventory valueOf(AliyunEbsBackupStorageVO vo) {
        return new AliyunEbsBackupStorageInventory(vo);
    }

    public String getOssBucketUuid() {
        return ossBucketUuid;
    }
}
