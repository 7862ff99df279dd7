// Stands in for the host's IdentityZoneProperty: one remote zone.
package org.fenlario.header.identityzone;

public class IdentityZoneProperty {
    private String zoneId;
    private String localName;

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }
}
