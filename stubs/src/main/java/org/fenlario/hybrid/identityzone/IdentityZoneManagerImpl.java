// Stands in for the host's identity-zone service: hands each identity-zone API to the plug-in's IdentityZoneFactory of its hybrid type.
package org.fenlario.hybrid.identityzone;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.componentloader.PluginRegistry;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.AbstractService;
import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.header.identityzone.APIAddIdentityZoneFromRemoteMsg;
import org.fenlario.header.identityzone.APIGetIdentityZoneFromRemoteMsg;
import org.fenlario.header.identityzone.APISyncIdentityFromRemoteMsg;
import org.fenlario.header.identityzone.IdentityZoneFactory;
import org.fenlario.header.message.Message;
import org.fenlario.hybrid.core.HybridType;

public class IdentityZoneManagerImpl extends AbstractService {
    public static final String SERVICE_ID = "hybrid.identityzone";

    @Autowired
    private PluginRegistry pluginRgty;
    @Autowired
    private DatabaseFacade dbf;
    @Autowired
    private CloudBus bus;
    private final Map<HybridType, IdentityZoneFactory> factories = new HashMap<>();

    @Override
    public void handleMessage(Message msg) {
        if (msg instanceof APIAddIdentityZoneFromRemoteMsg) {
            APIAddIdentityZoneFromRemoteMsg amsg = (APIAddIdentityZoneFromRemoteMsg) msg;
            factoryOf(HybridType.valueOf(amsg.getType())).createIdentityZone(amsg);
        } else if (msg instanceof APIGetIdentityZoneFromRemoteMsg) {
            passToIdentityZone(((APIGetIdentityZoneFromRemoteMsg) msg).getDataCenterUuid(), msg);
        } else if (msg instanceof APISyncIdentityFromRemoteMsg) {
            passToIdentityZone(((APISyncIdentityFromRemoteMsg) msg).getDataCenterUuid(), msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    /**
     * The factory is the one of the data center's type.
     */
    private void passToIdentityZone(String dcUuid, Message msg) {
        DataCenterVO dc = dbf.findByUuid(dcUuid, DataCenterVO.class);
        factoryOf(dc.getDcType()).getIdentityZone().handleMessage(msg);
    }

    private IdentityZoneFactory factoryOf(HybridType type) {
        IdentityZoneFactory factory = factories.get(type);
        if (factory == null) {
            throw new OperationFailureException(Platform.operr("no identity zone factory for type[%s]", type));
        }
        return factory;
    }

    @Override
    public String getId() {
        return SERVICE_ID;
    }

    @Override
    public boolean start() {
        for (IdentityZoneFactory factory : pluginRgty.getExtensionList(IdentityZoneFactory.class)) {
            factory.getType().forEach(type -> factories.put(type, factory));
        }
        return true;
    }

    @Override
    public boolean stop() {
        return true;
    }
}
