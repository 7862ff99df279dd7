// Stands in for the host's AliyunEbsPrimaryStorageInventory: a primary storage inventory with its identity zone, Pangu names and io type.
package org.fenlario.header.aliyun.ebs;

import org.fenlario.header.search.Inventory;
import org.fenlario.header.storage.primary.PrimaryStorageInventory;

@Inventory(mappingVOClass = AliyunEbsPrimaryStorageVO.class)
public class AliyunEbsPrimaryStorageInventory extends PrimaryStorageInventory {
    private String identityZoneUuid;
    private String panguAppName;
    private String panguPartitionName;
    private String defaultIoType;

    public static AliyunEbsPrimaryStorageInventory valueOf(AliyunEbsPrimaryStorageVO vo) {
        AliyunEbsPrimaryStorageInventory inv = new AliyunEbsPrimaryStorageInventory();
        inv.fill(vo);
        inv.identityZoneUuid = vo.getIdentityZoneUuid();
        inv.panguAppName = vo.getPanguAppName();
        inv.panguPartitionName = vo.getPanguPartitionName();
        inv.defaultIoType = vo.getDefaultIoType();
        return inv;
    }

    public String getIdentityZoneUuid() {
        return identityZoneUuid;
    }

    public String getPanguAppName() {
        return panguAppName;
    }

    public String getPanguPartitionName() {
        return panguPartitionName;
    }

    public String getDefaultIoType() {
        return defaultIoType;
    }
}
