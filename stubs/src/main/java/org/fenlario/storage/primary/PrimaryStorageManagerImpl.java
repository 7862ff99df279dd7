// Stands in for the host's primary-storage manager (service "storage.primary"): adds a storage through the factory of its type, then hands every message addressed to a storage to the object its factory builds for it.
package org.fenlario.storage.primary;

import org.springframework.beans.factory.annotation.Autowired;

import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.componentloader.PluginRegistry;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.AbstractService;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.header.identity.AccountResourceRefVO;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.APIAddPrimaryStorageEvent;
import org.fenlario.header.storage.primary.APIAddPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ConnectPrimaryStorageMsg;
import org.fenlario.header.storage.primary.PrimaryStorageCapacityVO;
import org.fenlario.header.storage.primary.PrimaryStorageConstant;
import org.fenlario.header.storage.primary.PrimaryStorageFactory;
import org.fenlario.header.storage.primary.PrimaryStorageInventory;
import org.fenlario.header.storage.primary.PrimaryStorageMessage;
import org.fenlario.header.storage.primary.AllocatePrimaryStorageMsg;
import org.fenlario.header.storage.primary.AllocatePrimaryStorageReply;
import org.fenlario.header.storage.primary.IncreasePrimaryStorageCapacityMsg;
import org.fenlario.header.storage.primary.PrimaryStorageInventory;
import org.fenlario.header.storage.primary.PrimaryStorageState;
import org.fenlario.header.storage.primary.PrimaryStorageStatus;
import org.fenlario.header.storage.primary.PrimaryStorageVO;

public class PrimaryStorageManagerImpl extends AbstractService {
    @Autowired
    private CloudBus bus;
    @Autowired
    private DatabaseFacade dbf;
    @Autowired
    private PluginRegistry pluginRgty;

    @Override
    public String getId() {
        return PrimaryStorageConstant.SERVICE_ID;
    }

    @Override
    public boolean start() {
        return true;
    }

    @Override
    public boolean stop() {
        return true;
    }

    private PrimaryStorageFactory getFactory(String type) {
        for (PrimaryStorageFactory f : pluginRgty.getExtensionList(PrimaryStorageFactory.class)) {
            if (f.getPrimaryStorageType().toString().equals(type)) {
                return f;
            }
        }
        throw new OperationFailureException(Platform.argerr("no primary storage type[%s]", type));
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg instanceof APIAddPrimaryStorageMsg) {
            handle((APIAddPrimaryStorageMsg) msg);
        } else if (msg instanceof AllocatePrimaryStorageMsg) {
            handle((AllocatePrimaryStorageMsg) msg);
        } else if (msg instanceof IncreasePrimaryStorageCapacityMsg) {
            handle((IncreasePrimaryStorageCapacityMsg) msg);
        } else if (msg instanceof PrimaryStorageMessage) {
            String uuid = ((PrimaryStorageMessage) msg).getPrimaryStorageUuid();
            PrimaryStorageVO vo = uuid == null ? null : dbf.findByUuid(uuid, PrimaryStorageVO.class);
            if (vo == null) {
                bus.replyError(msg, Platform.operr("cannot find primary storage[uuid:%s], it may have been deleted", uuid));
                return;
            }
            getFactory(vo.getType()).getPrimaryStorage(vo).handleMessage(msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    /**
     * The factory writes the row; the capacity row and the owner are recorded here, then the new
     * storage is connected.
     */
    private void handle(APIAddPrimaryStorageMsg msg) {
        PrimaryStorageFactory factory = getFactory(msg.getType());
        PrimaryStorageVO vo = new PrimaryStorageVO();
        vo.setUuid(msg.getResourceUuid() != null ? msg.getResourceUuid() : Platform.getUuid());
        vo.setName(msg.getName());
        vo.setDescription(msg.getDescription());
        vo.setUrl(msg.getUrl());
        vo.setType(msg.getType());
        vo.setZoneUuid(msg.getZoneUuid());
        vo.setState(PrimaryStorageState.Enabled);
        vo.setStatus(PrimaryStorageStatus.Connecting);
        PrimaryStorageInventory inv = factory.createPrimaryStorage(vo, msg);

        PrimaryStorageCapacityVO cap = new PrimaryStorageCapacityVO();
        cap.setUuid(inv.getUuid());
        dbf.persistAndRefresh(cap);
        AccountResourceRefVO ref = new AccountResourceRefVO();
        ref.setAccountUuid(msg.getSession().getAccountUuid());
        ref.setOwnerAccountUuid(msg.getSession().getAccountUuid());
        ref.setResourceUuid(inv.getUuid());
        ref.setResourceType(PrimaryStorageVO.class.getSimpleName());
        dbf.persistAndRefresh(ref);

        APIAddPrimaryStorageEvent evt = new APIAddPrimaryStorageEvent();
        evt.setApiId(msg.getId());
        ConnectPrimaryStorageMsg cmsg = new ConnectPrimaryStorageMsg();
        cmsg.setPrimaryStorageUuid(inv.getUuid());
        cmsg.setNewAdded(true);
        bus.makeTargetServiceIdByResourceUuid(cmsg, PrimaryStorageConstant.SERVICE_ID, inv.getUuid());
        bus.send(cmsg, new CloudBusCallBack(msg) {
            @Override
            public void run(MessageReply reply) {
                if (!reply.isSuccess()) {
                    evt.setError(reply.getError());
                }
                evt.setInventory(factory.getInventory(inv.getUuid()));
                bus.publish(evt);
            }
        });
    }

    /**
     * Takes the size from the available capacity of the required storage; one without that much
     * left is refused.
     */
    private void handle(AllocatePrimaryStorageMsg msg) {
        AllocatePrimaryStorageReply reply = new AllocatePrimaryStorageReply();
        boolean[] taken = new boolean[1];
        new PrimaryStorageCapacityUpdater(msg.getRequiredPrimaryStorageUuid()).run(cap -> {
            if (cap.getAvailableCapacity() < msg.getSize()) {
                return null;
            }
            cap.setAvailableCapacity(cap.getAvailableCapacity() - msg.getSize());
            taken[0] = true;
            return cap;
        });
        if (!taken[0]) {
            reply.setError(Platform.operr("the primary storage[uuid:%s] has not %s bytes available", msg.getRequiredPrimaryStorageUuid(), msg.getSize()));
        } else {
            reply.setPrimaryStorageInventory(PrimaryStorageInventory.valueOf(dbf.findByUuid(msg.getRequiredPrimaryStorageUuid(), PrimaryStorageVO.class)));
            reply.setSize(msg.getSize());
        }
        bus.reply(msg, reply);
    }

    private void handle(IncreasePrimaryStorageCapacityMsg msg) {
        new PrimaryStorageCapacityUpdater(msg.getPrimaryStorageUuid()).run(cap -> {
            cap.setAvailableCapacity(Math.min(cap.getTotalCapacity(), cap.getAvailableCapacity() + msg.getDiskSize()));
            return cap;
        });
    }
}
