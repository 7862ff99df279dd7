/*
 * Creates AliyunNAS primary storage records and reacts when such storage is attached to or
 * detached from a cluster. createPrimaryStorage persists the storage row, a row linking it to a
 * NAS file system, and inherent system tags. After attach, the cluster's usable hosts are marked
 * Connected to the storage and the tracker starts watching it. After detach, tracking stops, the
 * storage's host references for that cluster are deleted, and a capacity recalculation is sent.
 * The class also supplies ImageStore backup storage uploaders and downloaders for KVM.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.fenlario.aliyun.core.BackupStorageKvmFactory;
import org.fenlario.aliyun.nas.core.AliyunNasSystemTags;
import org.fenlario.aliyun.nas.storage.message.APIAddAliyunNasPrimaryStorageMsg;
import org.fenlario.aliyun.nas.storage.primary.imagestore.ImageStoreBackupStorageKvmDownloader;
import org.fenlario.aliyun.nas.storage.primary.imagestore.ImageStoreBackupStorageKvmUploader;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.core.db.SQL;
import org.fenlario.core.db.SQLBatch;
import org.fenlario.header.host.HostAO_;
import org.fenlario.header.host.HostState;
import org.fenlario.header.host.HostStatus;
import org.fenlario.header.host.HostVO;
import org.fenlario.header.storage.primary.APIAddPrimaryStorageMsg;
import org.fenlario.header.storage.primary.PrimaryStorage;
import org.fenlario.header.storage.primary.PrimaryStorageAttachExtensionPoint;
import org.fenlario.header.storage.primary.PrimaryStorageDetachExtensionPoint;
import org.fenlario.header.storage.primary.PrimaryStorageFactory;
import org.fenlario.header.storage.primary.PrimaryStorageHostRefVO;
import org.fenlario.header.storage.primary.PrimaryStorageHostRefVO_;
import org.fenlario.header.storage.primary.PrimaryStorageHostStatus;
import org.fenlario.header.storage.primary.PrimaryStorageInventory;
import org.fenlario.header.storage.primary.PrimaryStorageType;
import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.header.storage.primary.RecalculatePrimaryStorageCapacityMsg;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.tag.SystemTagCreator;

import static org.fenlario.utils.CollectionDSL.*;

public class AliyunNasPrimaryStorageFactory implements PrimaryStorageFactory, PrimaryStorageAttachExtensionPoint,
        PrimaryStorageDetachExtensionPoint, BackupStorageKvmFactory {
    @Autowired
    private DatabaseFacade dbf;
    @Autowired
    private CloudBus bus;
    @Autowired
    private AliyunNasPrimaryStorageTracker tracker;
    public static final PrimaryStorageType type = new PrimaryStorageType("AliyunNAS");

    static {
        // The type object is a single static instance, so these flags are set once at class load
        // and seen by every caller of getPrimaryStorageType.
        type.setSupportHeartbeatFile(true);
        type.setSupportVmLiveMigration(true);
    }

    @Override
    public PrimaryStorageType getPrimaryStorageType() {
        return type;
    }

    /**
     * The whole creation runs in one Spring transaction, so a runtime exception while creating the
     * link row or a tag rolls back the storage row as well.
     */
    @Override
    @Transactional
    public PrimaryStorageInventory createPrimaryStorage(PrimaryStorageVO vo, APIAddPrimaryStorageMsg msg) {
        // The cast assumes the add message is the AliyunNAS variant; any other message type fails
        // here with ClassCastException before anything is written.
        APIAddAliyunNasPrimaryStorageMsg nmsg = (APIAddAliyunNasPrimaryStorageMsg) msg;
        vo.setType(type.toString());
        // The url column always holds the fixed text "AliyunNAS", while the address the caller
        // sent as the message URL is kept as the mount path.
        vo.setUrl("AliyunNAS");
        vo.setMountPath(msg.getUrl());
        // The refreshed entity replaces vo, so the link row, the tags and the returned inventory
        // all use the persisted state.
        vo = dbf.persistAndRefresh(vo);

        AliyunNasPrimaryStorageFileSystemRefVO ref = new AliyunNasPrimaryStorageFileSystemRefVO();
        ref.setNasFileSystemUuid(nmsg.getNasUuid());
        ref.setPrimaryStorageUuid(vo.getUuid());
        dbf.persistAndRefresh(ref);

        {
            // The tag is inherent and carries the access group uuid taken from the message.
            SystemTagCreator creator = AliyunNasSystemTags.ACCESS_GROUP_UUID.newSystemTagCreator(vo.getUuid());
            creator.setTagByTokens(map(e(AliyunNasSystemTags.ACCESS_GROUP_UUID_TOKEN, nmsg.getAccessGroupUuid())));
            creator.inherent = true;
            creator.create();
        }

        {
            SystemTagCreator creator = AliyunNasSystemTags.MOUNT_OPTIONS.newSystemTagCreator(vo.getUuid());
            // The mount options tag always gets the constant "vers=4", whatever the message
            // contains.
            creator.setTagByTokens(map(e(AliyunNasSystemTags.MOUNT_OPTIONS_TOKEN, AliyunNasPrimaryStorageConstant.options)));
            creator.inherent = true;
            creator.create();
        }

        // The vSwitch tag is optional and is created only when the message carries a vSwitch uuid.
        if (nmsg.getvSwitchUuid() != null) {
            SystemTagCreator creator = AliyunNasSystemTags.VSWITCH_UUID.newSystemTagCreator(vo.getUuid());
            creator.setTagByTokens(map(e(AliyunNasSystemTags.VSWITCH_UUID_TOKEN, nmsg.getvSwitchUuid())));
            creator.inherent = true;
            creator.create();
        }

        return PrimaryStorageInventory.valueOf(vo);
    }

    @Override
    public PrimaryStorage getPrimaryStorage(PrimaryStorageVO vo) {
        // Each call wraps the given row in a new base object; nothing is cached between calls.
        return new AliyunNasPrimaryStorageBase(vo);
    }

    @Override
    public PrimaryStorageInventory getInventory(String uuid) {
        return PrimaryStorageInventory.valueOf(dbf.findByUuid(uuid, PrimaryStorageVO.class));
    }

    /**
     * Any protocol value is accepted without checks.
     */
    @Override
    public void validateStorageProtocol(String protocol) {
    }

    @Override
    public void preAttachPrimaryStorage(PrimaryStorageInventory inventory, String clusterUuid) {

    }

    @Override
    public void beforeAttachPrimaryStorage(PrimaryStorageInventory inventory, String clusterUuid) {

    }

    @Override
    public void failToAttachPrimaryStorage(PrimaryStorageInventory inventory, String clusterUuid) {

    }

    @Override
    public void afterAttachPrimaryStorage(PrimaryStorageInventory inventory, String clusterUuid) {
        // The attach extension point is called for every primary storage type, so other types
        // return here untouched.
        if (!inventory.getType().equals("AliyunNAS")) {
            return;
        }

        PrimaryStorageVO vo = dbf.findByUuid(inventory.getUuid(), PrimaryStorageVO.class);
        AliyunNasPrimaryStorageBase base = new AliyunNasPrimaryStorageBase(vo);

        // Only hosts in the cluster that are Connected and not in PreMaintenance or Maintenance
        // get a Connected host status; the statuses of other hosts are not changed here.
        Q.New(HostVO.class).select(ResourceVO_.uuid)
                .eq(HostAO_.clusterUuid, clusterUuid)
                .eq(HostAO_.status, HostStatus.Connected)
                .notIn(HostAO_.state, list(HostState.PreMaintenance, HostState.Maintenance))
                .listValues().forEach(huuid -> {
            base.updateHostPSStatus(PrimaryStorageHostStatus.Connected, (String) huuid);
        });

        // Tracking starts only after the host statuses above have been written.
        tracker.track(inventory.getUuid());
    }

    @Override
    public void preDetachPrimaryStorage(PrimaryStorageInventory inventory, String clusterUuid) {

    }

    @Override
    public void beforeDetachPrimaryStorage(PrimaryStorageInventory inventory, String clusterUuid) {

    }

    @Override
    public void failToDetachPrimaryStorage(PrimaryStorageInventory inventory, String clusterUuid) {

    }

    @Override
    public void afterDetachPrimaryStorage(PrimaryStorageInventory inventory, String clusterUuid) {
        // As with attach, only storage of type "AliyunNAS" is handled.
        if (!inventory.getType().equals("AliyunNAS")) {
            return;
        }

        // Tracking stops before the host references are removed.
        tracker.untrack(inventory.getUuid());

        new SQLBatch() {
            @Override
            protected void scripts() {
                // Every host in the cluster is selected, whatever its status or state, so host
                // references to this storage are removed even for disconnected or maintenance
                // hosts.
                List<String> huuids = Q.New(HostVO.class).select(ResourceVO_.uuid)
                        .eq(HostAO_.clusterUuid, clusterUuid)
                        .listValues();

                // The rows are hard-deleted, so the host-to-storage links for this cluster are not
                // kept.
                SQL.New(PrimaryStorageHostRefVO.class)
                        .eq(PrimaryStorageHostRefVO_.primaryStorageUuid, inventory.getUuid())
                        .in(PrimaryStorageHostRefVO_.hostUuid, huuids)
                        .hardDelete();
            }
        }.execute();

        // Capacity is recalculated after the host references are gone. The message is routed to
        // the "storage.primary" service chosen by the storage uuid and sent without waiting for a
        // reply.
        RecalculatePrimaryStorageCapacityMsg rmsg = new RecalculatePrimaryStorageCapacityMsg();
        rmsg.setPrimaryStorageUuid(inventory.getUuid());
        bus.makeTargetServiceIdByResourceUuid(rmsg, "storage.primary", inventory.getUuid());
        bus.send(rmsg);
    }

    @Override
    public String getBackupStorageType() {
        // This factory pairs AliyunNAS primary storage with backup storage of type
        // "ImageStoreBackupStorage".
        return "ImageStoreBackupStorage";
    }

    @Override
    public BackupStorageKvmUploader createUploader(PrimaryStorageInventory ps, String bsUuid) {
        return ImageStoreBackupStorageKvmUploader.createUploader(ps, bsUuid);
    }

    @Override
    public BackupStorageKvmDownloader createDownloader(PrimaryStorageInventory ps, String bsUuid) {
        return ImageStoreBackupStorageKvmDownloader.createDownloader(ps, bsUuid);
    }
}
