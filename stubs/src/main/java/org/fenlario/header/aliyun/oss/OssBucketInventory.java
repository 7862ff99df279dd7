// Stands in for the host's OssBucketInventory: the API view of an OSS bucket row.
package org.fenlario.header.aliyun.oss;

public class OssBucketInventory {
    private String uuid;
    private String bucketName;
    private String regionId;

    public static OssBucketInventory valueOf(OssBucketVO vo) {
        OssBucketInventory inv = new OssBucketInventory();
        inv.uuid = vo.getUuid();
        inv.bucketName = vo.getBucketName();
        inv.regionId = vo.getRegionId();
        return inv;
    }

    public String getUuid() {
        return uuid;
    }
}
