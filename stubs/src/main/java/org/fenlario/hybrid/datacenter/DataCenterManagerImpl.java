// Stands in for the host's data-center service: hands each data-center API to the plug-in's DataCenterFactory of its hybrid type.
package org.fenlario.hybrid.datacenter;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.componentloader.PluginRegistry;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.AbstractService;
import org.fenlario.header.datacenter.APIAddDataCenterFromRemoteMsg;
import org.fenlario.header.datacenter.APIDeleteDataCenterInLocalMsg;
import org.fenlario.header.datacenter.APIGetDataCenterFromRemoteMsg;
import org.fenlario.header.datacenter.APISyncDataCenterFromRemoteMsg;
import org.fenlario.header.datacenter.DataCenterFactory;
import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.header.message.Message;
import org.fenlario.hybrid.core.HybridType;

public class DataCenterManagerImpl extends AbstractService {
    public static final String SERVICE_ID = "hybrid.datacenter";

    @Autowired
    private PluginRegistry pluginRgty;
    @Autowired
    private DatabaseFacade dbf;
    @Autowired
    private CloudBus bus;
    private final Map<HybridType, DataCenterFactory> factories = new HashMap<>();

    @Override
    public void handleMessage(Message msg) {
        if (msg instanceof APIAddDataCenterFromRemoteMsg) {
            APIAddDataCenterFromRemoteMsg amsg = (APIAddDataCenterFromRemoteMsg) msg;
            // The row is written by the data center itself once the remote region is found.
            DataCenterVO vo = new DataCenterVO();
            vo.setUuid(amsg.getResourceUuid() != null ? amsg.getResourceUuid() : Platform.getUuid());
            vo.setRegionId(amsg.getRegionId());
            vo.setEndpoint(amsg.getEndpoint());
            vo.setDescription(amsg.getDescription());
            vo.setDcType(HybridType.valueOf(amsg.getType()));
            factoryOf(vo.getDcType()).createDataCenter(vo, amsg);
        } else if (msg instanceof APIGetDataCenterFromRemoteMsg) {
            factoryOf(HybridType.valueOf(((APIGetDataCenterFromRemoteMsg) msg).getType())).getDataCenter().handleMessage(msg);
        } else if (msg instanceof APISyncDataCenterFromRemoteMsg) {
            passToDataCenter(((APISyncDataCenterFromRemoteMsg) msg).getUuid(), msg);
        } else if (msg instanceof APIDeleteDataCenterInLocalMsg) {
            passToDataCenter(((APIDeleteDataCenterInLocalMsg) msg).getUuid(), msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    private void passToDataCenter(String uuid, Message msg) {
        DataCenterVO vo = dbf.findByUuid(uuid, DataCenterVO.class);
        factoryOf(vo.getDcType()).getDataCenter(vo).handleMessage(msg);
    }

    private DataCenterFactory factoryOf(HybridType type) {
        DataCenterFactory factory = factories.get(type);
        if (factory == null) {
            throw new OperationFailureException(Platform.operr("no data center factory for type[%s]", type));
        }
        return factory;
    }

    @Override
    public String getId() {
        return SERVICE_ID;
    }

    @Override
    public boolean start() {
        for (DataCenterFactory factory : pluginRgty.getExtensionList(DataCenterFactory.class)) {
            factory.getTypes().forEach(type -> factories.put(type, factory));
        }
        return true;
    }

    @Override
    public boolean stop() {
        return true;
    }
}
