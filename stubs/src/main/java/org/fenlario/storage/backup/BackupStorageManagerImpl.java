// Stands in for the host's backup-storage manager (service "storage.backup"): adds backup storages through the type's factory, hands each backup-storage message to the storage the factory builds, and asks the commit-image selectors.
package org.fenlario.storage.backup;

import org.springframework.beans.factory.annotation.Autowired;

import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.componentloader.PluginRegistry;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.AbstractService;
import org.fenlario.header.errorcode.SysErrors;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.backup.APIAddBackupStorageEvent;
import org.fenlario.header.storage.backup.APIAddBackupStorageMsg;
import org.fenlario.header.storage.backup.AddBackupStorageExtensionPoint;
import org.fenlario.header.storage.backup.AddBackupStorageStruct;
import org.fenlario.header.storage.backup.BackupStorageFactory;
import org.fenlario.header.storage.backup.BackupStorageInventory;
import org.fenlario.header.storage.backup.BackupStorageMessage;
import org.fenlario.header.storage.backup.BackupStorageState;
import org.fenlario.header.storage.backup.BackupStorageStatus;
import org.fenlario.header.storage.backup.BackupStorageVO;
import org.fenlario.header.storage.backup.ConnectBackupStorageMsg;
import org.fenlario.header.storage.backup.SelectBackupStorageForVolumeMsg;
import org.fenlario.header.storage.backup.AllocateBackupStorageMsg;
import org.fenlario.header.storage.backup.AllocateBackupStorageReply;
import org.fenlario.header.storage.backup.SelectBackupStorageForVolumeReply;
import org.fenlario.header.storage.primary.CommitImageBackupStorageSelector;

public class BackupStorageManagerImpl extends AbstractService {
    public static final String SERVICE_ID = "storage.backup";

    @Autowired
    private CloudBus bus;
    @Autowired
    private DatabaseFacade dbf;
    @Autowired
    private PluginRegistry pluginRgty;

    @Override
    public String getId() {
        return SERVICE_ID;
    }

    @Override
    public boolean start() {
        return true;
    }

    @Override
    public boolean stop() {
        return true;
    }

    private BackupStorageFactory factory(String type) {
        for (BackupStorageFactory f : pluginRgty.getExtensionList(BackupStorageFactory.class)) {
            if (f.getBackupStorageType().toString().equals(type)) {
                return f;
            }
        }
        return null;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg instanceof APIAddBackupStorageMsg) {
            handle((APIAddBackupStorageMsg) msg);
        } else if (msg instanceof AllocateBackupStorageMsg) {
            handle((AllocateBackupStorageMsg) msg);
        } else if (msg instanceof SelectBackupStorageForVolumeMsg) {
            handle((SelectBackupStorageForVolumeMsg) msg);
        } else if (msg instanceof BackupStorageMessage) {
            passThrough(msg, ((BackupStorageMessage) msg).getBackupStorageUuid());
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    /**
     * A fresh storage object for every message, built by the factory of the row's type.
     */
    private void passThrough(Message msg, String uuid) {
        BackupStorageVO vo = uuid == null ? null : dbf.findByUuid(uuid, BackupStorageVO.class);
        if (vo == null) {
            bus.replyError(msg, Platform.err(SysErrors.RESOURCE_NOT_FOUND, "cannot find backup storage[uuid:%s]", uuid));
            return;
        }
        BackupStorageFactory f = factory(vo.getType());
        if (f == null) {
            bus.replyError(msg, Platform.operr("no factory for backup storage type[%s]", vo.getType()));
            return;
        }
        f.getBackupStorage(vo).handleMessage(msg);
    }

    /**
     * Writes the row through the type's factory, then connects it; a storage that fails to connect
     * is removed again.
     */
    private void handle(APIAddBackupStorageMsg msg) {
        APIAddBackupStorageEvent evt = new APIAddBackupStorageEvent(msg.getId());
        BackupStorageFactory f = factory(msg.getType());
        if (f == null) {
            evt.setError(Platform.argerr("no backup storage type[%s]", msg.getType()));
            bus.publish(evt);
            return;
        }
        BackupStorageVO vo = new BackupStorageVO();
        vo.setUuid(msg.getResourceUuid() != null ? msg.getResourceUuid() : Platform.getUuid());
        vo.setName(msg.getName());
        vo.setDescription(msg.getDescription());
        vo.setUrl(msg.getUrl());
        vo.setType(msg.getType());
        vo.setState(BackupStorageState.Enabled);
        vo.setStatus(BackupStorageStatus.Connecting);
        AddBackupStorageStruct struct = new AddBackupStorageStruct();
        struct.setType(msg.getType());
        struct.setBackupStorageInventory(BackupStorageInventory.valueOf(vo));
        for (AddBackupStorageExtensionPoint ext : pluginRgty.getExtensionList(AddBackupStorageExtensionPoint.class)) {
            ext.preAddBackupStorage(struct);
            ext.beforeAddBackupStorage(struct);
        }
        struct.setBackupStorageInventory(f.createBackupStorage(vo, msg));

        ConnectBackupStorageMsg cmsg = new ConnectBackupStorageMsg();
        cmsg.setBackupStorageUuid(vo.getUuid());
        cmsg.setNewAdd(true);
        bus.makeTargetServiceIdByResourceUuid(cmsg, SERVICE_ID, vo.getUuid());
        bus.send(cmsg, new CloudBusCallBack(msg) {
            @Override
            public void run(MessageReply reply) {
                for (AddBackupStorageExtensionPoint ext : pluginRgty.getExtensionList(AddBackupStorageExtensionPoint.class)) {
                    if (reply.isSuccess()) {
                        ext.afterAddBackupStorage(struct);
                    } else {
                        ext.failedToAddBackupStorage(struct, reply.getError());
                    }
                }
                if (reply.isSuccess()) {
                    evt.setInventory(f.reload(vo.getUuid()));
                } else {
                    dbf.removeByPrimaryKey(vo.getUuid(), BackupStorageVO.class);
                    evt.setError(reply.getError());
                }
                bus.publish(evt);
            }
        });
    }

    /**
     * The first selector that picks a backup storage wins.
     */
    private void handle(SelectBackupStorageForVolumeMsg msg) {
        SelectBackupStorageForVolumeReply reply = new SelectBackupStorageForVolumeReply();
        for (CommitImageBackupStorageSelector s : pluginRgty.getExtensionList(CommitImageBackupStorageSelector.class)) {
            BackupStorageInventory inv = s.selectWithVolume(msg.getVolume(), msg.getRequiredSize());
            if (inv != null) {
                reply.setInventory(inv);
                break;
            }
        }
        bus.reply(msg, reply);
    }

    /**
     * Takes the size from the backup storage's available capacity; one without that much left is
     * refused.
     */
    private void handle(AllocateBackupStorageMsg msg) {
        AllocateBackupStorageReply reply = new AllocateBackupStorageReply();
        BackupStorageVO vo = dbf.findByUuid(msg.getBackupStorageUuid(), BackupStorageVO.class);
        if (vo == null || vo.getAvailableCapacity() < msg.getSize()) {
            reply.setError(Platform.operr("the backup storage[uuid:%s] has not %s bytes available", msg.getBackupStorageUuid(), msg.getSize()));
        } else {
            vo.setAvailableCapacity(vo.getAvailableCapacity() - msg.getSize());
            reply.setInventory(BackupStorageInventory.valueOf(dbf.updateAndRefresh(vo)));
        }
        bus.reply(msg, reply);
    }
}
