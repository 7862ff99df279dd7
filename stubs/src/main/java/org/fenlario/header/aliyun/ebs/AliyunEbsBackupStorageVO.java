// Stands in for the host's AliyunEbsBackupStorageVO: the AliyunEBS backup storage row, joined to BackupStorageVO by uuid.
package org.fenlario.header.aliyun.ebs;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.fenlario.header.storage.backup.BackupStorageVO;

@Entity
@Table
@PrimaryKeyJoinColumn(name = "uuid", referencedColumnName = "uuid")
public class AliyunEbsBackupStorageVO extends BackupStorageVO {
    @Column
    private String ossBucketUuid;

    public AliyunEbsBackupStorageVO() {
    }

    public AliyunEbsBackupStorageVO(BackupStorageVO vo) {
        super(vo);
    }

    public String getOssBucketUuid() {
        return ossBucketUuid;
    }

    public void setOssBucketUuid(String ossBucketUuid) {
        this.ossBucketUuid = ossBucketUuid;
    }
}
