// Stands in for the host's OssBucketDomainVO: an endpoint of an OSS bucket with the key pair used there.
package org.fenlario.header.aliyun.oss;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table
public class OssBucketDomainVO {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column
    private long id;
    @Column
    private String ossBucketUuid;
    @Column
    private String ossDomain;
    @Column
    private String ossKey;
    @Column
    private String ossSecret;

    public String getOssBucketUuid() {
        return ossBucketUuid;
    }

    public String getOssDomain() {
        return ossDomain;
    }

    public String getOssKey() {
        return ossKey;
    }

    public String getOssSecret() {
        return ossSecret;
    }
}
