// Stands in for the host's DataCenterProperty: one remote region.
package org.fenlario.header.datacenter;

public class DataCenterProperty {
    private String regionId;
    private String regionName;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
