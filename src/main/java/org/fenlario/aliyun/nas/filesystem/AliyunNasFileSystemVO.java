/*
 * A JPA entity that extends the NAS file system table with a data center reference and a storage
 * type, joined to the parent row by a shared uuid.
 */
package org.fenlario.aliyun.nas.filesystem;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.fenlario.aliyun.nas.message.AliyunNasFileSystemProperty;
import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.header.vo.ForeignKey;
import org.fenlario.nas.NasFileSystemVO;

@Entity
@Table
@PrimaryKeyJoinColumn(name = "uuid", referencedColumnName = "uuid")
public class AliyunNasFileSystemVO extends NasFileSystemVO {
    /**
     * RESTRICT keeps a data center from being deleted while any row here still points at it.
     */
    @Column
    @ForeignKey(parentEntityClass = DataCenterVO.class, parentKey = "uuid", onDeleteAction = ForeignKey.ReferenceOption.RESTRICT)
    private String dataCenterUuid;
    @Column
    private String storageType;

    public String getDataCenterUuid() {
        return dataCenterUuid;
    }

    public void setDataCenterUuid(String dataCenterUuid) {
        this.dataCenterUuid = dataCenterUuid;
    }

    public String getStorageType() {
        return storageType;
    }

    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof AliyunNasFileSystemProperty) {
            AliyunNasFileSystemProperty target = (AliyunNasFileSystemProperty)obj;
            return this.fileSystemId.equals(target.getFileSystemId());
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Reports the base NAS class, so resource typing treats this subclass as a generic file
     * system.
     */
    public Class getResourceTypeClass() {
        return NasFileSystemVO.class;
    }
}
