/*
 * Carries out the add, update and delete partition requests that arrive on the cloud bus.
 * handleMessage splits API messages from local ones. Each API handler changes the database through
 * DatabaseFacade and then publishes a matching event built with the request's id. Any other
 * message is handed back to the bus as unknown. Duplicate name checks live in
 * AliyunPanguApiInterceptor, not in these handlers.
 */
package org.fenlario.aliyun.pangu;

import org.springframework.beans.factory.annotation.Autowired;
import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.thread.ThreadFacade;
import org.fenlario.header.AbstractService;
import org.fenlario.header.core.LogSafe;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.Message;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

public class AliyunPanguImpl extends AbstractService {
    private static final CLogger logger = Utils.getLogger(AliyunPanguImpl.class);

    @Autowired
    private CloudBus bus;
    @Autowired
    private DatabaseFacade dbf;
    @Autowired
    private ThreadFacade thdf;

    @Override
    public void handleMessage(Message msg) {
        if (msg instanceof APIMessage) {
            handleApiMessage((APIMessage) msg);
        } else {
            handleLocalMessage(msg);
        }
    }

    private void handleApiMessage(APIMessage msg) {
        if (msg instanceof APIAddAliyunPanguPartitionMsg) {
            handle((APIAddAliyunPanguPartitionMsg) msg);
        } else if (msg instanceof APIUpdateAliyunPanguPartitionMsg) {
            handle((APIUpdateAliyunPanguPartitionMsg) msg);
        } else if (msg instanceof APIDeleteAliyunPanguPartitionMsg) {
            handle((APIDeleteAliyunPanguPartitionMsg) msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    @LogSafe
    private void handle(APIDeleteAliyunPanguPartitionMsg msg) {
        APIDeleteAliyunPanguPartitionEvent evt = new APIDeleteAliyunPanguPartitionEvent(msg.getId());

        // The row is removed by primary key, and the event is published only after
        // removeByPrimaryKey returns.
        dbf.removeByPrimaryKey(msg.getUuid(), AliyunPanguPartitionVO.class);

        bus.publish(evt);
    }

    @LogSafe
    private void handle(APIUpdateAliyunPanguPartitionMsg msg) {
        APIUpdateAliyunPanguPartitionEvent evt = new APIUpdateAliyunPanguPartitionEvent(msg.getId());

        // Fields are copied only when non-null, so a request changes just the fields it names.
        // identityZoneUuid is never changed here, which the interceptor's duplicate check relies
        // on.
        AliyunPanguPartitionVO vo = dbf.findByUuid(msg.getUuid(), AliyunPanguPartitionVO.class);
        if (msg.getAppName() != null) {
            vo.setAppName(msg.getAppName());
        }
        if (msg.getName() != null) {
            vo.setName(msg.getName());
        }
        if (msg.getPartitionName() != null) {
            vo.setPartitionName(msg.getPartitionName());
        }
        if (msg.getDescription() != null) {
            vo.setDescription(msg.getDescription());
        }
        // updateAndRefresh writes the changes and reloads the row, so the returned inventory is
        // built from the stored state.
        dbf.updateAndRefresh(vo);

        evt.setInventory(AliyunPanguPartitionInventory.valueOf(vo));
        bus.publish(evt);
    }

    @LogSafe
    private void handle(APIAddAliyunPanguPartitionMsg msg) {
        APIAddAliyunPanguPartitionEvent evt = new APIAddAliyunPanguPartitionEvent(msg.getId());

        AliyunPanguPartitionVO vo = new AliyunPanguPartitionVO();
        // The owner is the account of the calling session, not a value taken from the request.
        vo.setAccountUuid(msg.getSession().getAccountUuid());
        // A resourceUuid supplied by the caller becomes the primary key; without one, a fresh uuid
        // is generated.
        vo.setUuid(msg.getResourceUuid() == null ? Platform.getUuid() : msg.getResourceUuid());
        vo.setName(msg.getName());
        vo.setIdentityZoneUuid(msg.getIdentityZoneUuid());
        vo.setAppName(msg.getAppName());
        vo.setPartitionName(msg.getPartitionName());
        // Description is set only when given, so an add without one leaves the record's default.
        if (msg.getDescription() != null) {
            vo.setDescription(msg.getDescription());
        }

        // persistAndRefresh inserts the row and reloads it before the inventory is built from it.
        dbf.persistAndRefresh(vo);
        evt.setInventory(AliyunPanguPartitionInventory.valueOf(vo));
        bus.publish(evt);
    }

    private void handleLocalMessage(Message msg) {
        bus.dealWithUnknownMessage(msg);
    }

    @Override
    public String getId() {
        // The service id is built from SERVICE_ID by makeLocalServiceId.
        return bus.makeLocalServiceId(AliyunPanguConstant.SERVICE_ID);
    }

    /**
     * start and stop hold no resources, so both just report success.
     */
    @Override
    public boolean start() {
        return true;
    }

    @Override
    public boolean stop() {
        return true;
    }
}
