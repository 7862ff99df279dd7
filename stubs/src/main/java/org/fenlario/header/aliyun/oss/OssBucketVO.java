// Stands in for the host's OssBucketVO: an OSS bucket the host knows, with its region.
package org.fenlario.header.aliyun.oss;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.fenlario.header.vo.ResourceVO;

@Entity
@Table
public class OssBucketVO extends ResourceVO {
    @Column
    private String bucketName;
    @Column
    private String regionId;

    public String getBucketName() {
        return bucketName;
    }

    public String getRegionId() {
        return regionId;
    }
}
