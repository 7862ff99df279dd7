// Stands in for the host's DataCenterInventory: a data center as extension points receive it.
package org.fenlario.header.datacenter;

import java.io.Serializable;

import org.fenlario.hybrid.core.HybridType;

public class DataCenterInventory implements Serializable {
    private String uuid;
    private HybridType dcType;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public HybridType getDcType() {
        return dcType;
    }

    public void setDcType(HybridType dcType) {
        this.dcType = dcType;
    }
}
