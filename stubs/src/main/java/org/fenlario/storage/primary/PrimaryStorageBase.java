// Stands in for the host's PrimaryStorageBase: one primary storage's messages (attach, detach, update, reconnect, ping, capacity, deletion), with the hooks a storage type overrides.
package org.fenlario.storage.primary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.aspectj.AbstractDependencyInjectionAspect;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;

import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.EventCallback;
import org.fenlario.core.cloudbus.EventFacade;
import org.fenlario.core.componentloader.PluginRegistry;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.ForeignKeyCascade;
import org.fenlario.core.db.Q;
import org.fenlario.core.db.SQL;
import org.fenlario.core.errorcode.ErrorFacade;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.core.thread.ThreadFacade;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.host.HostCanonicalEvent;
import org.fenlario.header.host.HostStatus;
import org.fenlario.header.identity.AccountResourceRefVO;
import org.fenlario.header.identity.AccountResourceRefVO_;
import org.fenlario.header.message.APIEvent;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.APIAttachPrimaryStorageToClusterEvent;
import org.fenlario.header.storage.primary.APIAttachPrimaryStorageToClusterMsg;
import org.fenlario.header.storage.primary.APICleanUpImageCacheOnPrimaryStorageEvent;
import org.fenlario.header.storage.primary.APICleanUpImageCacheOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.APIDetachPrimaryStorageFromClusterEvent;
import org.fenlario.header.storage.primary.APIDetachPrimaryStorageFromClusterMsg;
import org.fenlario.header.storage.primary.APIReconnectPrimaryStorageEvent;
import org.fenlario.header.storage.primary.APIReconnectPrimaryStorageMsg;
import org.fenlario.header.storage.primary.APIUpdatePrimaryStorageEvent;
import org.fenlario.header.storage.primary.APIUpdatePrimaryStorageMsg;
import org.fenlario.header.storage.primary.ConnectPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ConnectPrimaryStorageReply;
import org.fenlario.header.storage.primary.ImageCacheVO;
import org.fenlario.header.storage.primary.PingPrimaryStorageMsg;
import org.fenlario.header.storage.primary.PingPrimaryStorageReply;
import org.fenlario.header.storage.primary.PrimaryStorage;
import org.fenlario.header.storage.primary.PrimaryStorageAttachExtensionPoint;
import org.fenlario.header.storage.primary.PrimaryStorageCanonicalEvent;
import org.fenlario.header.storage.primary.PrimaryStorageCapacityVO;
import org.fenlario.header.storage.primary.PrimaryStorageClusterRefVO;
import org.fenlario.header.storage.primary.PrimaryStorageClusterRefVO_;
import org.fenlario.header.storage.primary.PrimaryStorageDeletionMsg;
import org.fenlario.header.storage.primary.PrimaryStorageDeletionReply;
import org.fenlario.header.storage.primary.PrimaryStorageDetachExtensionPoint;
import org.fenlario.header.storage.primary.PrimaryStorageEO;
import org.fenlario.header.storage.primary.PrimaryStorageException;
import org.fenlario.header.storage.primary.PrimaryStorageHostRefVO;
import org.fenlario.header.storage.primary.PrimaryStorageHostRefVO_;
import org.fenlario.header.storage.primary.PrimaryStorageHostStatus;
import org.fenlario.header.storage.primary.PrimaryStorageInventory;
import org.fenlario.header.storage.primary.PrimaryStorageStatus;
import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.header.storage.primary.RecalculatePrimaryStorageCapacityMsg;
import org.fenlario.header.storage.primary.SyncPrimaryStorageCapacityMsg;
import org.fenlario.header.storage.primary.SyncPrimaryStorageCapacityReply;
import org.fenlario.header.tag.SystemTagVO;
import org.fenlario.header.tag.SystemTagVO_;
import org.fenlario.header.volume.VolumeVO;
import org.fenlario.identity.AccountManager;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

@Configurable(preConstruction = true, autowire = Autowire.BY_TYPE)
public abstract class PrimaryStorageBase implements PrimaryStorage {
    private static final CLogger logger = Utils.getLogger(PrimaryStorageBase.class);

    // public here: the plug-in's decompiled pieces are top-level classes in another package

    public PrimaryStorageVO self;

