// Stands in for the host's IdentityZoneFactory: makes the identity zone objects of its hybrid types.
package org.fenlario.header.identityzone;

import java.util.List;

import org.fenlario.hybrid.core.HybridType;

public interface IdentityZoneFactory {
    List<HybridType> getType();

    void createIdentityZone(APIAddIdentityZoneFromRemoteMsg msg);

    IdentityZone getIdentityZone();
}
