/*
 * Declares what a hypervisor-specific backend must provide for NAS-backed primary storage: an
 * abstract subclass of AliyunNasPrimaryStorageBase in which every operation is abstract and
 * package-private, so implementations must live in this package. No operation returns a value
 * directly. Each gets its input as an id, a path or a storage message, and reports its outcome
 * through the Completion or ReturnValueCompletion passed in, so callers can chain asynchronous
 * steps. Operations are either plain methods keyed by NAS, host, cluster or source id, or handle
 * overloads picked by the incoming message type. No state or call order is fixed here; any such
 * rules belong to the subclasses.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.aliyun.nas.message.CreateTemporaryVolumeFromSnapshotMsg;
import org.fenlario.aliyun.nas.message.CreateTemporaryVolumeFromSnapshotReply;
import org.fenlario.aliyun.nas.message.CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply;
import org.fenlario.aliyun.nas.message.DeleteImageBitsOnPrimaryStorageMsg;
import org.fenlario.aliyun.nas.message.ReMountHostToNasMsg;
import org.fenlario.header.cluster.ClusterConnectionStatus;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.primary.CommitVolumeAsImageMsg;
import org.fenlario.header.storage.primary.CommitVolumeAsImageOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.CommitVolumeAsImageOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.CommitVolumeAsImageReply;
import org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteIsoFromPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteVolumeBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageReply;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.MergeVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ResizeVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ResizeVolumeOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.SelectBackupStorageMsg;
import org.fenlario.header.storage.primary.SelectBackupStorageReply;
import org.fenlario.header.storage.primary.SyncVolumeSizeOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.TakeSnapshotMsg;
import org.fenlario.header.storage.primary.TakeSnapshotReply;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.storage.primary.PrimaryStorageBase;

public abstract class HypervisorBackend extends AliyunNasPrimaryStorageBase {
    /**
     * The constructor is package-private like the abstract methods, so only classes in this
     * package can subclass. The storage record passes straight to the base class.
     */
    HypervisorBackend(PrimaryStorageVO self) {
        super(self);
    }

    /**
     * The cluster's connection state reaches the caller as a ClusterConnectionStatus value on the
     * completion.
     */
    abstract void connectByClusterUuid(String clusterUuid, ReturnValueCompletion<ClusterConnectionStatus> complete);

    /**
     * A reachability check for one NAS id, with success or failure signalled only through the
     * Completion.
     */
    abstract void ping(String nasId, Completion complete);

    /**
     * Usage is reported per source uuid as PrimaryStorageBase.PhysicalCapacityUsage rather than
     * for the whole storage.
     */
    abstract void getPhysicalCapacity(String sourceUuid, ReturnValueCompletion<PrimaryStorageBase.PhysicalCapacityUsage> completion);

    /**
     * Both the old and the new mount path are passed in, so an implementation has everything it
     * needs to switch one NAS from the first to the second.
     */
    abstract void updateMountPoint(String nasId, String oldMountPath, String newMountPath, Completion completion);

    abstract void detachFromCluster(String nasId, Completion completion);

    /**
     * Keyed by host uuid, unlike the mount methods around it, which take a NAS id.
     */
    abstract void checkMountOnHost(String hostUuid, Completion completion);

    abstract void handle(DownloadIsoToPrimaryStorageMsg msg, ReturnValueCompletion<String> replyCompletion);

    abstract void handle(InstantiateVolumeOnPrimaryStorageMsg msg, ReturnValueCompletion<VolumeInventory> reply);

    abstract void handle(DeleteVolumeOnPrimaryStorageMsg msg, Completion replyCompletion);

    /**
     * These deletion handlers take a plain Completion, so they report only success or failure and
     * send no value back.
     */
    abstract void handle(DeleteIsoFromPrimaryStorageMsg msg, Completion emptyCompletion);

    abstract void handle(DeleteBitsOnPrimaryStorageMsg msg, Completion emptyCompletion);

    abstract void handle(DeleteImageBitsOnPrimaryStorageMsg msg, Completion replyCompletion);

    abstract void handle(DeleteVolumeBitsOnPrimaryStorageMsg msg, Completion emptyCompletion);

    /**
     * Two deleteBits overloads are declared separately. The second adds an ifEmpty flag, and
     * because neither has a default here, every backend must implement both.
     */
    abstract void deleteBits(String path, String nasId, Completion emptyCompletion);

    abstract void deleteBits(String path, boolean ifEmpty, String nasId, Completion emptyCompletion);

    abstract void handle(DownloadDataVolumeToPrimaryStorageMsg msg,
                         ReturnValueCompletion<DownloadDataVolumeToPrimaryStorageReply> completion);

    /**
     * Works from an install path and a volume uuid rather than a message, yet answers with a full
     * SyncVolumeSizeOnPrimaryStorageReply for the caller to forward.
     */
    abstract void syncVolumeSize(String installPath, String volUuid, ReturnValueCompletion<SyncVolumeSizeOnPrimaryStorageReply> completion);

    abstract void handle(ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg, ReturnValueCompletion<String> completion);

    abstract void handle(ResizeVolumeOnPrimaryStorageMsg msg, ReturnValueCompletion<ResizeVolumeOnPrimaryStorageReply> completion);

    /**
     * Two commit entry points accept different message types, and each has its own reply type, so
     * a backend implements both paths.
     */
    abstract void handle(CommitVolumeAsImageOnPrimaryStorageMsg msg, ReturnValueCompletion<CommitVolumeAsImageOnPrimaryStorageReply> completion);

    abstract void handle(CommitVolumeAsImageMsg msg, ReturnValueCompletion<CommitVolumeAsImageReply> completion);

    abstract void handle(SelectBackupStorageMsg msg, ReturnValueCompletion<SelectBackupStorageReply> completion);

    abstract void handle(CreateTemplateFromVolumeOnPrimaryStorageMsg msg,
                         ReturnValueCompletion<CreateTemplateFromVolumeOnPrimaryStorageReply> replyCompletion);

    abstract void handle(TakeSnapshotMsg msg, ReturnValueCompletion<TakeSnapshotReply> completion);

    abstract void handle(DeleteSnapshotOnPrimaryStorageMsg msg, Completion completion);

    abstract void handle(MergeVolumeSnapshotOnPrimaryStorageMsg msg, Completion completion);

    /**
     * The completion expects CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply, not a
     * reply type named after the incoming message as most handlers here use.
     */
    abstract void handle(CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg,
                         ReturnValueCompletion<CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply> completion);

    abstract void handle(RevertVolumeFromSnapshotOnPrimaryStorageMsg msg,
                         ReturnValueCompletion<RevertVolumeFromSnapshotOnPrimaryStorageReply> reply);

    abstract void handle(CreateTemporaryVolumeFromSnapshotMsg msg,
                         ReturnValueCompletion<CreateTemporaryVolumeFromSnapshotReply> completion);

    /**
     * A remount request carries no result value and reports only success or failure.
     */
    abstract void handle(ReMountHostToNasMsg msg, Completion completion);
}
