/*
 * Supplies identity zones for three hybrid types: private Aliyun, Aliyun NAS and Aliyun EBS. A
 * request to add a zone from a remote source is handled by building a fresh zone object and
 * passing the message to that object, which does the work.
 */
package org.fenlario.aliyun.core.identityzone;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.identityzone.APIAddIdentityZoneFromRemoteMsg;
import org.fenlario.header.identityzone.IdentityZone;
import org.fenlario.header.identityzone.IdentityZoneFactory;
import org.fenlario.hybrid.core.HybridType;
import org.fenlario.utils.CollectionDSL;

@Configurable(preConstruction = true, autowire = Autowire.BY_TYPE)
public class AliyunPrivateIdentityZoneFactory implements IdentityZoneFactory {
    private static final HybridType type = HybridType.privateAliyun;

    @Autowired
    private DatabaseFacade dbf;

    @Override
    public List<HybridType> getType() {
        return CollectionDSL.list(HybridType.privateAliyun, HybridType.AliyunNAS, HybridType.AliyunEBS);
    }

    @Override
    public void createIdentityZone(APIAddIdentityZoneFromRemoteMsg msg) {
        // Every call builds a new zone object, so no zone state is carried from one request to the
        // next.
        IdentityZone identityZone = getIdentityZone();
        identityZone.handleMessage(msg);
    }

    @Override
    public IdentityZone getIdentityZone() {
        return new AliyunPrivateIdentityZoneBase();
    }
}
