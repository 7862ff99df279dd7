/*
 * Keeps AliyunNAS primary storages under periodic ping, each ping being a
 * CheckNasMountTargetOnHostMsg that lists the hosts attached to the storage and is routed to the
 * node owning that storage. Storages join tracking in two ways: a status-change event to Connected
 * tracks that one storage, and every management-node join, leave or ready callback runs a full
 * rescan. The rescan untracks everything, then re-tracks only the AliyunNAS storages this node
 * manages. The ping interval comes from the NAS global config and is re-applied when it changes;
 * parallelism comes from the generic primary storage config.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.fenlario.aliyun.nas.core.AliyunNasPrimaryStorageGlobalConfig;
import org.fenlario.aliyun.nas.message.CheckNasMountTargetOnHostMsg;
import org.fenlario.core.cloudbus.EventCallback;
import org.fenlario.core.cloudbus.EventFacade;
import org.fenlario.core.cloudbus.ResourceDestinationMaker;
import org.fenlario.core.config.GlobalConfig;
import org.fenlario.core.config.GlobalConfigUpdateExtensionPoint;
import org.fenlario.core.db.Q;
import org.fenlario.core.db.SQLBatch;
import org.fenlario.core.tracker.PingTracker;
import org.fenlario.header.managementnode.ManagementNodeChangeListener;
import org.fenlario.header.managementnode.ManagementNodeInventory;
import org.fenlario.header.managementnode.ManagementNodeReadyExtensionPoint;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.message.NeedReplyMessage;
import org.fenlario.header.storage.primary.PrimaryStorageCanonicalEvent;
import org.fenlario.header.storage.primary.PrimaryStorageHostRefVO;
import org.fenlario.header.storage.primary.PrimaryStorageHostRefVO_;
import org.fenlario.header.storage.primary.PrimaryStorageStatus;
import org.fenlario.storage.primary.PrimaryStorageGlobalConfig;

public class AliyunNasPrimaryStorageTracker extends PingTracker implements ManagementNodeReadyExtensionPoint, ManagementNodeChangeListener {
    @Autowired
    private EventFacade evtf;
    @Autowired
    private ResourceDestinationMaker destMaker;

    @Override
    public String getResourceName() {
        return "aliyun nas primary storage";
    }

    @Override
    public NeedReplyMessage getPingMessage(String resourceUuid) {
        CheckNasMountTargetOnHostMsg msg = new CheckNasMountTargetOnHostMsg();
        msg.setPrimaryStorageUuid(resourceUuid);
        // Host uuids come from the storage-host reference rows, so a storage with no attached
        // hosts is pinged with an empty list.
        msg.setHostUuids(Q.New(PrimaryStorageHostRefVO.class).eq(PrimaryStorageHostRefVO_.primaryStorageUuid, resourceUuid)
                .select(PrimaryStorageHostRefVO_.hostUuid)
                .listValues());
        // Addresses the message to the "storage.primary" service on whichever node the resource
        // uuid maps to.
        bus.makeTargetServiceIdByResourceUuid(msg, "storage.primary", resourceUuid);
        return msg;
    }

    @Override
    public int getPingInterval() {
        return AliyunNasPrimaryStorageGlobalConfig.PING_INTERVAL.value(Integer.class);
    }

    @Override
    public int getParallelismDegree() {
        return PrimaryStorageGlobalConfig.PING_PARALLELISM_DEGREE.value(Integer.class);
    }

    @Override
    public void handleReply(String resourceUuid, MessageReply reply) {

    }

    @Override
    protected void startHook() {
        // Registered in startHook so that later edits to the ping interval reach
        // pingIntervalChanged in the base tracker without a restart.
        AliyunNasPrimaryStorageGlobalConfig.PING_INTERVAL.installUpdateExtension(new GlobalConfigUpdateExtensionPoint() {
            @Override
            public void updateGlobalConfig(GlobalConfig oldConfig, GlobalConfig newConfig) {
                pingIntervalChanged();
            }
        });
    }

    @Override
    public boolean start() {
        // start tracking an AliyunNAS primary storage once it becomes connected
        evtf.on("/primaryStorage/status/change", new EventCallback() {
            @Override
            public void run(Map tokens, Object data) {
                PrimaryStorageCanonicalEvent.PrimaryStorageStatusChangedData d = (PrimaryStorageCanonicalEvent.PrimaryStorageStatusChangedData) data;

                // The type literal must match the "AliyunNAS" used in the rescan query, or
                // event-based and rescan-based tracking would cover different storages.
                if (!"AliyunNAS".equals(d.getInventory().getType())) {
                    return;
                }

                // Only a transition to Connected starts tracking; other statuses are not untracked
                // here and are only dropped by the next rescan.
                if (PrimaryStorageStatus.Connected.toString().equals(d.getNewStatus())) {
                    track(d.getPrimaryStorageUuid());
                }
            }
        });

        return super.start();
    }

    private void reScanPrimaryStorage() {
        // Clearing all tracked uuids first drops storages whose ownership moved to another node
        // before the owned set is rebuilt.
        untrackAll();

        new SQLBatch() {
            @Override
            protected void scripts() {
                // The total count drives pagination in pages of 1000 uuids. Each page is filtered
                // by isManagedByUs, so a storage is tracked here only if this node owns it.
                long count = sql("select count(ps) from PrimaryStorageVO ps where ps.type = :pstype",
                        Long.class).param("pstype", "AliyunNAS").find();
                sql("select ps.uuid from PrimaryStorageVO ps where ps.type = :pstype", String.class)
                        .param("pstype", "AliyunNAS")
                        .limit(1000)
                        .paginate(count, psUuids -> {
                    final List<String> byUs = psUuids.stream()
                            .filter(psUuid -> destMaker.isManagedByUs(psUuid))
                            .collect(Collectors.toList());
                    track(byUs);
                });
            }
        }.execute();
    }

    @Override
    public void nodeJoin(ManagementNodeInventory inv) {
        reScanPrimaryStorage();
    }

    @Override
    public void nodeLeft(ManagementNodeInventory inv) {
        reScanPrimaryStorage();
    }

    @Override
    public void iAmDead(ManagementNodeInventory inv) {
        reScanPrimaryStorage();
    }

    @Override
    public void iJoin(ManagementNodeInventory inv) {
        reScanPrimaryStorage();
    }

    @Override
    public void managementNodeReady() {
        reScanPrimaryStorage();
    }
}