    @Autowired
    public CloudBus bus;
    @Autowired
    public DatabaseFacade dbf;
    @Autowired
    public ThreadFacade thdf;
    @Autowired
    public ErrorFacade errf;
    @Autowired
    public PluginRegistry pluginRgty;
    @Autowired
    public EventFacade evtf;
    @Autowired
    public AccountManager acmgr;
    @Autowired
    public org.fenlario.image.ImageExtensionPointEmitter imageExtEmitter;

    /**
     * Sizes in bytes.
     */
    public static class PhysicalCapacityUsage {
        public long totalPhysicalSize;
        public long availablePhysicalSize;
    }

    public static class ConnectParam {
        private boolean newAdded;

        public boolean isNewAdded() {
            return newAdded;
        }

        public void setNewAdded(boolean newAdded) {
            this.newAdded = newAdded;
        }
    }

    public PrimaryStorageBase(PrimaryStorageVO self) {
        // Spring @Configurable(preConstruction = true) injection, as woven into the host's class
        if (AnnotationBeanConfigurerAspect.ajc$if$bb0(this.getClass().getAnnotation(Configurable.class))) {
            ((AbstractDependencyInjectionAspect) AnnotationBeanConfigurerAspect.aspectOf())
                    .ajc$before$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$1$e854fa65(this);
        }
        this.self = self;
    }

    // ---------------------------------------------------------------- hooks of the storage type

    protected abstract void connectHook(ConnectParam param, Completion completion);

    protected abstract void pingHook(Completion completion);

    protected abstract void syncPhysicalCapacity(ReturnValueCompletion<PhysicalCapacityUsage> completion);

    protected void attachHook(String clusterUuid, Completion completion) {
        completion.success();
    }

    protected void detachHook(String clusterUuid, Completion completion) {
        completion.success();
    }

    /**
     * Writes the name, description and url the message gives.
     */
    protected void updatePrimaryStorage(APIUpdatePrimaryStorageMsg msg, ReturnValueCompletion<PrimaryStorageVO> completion) {
        self = dbf.reload(self);
        if (msg.getName() != null) {
            self.setName(msg.getName());
        }
        if (msg.getDescription() != null) {
            self.setDescription(msg.getDescription());
        }
        if (msg.getUrl() != null) {
            self.setUrl(msg.getUrl());
        }
        self = dbf.updateAndRefresh(self);
        completion.success(self);
    }

    // ---------------------------------------------------------------- helpers for the storage types

    public String getSyncId() {
        return String.format("primary-storage-%s", self.getUuid());
    }

    public PrimaryStorageInventory getSelfInventory() {
        return PrimaryStorageInventory.valueOf(dbf.reload(self));
    }

    public void changeStatus(PrimaryStorageStatus status) {
        self = dbf.reload(self);
        PrimaryStorageStatus old = self.getStatus();
        if (old == status) {
            return;
        }
        self.setStatus(status);
        self = dbf.updateAndRefresh(self);
        logger.debug(String.format("primary storage[uuid:%s] changed status from %s to %s", self.getUuid(), old, status));

        PrimaryStorageCanonicalEvent.PrimaryStorageStatusChangedData d = new PrimaryStorageCanonicalEvent.PrimaryStorageStatusChangedData();
        d.setPrimaryStorageUuid(self.getUuid());
        d.setOldStatus(old == null ? null : old.toString());
        d.setNewStatus(status.toString());
        d.setInventory(PrimaryStorageInventory.valueOf(self));
        evtf.fire(PrimaryStorageCanonicalEvent.PRIMARY_STORAGE_STATUS_CHANGED_PATH, d);
    }

    /**
     * Makes the storage Connected once a host of an attached cluster becomes Connected.
     */
    public void hookToKVMHostConnectedEventToChangeStatusToConnected() {
        AtomicBoolean done = new AtomicBoolean();
        evtf.on(HostCanonicalEvent.HOST_STATUS_CHANGED_PATH, new EventCallback() {
            @Override
            protected void run(Map tokens, Object data) {
                HostCanonicalEvent.HostStatusChangedData d = (HostCanonicalEvent.HostStatusChangedData) data;
                if (done.get() || !HostStatus.Connected.toString().equals(d.getNewStatus())) {
                    return;
                }
                boolean attached = Q.New(PrimaryStorageClusterRefVO.class)
                        .eq(PrimaryStorageClusterRefVO_.primaryStorageUuid, self.getUuid())
                        .eq(PrimaryStorageClusterRefVO_.clusterUuid, d.getInventory().getClusterUuid()).isExists();
                if (attached && done.compareAndSet(false, true)) {
                    changeStatus(PrimaryStorageStatus.Connected);
                }
            }
        });
    }

