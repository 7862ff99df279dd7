// Stands in for the host's AliyunEbsPrimaryStorageVO: the AliyunEBS primary storage row, joined to PrimaryStorageVO by uuid.
package org.fenlario.header.aliyun.ebs;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.fenlario.header.storage.primary.PrimaryStorageVO;

@Entity
@Table
@PrimaryKeyJoinColumn(name = "uuid", referencedColumnName = "uuid")
public class AliyunEbsPrimaryStorageVO extends PrimaryStorageVO {
    @Column
    private String identityZoneUuid;
    @Column
    private String panguAppName;
    @Column
    private String panguPartitionName;
    @Column
    private String defaultIoType;

    public AliyunEbsPrimaryStorageVO() {
    }

    public AliyunEbsPrimaryStorageVO(PrimaryStorageVO vo) {
        super(vo);
    }

    public String getIdentityZoneUuid() {
        return identityZoneUuid;
    }

    public void setIdentityZoneUuid(String identityZoneUuid) {
        this.identityZoneUuid = identityZoneUuid;
    }

    public String getPanguAppName() {
        return panguAppName;
    }

    public void setPanguAppName(String panguAppName) {
        this.panguAppName = panguAppName;
    }

    public String getPanguPartitionName() {
        return panguPartitionName;
    }

    public void setPanguPartitionName(String panguPartitionName) {
        this.panguPartitionName = panguPartitionName;
    }

    public String getDefaultIoType() {
        return defaultIoType;
    }

    public void setDefaultIoType(String defaultIoType) {
        this.defaultIoType = defaultIoType;
    }
}
