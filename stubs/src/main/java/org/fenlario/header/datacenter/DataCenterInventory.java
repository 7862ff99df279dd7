// Stands in for the host's DataCenterInventory: the API view of a DataCenterVO.
package org.fenlario.header.datacenter;

import java.sql.Timestamp;

import org.fenlario.hybrid.core.HybridType;

public class DataCenterInventory {
    private String uuid;
    private String regionId;
    private String regionName;
    private String endpoint;
    private HybridType dcType;
    private String description;
    private Timestamp createDate;
    private Timestamp lastOpDate;

    public static DataCenterInventory valueOf(DataCenterVO vo) {
        DataCenterInventory inv = new DataCenterInventory();
        inv.uuid = vo.getUuid();
        inv.regionId = vo.getRegionId();
        inv.regionName = vo.getRegionName();
        inv.endpoint = vo.getEndpoint();
        inv.dcType = vo.getDcType();
        inv.description = vo.getDescription();
        inv.createDate = vo.getCreateDate();
        inv.lastOpDate = vo.getLastOpDate();
        return inv;
    }

    public String getUuid() {
        return uuid;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public HybridType getDcType() {
        return dcType;
    }
}