    /**
     * Records whether the host reaches the storage.
     */
    public void updateHostPSStatus(PrimaryStorageHostStatus status, String hostUuid) {
        PrimaryStorageHostRefVO ref = Q.New(PrimaryStorageHostRefVO.class)
                .eq(PrimaryStorageHostRefVO_.primaryStorageUuid, self.getUuid())
                .eq(PrimaryStorageHostRefVO_.hostUuid, hostUuid).find();
        if (ref == null) {
            ref = new PrimaryStorageHostRefVO();
            ref.setPrimaryStorageUuid(self.getUuid());
            ref.setHostUuid(hostUuid);
            ref.setStatus(status);
            dbf.persistAndRefresh(ref);
        } else if (ref.getStatus() != status) {
            ref.setStatus(status);
            dbf.updateAndRefresh(ref);
        }
    }

    // ---------------------------------------------------------------- message handling

    @Override
    public void handleMessage(Message msg) {
        if (msg instanceof APIMessage) {
            handleApiMessage((APIMessage) msg);
        } else {
            handleLocalMessage(msg);
        }
    }

    protected void handleApiMessage(APIMessage msg) {
        if (msg instanceof APIUpdatePrimaryStorageMsg) {
            handle((APIUpdatePrimaryStorageMsg) msg);
        } else if (msg instanceof APIAttachPrimaryStorageToClusterMsg) {
            handle((APIAttachPrimaryStorageToClusterMsg) msg);
        } else if (msg instanceof APIDetachPrimaryStorageFromClusterMsg) {
            handle((APIDetachPrimaryStorageFromClusterMsg) msg);
        } else if (msg instanceof APIReconnectPrimaryStorageMsg) {
            handle((APIReconnectPrimaryStorageMsg) msg);
        } else if (msg instanceof APICleanUpImageCacheOnPrimaryStorageMsg) {
            handle((APICleanUpImageCacheOnPrimaryStorageMsg) msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    protected void handleLocalMessage(Message msg) {
        if (msg instanceof ConnectPrimaryStorageMsg) {
            handle((ConnectPrimaryStorageMsg) msg);
        } else if (msg instanceof PingPrimaryStorageMsg) {
            handle((PingPrimaryStorageMsg) msg);
        } else if (msg instanceof SyncPrimaryStorageCapacityMsg) {
            handle((SyncPrimaryStorageCapacityMsg) msg);
        } else if (msg instanceof RecalculatePrimaryStorageCapacityMsg) {
            handle((RecalculatePrimaryStorageCapacityMsg) msg);
        } else if (msg instanceof PrimaryStorageDeletionMsg) {
            handle((PrimaryStorageDeletionMsg) msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    private void handle(APIUpdatePrimaryStorageMsg msg) {
        APIUpdatePrimaryStorageEvent evt = new APIUpdatePrimaryStorageEvent();
        evt.setApiId(msg.getId());
        updatePrimaryStorage(msg, new ReturnValueCompletion<PrimaryStorageVO>(msg) {
            @Override
            public void success(PrimaryStorageVO vo) {
                evt.setInventory(PrimaryStorageInventory.valueOf(vo));
                bus.publish(evt);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                evt.setError(errorCode);
                bus.publish(evt);
            }
        });
    }

    private void handle(APIAttachPrimaryStorageToClusterMsg msg) {
        APIAttachPrimaryStorageToClusterEvent evt = new APIAttachPrimaryStorageToClusterEvent();
        runOnSyncId(msg, evt, evt::setInventory, String.format("attach-primary-storage-%s-to-cluster-%s", self.getUuid(), msg.getClusterUuid()),
                c -> attachCluster(msg.getClusterUuid(), c));
    }

    /**
     * Runs the change under the storage's sync id, then publishes the event with the storage or the
     * error.
     */
    private void runOnSyncId(APIMessage msg, APIEvent evt, Consumer<PrimaryStorageInventory> inventory, String name, Consumer<Completion> change) {
        evt.setApiId(msg.getId());
        thdf.chainSubmit(new ChainTask(msg) {
            @Override
            public String getSyncSignature() {
                return getSyncId();
            }

            @Override
            public void run(SyncTaskChain chain) {
                change.accept(new Completion(msg) {
                    @Override
                    public void success() {
                        inventory.accept(getSelfInventory());
                        bus.publish(evt);
                        chain.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        evt.setError(errorCode);
                        bus.publish(evt);
                        chain.next();
                    }
                });
            }

            @Override
            public String getName() {
                return name;
            }
        });
    }

    private void attachCluster(String clusterUuid, Completion completion) {
        if (Q.New(PrimaryStorageClusterRefVO.class).eq(PrimaryStorageClusterRefVO_.primaryStorageUuid, self.getUuid())
                .eq(PrimaryStorageClusterRefVO_.clusterUuid, clusterUuid).isExists()) {
            completion.fail(Platform.operr("primary storage[uuid:%s] is already attached to cluster[uuid:%s]", self.getUuid(), clusterUuid));
            return;
        }

        PrimaryStorageInventory inv = getSelfInventory();
        List<PrimaryStorageAttachExtensionPoint> exts = pluginRgty.getExtensionList(PrimaryStorageAttachExtensionPoint.class);
        try {
            for (PrimaryStorageAttachExtensionPoint ext : exts) {
                ext.preAttachPrimaryStorage(inv, clusterUuid);
            }
            for (PrimaryStorageAttachExtensionPoint ext : exts) {
                ext.beforeAttachPrimaryStorage(inv, clusterUuid);
            }
        } catch (RuntimeException | PrimaryStorageException e) {
            completion.fail(Platform.operr("unable to attach primary storage[uuid:%s] to cluster[uuid:%s], %s", self.getUuid(), clusterUuid, e.getMessage()));
            return;
        }

        attachHook(clusterUuid, new Completion(completion) {
            @Override
            public void success() {
                PrimaryStorageClusterRefVO ref = new PrimaryStorageClusterRefVO();
                ref.setPrimaryStorageUuid(self.getUuid());
                ref.setClusterUuid(clusterUuid);
                dbf.persistAndRefresh(ref);
                PrimaryStorageInventory attached = getSelfInventory();
                for (PrimaryStorageAttachExtensionPoint ext : exts) {
                    ext.afterAttachPrimaryStorage(attached, clusterUuid);
                }
                completion.success();
            }

            @Override
            public void fail(ErrorCode errorCode) {
                for (PrimaryStorageAttachExtensionPoint ext : exts) {
                    ext.failToAttachPrimaryStorage(inv, clusterUuid);
                }
                completion.fail(errorCode);
            }
        });
    }

    private void handle(APIDetachPrimaryStorageFromClusterMsg msg) {
        APIDetachPrimaryStorageFromClusterEvent evt = new APIDetachPrimaryStorageFromClusterEvent();
        runOnSyncId(msg, evt, evt::setInventory, String.format("detach-primary-storage-%s-from-cluster-%s", self.getUuid(), msg.getClusterUuid()),
                c -> detachCluster(msg.getClusterUuid(), c));
    }

    private void detachCluster(String clusterUuid, Completion completion) {
        if (!Q.New(PrimaryStorageClusterRefVO.class).eq(PrimaryStorageClusterRefVO_.primaryStorageUuid, self.getUuid())
                .eq(PrimaryStorageClusterRefVO_.clusterUuid, clusterUuid).isExists()) {
            completion.fail(Platform.operr("primary storage[uuid:%s] is not attached to cluster[uuid:%s]", self.getUuid(), clusterUuid));
            return;
        }

        PrimaryStorageInventory inv = getSelfInventory();
        List<PrimaryStorageDetachExtensionPoint> exts = pluginRgty.getExtensionList(PrimaryStorageDetachExtensionPoint.class);
        try {
            for (PrimaryStorageDetachExtensionPoint ext : exts) {
                ext.preDetachPrimaryStorage(inv, clusterUuid);
            }
            for (PrimaryStorageDetachExtensionPoint ext : exts) {
                ext.beforeDetachPrimaryStorage(inv, clusterUuid);
            }
        } catch (RuntimeException | PrimaryStorageException e) {
            completion.fail(Platform.operr("unable to detach primary storage[uuid:%s] from cluster[uuid:%s], %s", self.getUuid(), clusterUuid, e.getMessage()));
            return;
        }

        detachHook(clusterUuid, new Completion(completion) {
            @Override
            public void success() {
                SQL.New(PrimaryStorageClusterRefVO.class)
                        .eq(PrimaryStorageClusterRefVO_.primaryStorageUuid, self.getUuid())
                        .eq(PrimaryStorageClusterRefVO_.clusterUuid, clusterUuid)
                        .hardDelete();
                PrimaryStorageInventory detached = getSelfInventory();
                for (PrimaryStorageDetachExtensionPoint ext : exts) {
                    ext.afterDetachPrimaryStorage(detached, clusterUuid);
                }
                completion.success();
            }

            @Override
            public void fail(ErrorCode errorCode) {
                for (PrimaryStorageDetachExtensionPoint ext : exts) {
                    ext.failToDetachPrimaryStorage(inv, clusterUuid);
                }
                completion.fail(errorCode);
            }
        });
    }

    /**
     * The storage is Connecting while the hook runs, then Connected or Disconnected.
     */
    private void connect(ConnectParam param, Completion completion) {
        changeStatus(PrimaryStorageStatus.Connecting);
        connectHook(param, new Completion(completion) {
            @Override
            public void success() {
                changeStatus(PrimaryStorageStatus.Connected);
                completion.success();
            }

            @Override
            public void fail(ErrorCode errorCode) {
                changeStatus(PrimaryStorageStatus.Disconnected);
                completion.fail(errorCode);
            }
        });
    }

    private void handle(APIReconnectPrimaryStorageMsg msg) {
        APIReconnectPrimaryStorageEvent evt = new APIReconnectPrimaryStorageEvent();
        evt.setApiId(msg.getId());
        connect(new ConnectParam(), new Completion(msg) {
            @Override
            public void success() {
                evt.setInventory(getSelfInventory());
                bus.publish(evt);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                evt.setError(errorCode);
                bus.publish(evt);
            }
        });
    }

    private void handle(ConnectPrimaryStorageMsg msg) {
        ConnectPrimaryStorageReply reply = new ConnectPrimaryStorageReply();
        ConnectParam param = new ConnectParam();
        param.setNewAdded(msg.isNewAdded());
        connect(param, new Completion(msg) {
            @Override
            public void success() {
                reply.setConnected(true);
                bus.reply(msg, reply);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                reply.setConnected(false);
                reply.setError(errorCode);
                bus.reply(msg, reply);
            }
        });
    }

    /**
     * A failed ping makes the storage Disconnected; a good one makes a Disconnected storage
     * Connected again.
     */
    private void handle(PingPrimaryStorageMsg msg) {
        PingPrimaryStorageReply reply = new PingPrimaryStorageReply();
        pingHook(new Completion(msg) {
            @Override
            public void success() {
                if (dbf.reload(self).getStatus() == PrimaryStorageStatus.Disconnected) {
                    changeStatus(PrimaryStorageStatus.Connected);
                }
                reply.setConnected(true);
                bus.reply(msg, reply);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                changeStatus(PrimaryStorageStatus.Disconnected);
                reply.setConnected(false);
                reply.setError(errorCode);
                bus.reply(msg, reply);
            }
        });
    }

    /**
     * Writes the physical capacity into the capacity row; a row never sized takes it as its total
     * and available capacity as well.
     */
    private void handle(SyncPrimaryStorageCapacityMsg msg) {
        SyncPrimaryStorageCapacityReply reply = new SyncPrimaryStorageCapacityReply();
        syncPhysicalCapacity(new ReturnValueCompletion<PhysicalCapacityUsage>(msg) {
            @Override
            public void success(PhysicalCapacityUsage usage) {
                new PrimaryStorageCapacityUpdater(self.getUuid()).run(cap -> {
                    cap.setTotalPhysicalCapacity(usage.totalPhysicalSize);
                    cap.setAvailablePhysicalCapacity(usage.availablePhysicalSize);
                    if (cap.getTotalCapacity() == 0) {
                        cap.setTotalCapacity(usage.totalPhysicalSize);
                        cap.setAvailableCapacity(usage.availablePhysicalSize);
                    }
                    return cap;
                });
                PrimaryStorageCapacityVO cap = dbf.findByUuid(self.getUuid(), PrimaryStorageCapacityVO.class);
                reply.setTotalCapacity(cap.getTotalCapacity());
                reply.setAvailableCapacity(cap.getAvailableCapacity());
                reply.setTotalPhysicalCapacity(cap.getTotalPhysicalCapacity());
                reply.setAvailablePhysicalCapacity(cap.getAvailablePhysicalCapacity());
                bus.reply(msg, reply);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                reply.setError(errorCode);
                bus.reply(msg, reply);
            }
        });
    }

    /**
     * Available capacity is the total less the volumes and image caches on the storage.
     */
    private void handle(RecalculatePrimaryStorageCapacityMsg msg) {
        PrimaryStorageCapacityRecalculator recalculator = new PrimaryStorageCapacityRecalculator();
        recalculator.psUuids = Collections.singletonList(self.getUuid());
        recalculator.recalculate();
        bus.reply(msg, new MessageReply());
    }

    /**
     * Detaches the storage from each of its clusters, then removes it with every row whose foreign
     * key cascades from it. Without force, the first failed detach stops the deletion.
     */
    private void handle(PrimaryStorageDeletionMsg msg) {
        PrimaryStorageDeletionReply reply = new PrimaryStorageDeletionReply();
        List<String> clusterUuids = Q.New(PrimaryStorageClusterRefVO.class).select(PrimaryStorageClusterRefVO_.clusterUuid)
                .eq(PrimaryStorageClusterRefVO_.primaryStorageUuid, self.getUuid()).listValues();
        detachAll(clusterUuids.iterator(), msg.isForceDelete(), new Completion(msg) {
            @Override
            public void success() {
                deleteSelf();
                bus.reply(msg, reply);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                reply.setError(errorCode);
                bus.reply(msg, reply);
            }
        });
    }

    private void detachAll(Iterator<String> it, boolean force, Completion completion) {
        if (!it.hasNext()) {
            completion.success();
            return;
        }
        String clusterUuid = it.next();
        detachCluster(clusterUuid, new Completion(completion) {
            @Override
            public void success() {
                detachAll(it, force, completion);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                if (!force) {
                    completion.fail(errorCode);
                    return;
                }
                logger.warn(String.format("force deleting primary storage[uuid:%s] although it failed to detach from cluster[uuid:%s]: %s",
                        self.getUuid(), clusterUuid, errorCode));
                SQL.New(PrimaryStorageClusterRefVO.class).eq(PrimaryStorageClusterRefVO_.primaryStorageUuid, self.getUuid())
                        .eq(PrimaryStorageClusterRefVO_.clusterUuid, clusterUuid).hardDelete();
                detachAll(it, force, completion);
            }
        });
    }

    private void deleteSelf() {
        String uuid = self.getUuid();
        dbf.inTransaction(() -> {
            ForeignKeyCascade.delete(uuid, PrimaryStorageEO.class, PrimaryStorageVO.class);
            SQL.New(PrimaryStorageHostRefVO.class).eq(PrimaryStorageHostRefVO_.primaryStorageUuid, uuid).hardDelete();
            SQL.New(SystemTagVO.class).eq(SystemTagVO_.resourceUuid, uuid).hardDelete();
            SQL.New(AccountResourceRefVO.class).eq(AccountResourceRefVO_.resourceUuid, uuid).hardDelete();
            dbf.removeByPrimaryKey(uuid, PrimaryStorageCapacityVO.class);
            dbf.removeByPrimaryKey(uuid, PrimaryStorageVO.class);
            return null;
        });
        logger.debug(String.format("deleted primary storage[uuid:%s]", uuid));
    }

    private void handle(APICleanUpImageCacheOnPrimaryStorageMsg msg) {
        APICleanUpImageCacheOnPrimaryStorageEvent evt = new APICleanUpImageCacheOnPrimaryStorageEvent();
        evt.setApiId(msg.getId());
        List<ImageCacheCleaner> cleaners = new ArrayList<>();
        for (ImageCacheCleaner cleaner : pluginRgty.getExtensionList(ImageCacheCleaner.class)) {
            if (cleaner.getPrimaryStorageType().equals(self.getType())) {
                cleaners.add(cleaner);
            }
        }
        if (cleaners.isEmpty()) {
            bus.publish(evt);
            return;
        }
        cleaners.get(0).cleanup(self.getUuid(), new Completion(msg) {
            @Override
            public void success() {
                bus.publish(evt);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                evt.setError(errorCode);
                bus.publish(evt);
            }
        });
    }
}
