// Stands in for the host's IdentityZoneInventory: the API view of an IdentityZoneVO.
package org.fenlario.header.identityzone;

import java.sql.Timestamp;

import org.fenlario.hybrid.core.HybridType;

public class IdentityZoneInventory {
    private String uuid;
    private String dataCenterUuid;
    private String zoneId;
    private String zoneName;
    private HybridType type;
    private String description;
    private Timestamp createDate;
    private Timestamp lastOpDate;

    public static IdentityZoneInventory valueOf(IdentityZoneVO vo) {
        IdentityZoneInventory inv = new IdentityZoneInventory();
        inv.uuid = vo.getUuid();
        inv.dataCenterUuid = vo.getDataCenterUuid();
        inv.zoneId = vo.getZoneId();
        inv.zoneName = vo.getZoneName();
        inv.type = vo.getType();
        inv.description = vo.getDescription();
        inv.createDate = vo.getCreateDate();
        inv.lastOpDate = vo.getLastOpDate();
        return inv;
    }

    public String getUuid() {
        return uuid;
    }

    public String getDataCenterUuid() {
        return dataCenterUuid;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }
}
