/*
 * Routes the messages sent to one AliyunNAS primary storage. handleLocalMessage sends the NAS
 * mount and image messages to their own handlers and everything else to handleVolumeMessage, which
 * passes unknown types on to PrimaryStorageBase. Most handlers pick a HypervisorBackend through
 * getHypervisorFactoryByHypervisorType. The type comes from a host named on the message, or from a
 * Connected host of an attached cluster found by getAvailableHostUuidForOperation, or from a
 * cluster. The backend gets the message and a completion that replies on the bus. Many handlers
 * build a JoinPoint from descriptors set in ajc$preClinit and run their static handle_aroundBodyN
 * body inside LogSafeAspect's around advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.aliyun.nas.message.CheckNasMountTargetOnHostMsg;
import org.fenlario.aliyun.nas.message.DeleteImageBitsOnPrimaryStorageMsg;
import org.fenlario.aliyun.nas.message.ReMountHostToNasMsg;
import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.db.Q;
import org.fenlario.core.db.SQL;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.header.cluster.ClusterVO;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.FutureCompletion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.header.host.HostStatus;
import org.fenlario.header.host.HostVO;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.APIUpdatePrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteImageCacheOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteImageCacheOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.PrimaryStorageClusterRefVO;
import org.fenlario.header.storage.primary.PrimaryStorageClusterRefVO_;
import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.storage.primary.PrimaryStorageBase;
import org.fenlario.aliyun.nas.message.CreateTemporaryVolumeFromSnapshotMsg;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.host.HypervisorType;
import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.DeleteVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteVolumeOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteVolumeBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteVolumeBitsOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageReply;
import org.fenlario.header.storage.primary.DeleteIsoFromPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteIsoFromPrimaryStorageReply;
import org.fenlario.header.storage.primary.SyncVolumeSizeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.ResizeVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ResizeVolumeOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.CommitVolumeAsImageOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.CommitVolumeAsImageOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.CommitVolumeAsImageMsg;
import org.fenlario.header.storage.primary.CommitVolumeAsImageReply;
import org.fenlario.header.storage.primary.SelectBackupStorageMsg;
import org.fenlario.header.storage.primary.SelectBackupStorageReply;
import org.fenlario.header.storage.primary.TakeSnapshotMsg;
import org.fenlario.header.storage.primary.DeleteSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteSnapshotOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.MergeVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.MergeVolumeSnapshotOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageReply;
import org.fenlario.storage.primary.EstimateVolumeTemplateSizeOnPrimaryStorageMsg;
import org.fenlario.storage.primary.EstimateVolumeTemplateSizeOnPrimaryStorageReply;
import org.fenlario.aliyun.core.BackupStorageKvmFactory;
import org.fenlario.header.storage.backup.BackupStorageVO;
import org.fenlario.header.storage.primary.ExportImageFromPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ExportImageFromPrimaryStorageReply;
import org.fenlario.header.storage.primary.GetInstallPathForDataVolumeDownloadMsg;
import org.fenlario.header.storage.primary.GetInstallPathForDataVolumeDownloadReply;
import org.fenlario.header.storage.primary.AskInstallPathForNewSnapshotMsg;
import org.fenlario.header.storage.primary.AskInstallPathForNewSnapshotReply;
import org.fenlario.header.storage.primary.GetPrimaryStorageResourceLocationMsg;
import org.fenlario.header.storage.primary.CheckVolumeSnapshotOperationOnPrimaryStorageMsg;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.header.volume.VolumeVO;
import org.fenlario.storage.backup.imagestore.CleanImageMetaOnPrimaryStorageMsg;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;
import org.fenlario.utils.path.PathUtil;

/**
 * The AliyunNAS primary storage. It hands every hypervisor-side operation to the backend that the
 * HypervisorFactory of the host's or cluster's hypervisor type makes for it.
 */
public class AliyunNasPrimaryStorageBase extends PrimaryStorageBase {
    static final CLogger logger = Utils.getLogger(AliyunNasPrimaryStorageBase.class);

    // join point descriptors handed to the aspects
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_88;

    static {
        // Runs at class initialisation, so every join point descriptor exists before any instance
        // handles a message; the wrapped handlers read them on each call.
        ajc$preClinit();
    }

    public AliyunNasPrimaryStorageBase(PrimaryStorageVO self) {
        super(self);
    }

    @Override
    protected void handleLocalMessage(Message msg) {
        // Only these four NAS-specific types are tested here, ahead of the volume chain; any other
        // message falls through to handleVolumeMessage.
        if (msg instanceof CheckNasMountTargetOnHostMsg) {
            handle((CheckNasMountTargetOnHostMsg) msg);
        } else if (msg instanceof ReMountHostToNasMsg) {
            handle((ReMountHostToNasMsg) msg);
        } else if (msg instanceof DeleteImageCacheOnPrimaryStorageMsg) {
            handle((DeleteImageCacheOnPrimaryStorageMsg) msg);
        } else if (msg instanceof DeleteImageBitsOnPrimaryStorageMsg) {
            handle((DeleteImageBitsOnPrimaryStorageMsg) msg);
        } else {
            handleVolumeMessage(msg);
        }
    }

    /**
     * Checks the mount paths on every host of the message and waits for all of them; the check
     * fails when one host failed.
     */
    private void handle(CheckNasMountTargetOnHostMsg msg) {
        // FutureCompletion lets this handler wait in await for the asynchronous per-host checks
        // run by $25, so the reply below is built only after they end.
        FutureCompletion completion = new FutureCompletion(msg);
        // The message serves both as $25's AsyncBackup and as the request whose hosts are checked;
        // start begins the work.
        new AliyunNasPrimaryStorageBase$25(this, msg, new AsyncBackup[0], msg, completion).start();
        completion.await();

        MessageReply reply = new MessageReply();
        // A success leaves the reply without an error, and a failure copies the completion's error
        // code onto it.
        if (!completion.isSuccess()) {
            reply.setError(completion.getErrorCode());
        }
        bus.reply(msg, reply);
    }

    private void handle(ReMountHostToNasMsg msg) {
        // Builds the join point from ajc$tjp_35 and runs the handler inside LogSafeAspect's around
        // advice. The closure carries this, msg and the join point, and the handler's work is in
        // handle_aroundBody70. Most handlers below follow this shape with their own descriptor and
        // body.
        JoinPoint point = Factory.makeJP(ajc$tjp_35, this, this, msg);
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasPrimaryStorageBase$AjcClosure71(new Object[]{this, msg, point}), point);
    }

    private void handle(DeleteImageCacheOnPrimaryStorageMsg msg) {
        // Same wrapping with ajc$tjp_37; the work is in handle_aroundBody74.
        JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this, msg);
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasPrimaryStorageBase$AjcClosure75(new Object[]{this, msg, point}), point);
    }

    private void handle(DeleteImageBitsOnPrimaryStorageMsg msg) {
        // The message must name a host, because that host's record decides the hypervisor type,
        // and the backend of that type does the delete.
        HostVO host = dbf.findByUuid(msg.getHostUuid(), HostVO.class);
        HypervisorBackend bkd = getHypervisorFactoryByHypervisorType(host.getHypervisorType()).getHypervisorBackend(self);
        // $21 answers with this fresh MessageReply, adding the error when the backend fails.
        bkd.handle(msg, new AliyunNasPrimaryStorageBase$21(this, msg, new AsyncBackup[0], msg, new MessageReply()));
    }

    static final void handle_aroundBody70(AliyunNasPrimaryStorageBase base, ReMountHostToNasMsg msg, JoinPoint point) {
        MessageReply reply = new MessageReply();
        // The host comes from the message itself, so this handler needs no database lookup and no
        // search for a Connected host.
        HypervisorBackend bkd = base.getHypervisorFactoryByHypervisorType(msg.getHost().getHypervisorType()).getHypervisorBackend(base.self);
        // The empty reply goes to $26, which is left to answer the message.
        bkd.handle(msg, new AliyunNasPrimaryStorageBase$26(base, msg, new AsyncBackup[0], msg, reply));
    }

    /**
     * The whole cache folder of the image is deleted: the parent folder of the cached bits.
     */
    static final void handle_aroundBody74(AliyunNasPrimaryStorageBase base, DeleteImageCacheOnPrimaryStorageMsg msg, JoinPoint point) {
        DeleteImageCacheOnPrimaryStorageReply sreply = new DeleteImageCacheOnPrimaryStorageReply();
        // For example, an install path of /ps/imagecache/img1/img1.qcow2 gives the folder
        // /ps/imagecache/img1.
        String folder = PathUtil.parentFolder(msg.getInstallPath());
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        // The name carries the image uuid and the storage uuid, so this chain's log lines can be
        // told apart from other image-cache deletions.
        chain.setName(String.format("delete-image-cache-%s-on-aliyun-nas-primary-storage-%s", msg.getImageUuid(), base.self.getUuid()));
        // The single flow $28 receives the message, the folder and the reply; this method sends no
        // reply itself, so the answer comes from that flow.
        chain.then(new AliyunNasPrimaryStorageBase$28(base, msg, folder, sreply)).start();
    }

    /**
     * Connects the storage to every attached cluster; with no cluster attached there is nothing to
     * connect.
     */
    @Override
    protected void connectHook(ConnectParam param, Completion completion) {
        // Reads the uuids of every cluster this storage is attached to.
        List<String> clusterUuids = Q.New(PrimaryStorageClusterRefVO.class)
                .select(PrimaryStorageClusterRefVO_.clusterUuid)
                .eq(PrimaryStorageClusterRefVO_.primaryStorageUuid, self.getUuid())
                .listValues();
        if (clusterUuids.isEmpty()) {
            completion.success();
            return;
        }

        // $17 receives the cluster list and the caller's completion, which it is left to complete.
        new AliyunNasPrimaryStorageBase$17(this, completion, new AsyncBackup[0], clusterUuids, completion).start();
    }

    @Override
    protected void pingHook(Completion completion) {
        // A ping needs the backend of a Connected host's hypervisor type; with no such host the
        // ping fails at once and no backend is asked.
        String hostUuid = getAvailableHostUuidForOperation();
        if (hostUuid == null) {
            completion.fail(Platform.operr("no connected host to ping the aliyun nas primary storage[uuid:%s]", self.getUuid()));
            return;
        }

        HostVO host = dbf.findByUuid(hostUuid, HostVO.class);
        // The backend gets the storage uuid and the caller's completion directly, so its outcome
        // is the ping's outcome.
        getHypervisorFactoryByHypervisorType(host.getHypervisorType()).getHypervisorBackend(self).ping(self.getUuid(), completion);
    }

    @Override
    protected void syncPhysicalCapacity(ReturnValueCompletion<PhysicalCapacityUsage> completion) {
        // Uses the same host choice as pingHook, and the backend returns the capacity as a
        // PhysicalCapacityUsage through the completion.
        String hostUuid = getAvailableHostUuidForOperation();
        if (hostUuid == null) {
            completion.fail(Platform.operr("no connected host to get the capacity of the aliyun nas primary storage[uuid:%s]", self.getUuid()));
            return;
        }

        HostVO host = dbf.findByUuid(hostUuid, HostVO.class);
        getHypervisorFactoryByHypervisorType(host.getHypervisorType()).getHypervisorBackend(self).getPhysicalCapacity(self.getUuid(), completion);
    }

    @Override
    protected void attachHook(String clusterUuid, Completion completion) {
        // The backend is chosen by the cluster's hypervisor type. A missing cluster or an
        // unsupported type throws OperationFailureException out of this hook instead of failing
        // the completion.
        getHypervisorFactoryByClusterUuid(clusterUuid).getHypervisorBackend(self).attachHook(clusterUuid, completion);
    }

    @Override
    protected void detachHook(String clusterUuid, Completion completion) {
        // Chooses the backend as attachHook does, and the backend's detachFromCluster does the
        // work.
        getHypervisorFactoryByClusterUuid(clusterUuid).getHypervisorBackend(self).detachFromCluster(clusterUuid, completion);
    }

    /**
     * Runs under the storage's sync id: the url is changed on the hosts first, then written.
     */
    @Override
    protected void updatePrimaryStorage(APIUpdatePrimaryStorageMsg msg, ReturnValueCompletion<PrimaryStorageVO> completion) {
        // $19 gets the caller's completion twice, once as its AsyncBackup and once as the
        // completion it finishes, plus the message.
        thdf.chainSubmit(new AliyunNasPrimaryStorageBase$19(this, completion, new AsyncBackup[0], msg, completion));
    }

    /**
     * Moves the hosts' mounts of the current url to the given one; a missing or unchanged url has
     * nothing to move.
     */
    void updateMountPoint(String url, Completion completion) {
        // The null check comes first so equals is never called on null. self.getUrl() still holds
        // the old url here, because the storage record is written only after the hosts are moved.
        if (url == null || url.equals(self.getUrl())) {
            completion.success();
            return;
        }

        List<String> clusterUuids = Q.New(PrimaryStorageClusterRefVO.class)
                .select(PrimaryStorageClusterRefVO_.clusterUuid)
                .eq(PrimaryStorageClusterRefVO_.primaryStorageUuid, self.getUuid())
                .listValues();
        // An unattached storage succeeds without asking any backend.
        if (clusterUuids.isEmpty()) {
            completion.success();
            return;
        }

        // Only the first attached cluster's hypervisor type picks the backend. That backend gets
        // the storage uuid, the old url and the new one, and it completes the caller's completion.
        getHypervisorFactoryByClusterUuid(clusterUuids.get(0)).getHypervisorBackend(self)
                .updateMountPoint(self.getUuid(), self.getUrl(), url, completion);
    }

    static void access$8(AliyunNasPrimaryStorageBase base, APIUpdatePrimaryStorageMsg msg, ReturnValueCompletion completion) {
        // Runs the inherited update inside AsyncSafeAspect's around advice. The join point from
        // ajc$tjp_45 has no this or target because the method is static, and its arguments are
        // base, msg and completion.
        JoinPoint point = Factory.makeJP(ajc$tjp_45, null, null, new Object[]{base, msg, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasPrimaryStorageBase$AjcClosure91(new Object[]{base, msg, completion, point}), point);
    }

    static final void access$8_aroundBody90(AliyunNasPrimaryStorageBase base, APIUpdatePrimaryStorageMsg msg, ReturnValueCompletion completion, JoinPoint point) {
        // Goes through super$updatePrimaryStorage because a static method cannot use super on base
        // directly.
        base.super$updatePrimaryStorage(msg, completion);
    }

    // the inherited update path, reached by access$8
    private void super$updatePrimaryStorage(APIUpdatePrimaryStorageMsg msg, ReturnValueCompletion<PrimaryStorageVO> completion) {
        super.updatePrimaryStorage(msg, completion);
    }

    HypervisorFactory getHypervisorFactoryByClusterUuid(String clusterUuid) {
        // A missing cluster is reported by throwing, so callers that hold a completion never see
        // this failure through it.
        ClusterVO cluster = dbf.findByUuid(clusterUuid, ClusterVO.class);
        if (cluster == null) {
            throw new OperationFailureException(Platform.operr("cannot find the cluster[uuid:%s]", clusterUuid));
        }
        return getHypervisorFactoryByHypervisorType(cluster.getHypervisorType());
    }

    HypervisorFactory getHypervisorFactoryByHypervisorType(String hvType) {
        // Scans the registered HypervisorFactory extensions and returns the first whose type
        // equals hvType; if two factories share a type, the earlier one in the list wins.
        for (HypervisorFactory factory : pluginRgty.getExtensionList(HypervisorFactory.class)) {
            if (factory.getHypervisorType().equals(hvType)) {
                return factory;
            }
        }
        // Also reached for a null hvType, because equals(null) is false for each factory; for
        // example, a host record with no hypervisor type ends here.
        throw new OperationFailureException(Platform.operr("the aliyun nas primary storage does not support the hypervisor type[%s]", hvType));
    }

    String getAvailableHostUuidForOperation() {
        // The lookup runs inside a second LogSafeAspect around advice, which receives this and a
        // closure over it; the result of getAvailableHostUuidForOperation_aroundBody80 is cast
        // back to String.
        return (String) LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(this,
                new AliyunNasPrimaryStorageBase$AjcClosure81(new Object[]{this}));
    }

    /**
     * A Connected host in one of the attached clusters, or null when there is none.
     */
    static final Object getAvailableHostUuidForOperation_aroundBody80(AliyunNasPrimaryStorageBase base) {
        // Joins hosts to this storage's cluster refs and keeps only Connected hosts; the query
        // gives no order, so which Connected host comes first is up to the database.
        List<String> hostUuids = SQL.New("select h.uuid from HostVO h, PrimaryStorageClusterRefVO ref" +
                " where ref.primaryStorageUuid = :psUuid and h.clusterUuid = ref.clusterUuid and h.status = :hstatus", String.class)
                .param("psUuid", base.self.getUuid())
                .param("hstatus", HostStatus.Connected)
                .list();
        // Returns null, not an exception, when no host is Connected; pingHook and
        // syncPhysicalCapacity fail, getHypervisorBackendByHostUuid throws, and the volume delete
        // defaults to KVM.
        return hostUuids.isEmpty() ? null : hostUuids.get(0);
    }

    // ---------------------------------------------------------------- the volume side

    /**
     * The backend of the host's hypervisor; with no host named, of a Connected host of the storage.
     */
    HypervisorBackend getHypervisorBackendByHostUuid(String hostUuid) {
        // A null host uuid means any host will do; for example, handle(TakeSnapshotMsg) passes
        // null and runs on the first Connected host the query returns.
        String huuid = hostUuid != null ? hostUuid : getAvailableHostUuidForOperation();
        if (huuid == null) {
            // Thrown rather than passed to a completion, so the handler that called this method
            // sends no reply of its own for this case.
            throw new OperationFailureException(Platform.operr("no connected host of the aliyun nas primary storage[uuid:%s]", self.getUuid()));
        }
        HostVO host = dbf.findByUuid(huuid, HostVO.class);
        return getHypervisorFactoryByHypervisorType(host.getHypervisorType()).getHypervisorBackend(self);
    }

    private void handleVolumeMessage(Message msg) {
        // The types are tested in order and the first match wins, so a message type that extends
        // one listed earlier would be taken by that earlier branch.
        if (msg instanceof InstantiateVolumeOnPrimaryStorageMsg) {
            handle((InstantiateVolumeOnPrimaryStorageMsg) msg);
        } else if (msg instanceof DeleteVolumeOnPrimaryStorageMsg) {
            handle((DeleteVolumeOnPrimaryStorageMsg) msg);
        } else if (msg instanceof CreateTemplateFromVolumeOnPrimaryStorageMsg) {
            handle((CreateTemplateFromVolumeOnPrimaryStorageMsg) msg);
        } else if (msg instanceof DownloadDataVolumeToPrimaryStorageMsg) {
            handle((DownloadDataVolumeToPrimaryStorageMsg) msg);
        } else if (msg instanceof DeleteVolumeBitsOnPrimaryStorageMsg) {
            handle((DeleteVolumeBitsOnPrimaryStorageMsg) msg);
        } else if (msg instanceof DeleteBitsOnPrimaryStorageMsg) {
            handle((DeleteBitsOnPrimaryStorageMsg) msg);
        } else if (msg instanceof DownloadIsoToPrimaryStorageMsg) {
            handle((DownloadIsoToPrimaryStorageMsg) msg);
        } else if (msg instanceof DeleteIsoFromPrimaryStorageMsg) {
            handle((DeleteIsoFromPrimaryStorageMsg) msg);
        } else if (msg instanceof SyncVolumeSizeOnPrimaryStorageMsg) {
            handle((SyncVolumeSizeOnPrimaryStorageMsg) msg);
        } else if (msg instanceof EstimateVolumeTemplateSizeOnPrimaryStorageMsg) {
            handle((EstimateVolumeTemplateSizeOnPrimaryStorageMsg) msg);
        } else if (msg instanceof ReInitRootVolumeFromTemplateOnPrimaryStorageMsg) {
            handle((ReInitRootVolumeFromTemplateOnPrimaryStorageMsg) msg);
        } else if (msg instanceof ResizeVolumeOnPrimaryStorageMsg) {
            handle((ResizeVolumeOnPrimaryStorageMsg) msg);
        } else if (msg instanceof CommitVolumeAsImageOnPrimaryStorageMsg) {
            handle((CommitVolumeAsImageOnPrimaryStorageMsg) msg);
        } else if (msg instanceof CommitVolumeAsImageMsg) {
            handle((CommitVolumeAsImageMsg) msg);
        } else if (msg instanceof SelectBackupStorageMsg) {
            handle((SelectBackupStorageMsg) msg);
        } else if (msg instanceof TakeSnapshotMsg) {
            handle((TakeSnapshotMsg) msg);
        } else if (msg instanceof DeleteSnapshotOnPrimaryStorageMsg) {
            handle((DeleteSnapshotOnPrimaryStorageMsg) msg);
        } else if (msg instanceof MergeVolumeSnapshotOnPrimaryStorageMsg) {
            handle((MergeVolumeSnapshotOnPrimaryStorageMsg) msg);
        } else if (msg instanceof CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg) {
            handle((CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg) msg);
        } else if (msg instanceof RevertVolumeFromSnapshotOnPrimaryStorageMsg) {
            handle((RevertVolumeFromSnapshotOnPrimaryStorageMsg) msg);
        } else if (msg instanceof CreateTemporaryVolumeFromSnapshotMsg) {
            handle((CreateTemporaryVolumeFromSnapshotMsg) msg);
        } else if (msg instanceof ExportImageFromPrimaryStorageMsg) {
            handle((ExportImageFromPrimaryStorageMsg) msg);
        } else if (msg instanceof GetInstallPathForDataVolumeDownloadMsg) {
            handle((GetInstallPathForDataVolumeDownloadMsg) msg);
        } else if (msg instanceof AskInstallPathForNewSnapshotMsg) {
            handle((AskInstallPathForNewSnapshotMsg) msg);
        } else if (msg instanceof GetPrimaryStorageResourceLocationMsg) {
            handle((GetPrimaryStorageResourceLocationMsg) msg);
        } else if (msg instanceof CheckVolumeSnapshotOperationOnPrimaryStorageMsg) {
            handle((CheckVolumeSnapshotOperationOnPrimaryStorageMsg) msg);
        } else if (msg instanceof CleanImageMetaOnPrimaryStorageMsg) {
            handle((CleanImageMetaOnPrimaryStorageMsg) msg);
        } else {
            // Calls super.handleLocalMessage rather than this class's override, because the
            // override would send the message back through handleLocalMessage and this chain
            // without end.
            super.handleLocalMessage(msg);
        }
    }

    private void handle(InstantiateVolumeOnPrimaryStorageMsg msg) {
        // Wrapped with ajc$tjp_0; the work is in handle_aroundBody0.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, msg);
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasPrimaryStorageBase$AjcClosure1(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody0(AliyunNasPrimaryStorageBase base, InstantiateVolumeOnPrimaryStorageMsg msg, JoinPoint point) {
        InstantiateVolumeOnPrimaryStorageReply reply = new InstantiateVolumeOnPrimaryStorageReply();
        // Runs on the destination host when the message names one, otherwise on any Connected
        // host; $1 gets the reply to fill and the message.
        base.getHypervisorBackendByHostUuid(msg.getDestHost() == null ? null : msg.getDestHost().getUuid())
                .handle(msg, new AliyunNasPrimaryStorageBase$1(base, msg, new AsyncBackup[0], reply, msg));
    }

    /**
     * A volume that cannot be deleted now is left to a GC job; the reply is a success either way.
     */
    private void handle(DeleteVolumeOnPrimaryStorageMsg msg) {
        DeleteVolumeOnPrimaryStorageReply reply = new DeleteVolumeOnPrimaryStorageReply();
        String hostUuid = getAvailableHostUuidForOperation();
        // The type falls back to KVM when no host is Connected, so $2 can still be built; with no
        // Connected host, for example, the type is KVM and the fail branch below runs.
        HypervisorType type = HypervisorType.valueOf(hostUuid == null ? "KVM" : dbf.findByUuid(hostUuid, HostVO.class).getHypervisorType());
        Completion completion = new AliyunNasPrimaryStorageBase$2(this, msg, new AsyncBackup[0], msg, reply, type);
        if (hostUuid == null) {
            // No backend is asked here; the failure goes straight to $2, which is built before
            // this check so that it exists on this path too.
            completion.fail(Platform.operr("no connected host to delete the volume[uuid:%s]", msg.getVolume().getUuid()));
            return;
        }
        // The type is turned back into its string form to find the factory, which is the same type
        // the host record named.
        getHypervisorFactoryByHypervisorType(type.toString()).getHypervisorBackend(self).handle(msg, completion);
    }

    private void handle(CreateTemplateFromVolumeOnPrimaryStorageMsg msg) {
        // Wrapped with ajc$tjp_8; the work is in handle_aroundBody8.
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, msg);
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasPrimaryStorageBase$AjcClosure9(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody8(AliyunNasPrimaryStorageBase base, CreateTemplateFromVolumeOnPrimaryStorageMsg msg, JoinPoint point) {
        // Needs no particular host: any Connected host's backend creates the template, and
        // CreateTemplateCompletion answers the message.
        base.getHypervisorBackendByHostUuid(null).handle(msg, new CreateTemplateCompletion(base, msg, new AsyncBackup[0], msg));
    }

    private void handle(DownloadDataVolumeToPrimaryStorageMsg msg) {
        // Wrapped with ajc$tjp_10; the work is in handle_aroundBody10.
        JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, msg);
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasPrimaryStorageBase$AjcClosure11(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody10(AliyunNasPrimaryStorageBase base, DownloadDataVolumeToPrimaryStorageMsg msg, JoinPoint point) {
        // Uses the host named on the message, or any Connected host when it names none; $4 answers
        // the message.
        base.getHypervisorBackendByHostUuid(msg.getHostUuid()).handle(msg, new AliyunNasPrimaryStorageBase$4(base, msg, new AsyncBackup[0], msg));
    }

    private void handle(GetInstallPathForDataVolumeDownloadMsg msg) {
        // Wrapped with ajc$tjp_12; the work is in handle_aroundBody12.
        JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, msg);
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasPrimaryStorageBase$AjcClosure13(new Object[]{this, msg, point}), point);
    }

    /**
     * The path the data-volume download puts the volume at (AliyunKvmBackend's download handler makes
     * it the same way).
     */
    static final void handle_aroundBody12(AliyunNasPrimaryStorageBase base, GetInstallPathForDataVolumeDownloadMsg msg, JoinPoint point) {
        GetInstallPathForDataVolumeDownloadReply reply = new GetInstallPathForDataVolumeDownloadReply();
        // No backend and no host are involved; the path is computed from the volume's database
        // record and this storage's record, then sent straight back.
        VolumeInventory volume = VolumeInventory.valueOf(base.dbf.findByUuid(msg.getVolumeUuid(), VolumeVO.class));
        reply.setInstallPath(AliyunNasPrimaryStoragePathMaker.makeVolumeInstallPath(base.self, volume));
        base.bus.reply(msg, reply);
    }

    private void handle(DeleteVolumeBitsOnPrimaryStorageMsg msg) {
        // Wrapped with ajc$tjp_14; the work is in handle_aroundBody14.
        JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, msg);
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasPrimaryStorageBase$AjcClosure15(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody14(AliyunNasPrimaryStorageBase base, DeleteVolumeBitsOnPrimaryStorageMsg msg, JoinPoint point) {
        // Uses the host from the message, or any Connected host when it is null.
        // AliyunNasDeleteVolumeGC builds this message with only the install path and the storage
        // uuid set.
        base.getHypervisorBackendByHostUuid(msg.getHostUuid())
                .handle(msg, new AliyunNasPrimaryStorageBase$5(base, msg, new AsyncBackup[0], msg, new DeleteVolumeBitsOnPrimaryStorageReply()));
    }

    private void handle(DeleteBitsOnPrimaryStorageMsg msg) {
        // Wrapped with ajc$tjp_16; the work is in handle_aroundBody16.
        JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this, msg);
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasPrimaryStorageBase$AjcClosure17(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody16(AliyunNasPrimaryStorageBase base, DeleteBitsOnPrimaryStorageMsg msg, JoinPoint point) {
        // Chooses the host as the volume-bits delete does; $6 answers with a
        // DeleteBitsOnPrimaryStorageReply.
        base.getHypervisorBackendByHostUuid(msg.getHostUuid())
                .handle(msg, new AliyunNasPrimaryStorageBase$6(base, msg, new AsyncBackup[0], msg, new DeleteBitsOnPrimaryStorageReply()));
    }

    private void handle(DownloadIsoToPrimaryStorageMsg msg) {
        // Wrapped with ajc$tjp_18; the work is in handle_aroundBody18.
        JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, msg);
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasPrimaryStorageBase$AjcClosure19(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody18(AliyunNasPrimaryStorageBase base, DownloadIsoToPrimaryStorageMsg msg, JoinPoint point) {
        // The ISO goes to the message's destination host, or to any Connected host when it names
        // none; $8 answers the message.
        base.getHypervisorBackendByHostUuid(msg.getDestHostUuid())
                .handle(msg, new AliyunNasPrimaryStorageBase$8(base, msg, new AsyncBackup[0], new DownloadIsoToPrimaryStorageReply(), msg));
    }

    private void handle(DeleteIsoFromPrimaryStorageMsg msg) {
        // Wrapped with ajc$tjp_20; the work is in handle_aroundBody20.
        JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this, msg);
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasPrimaryStorageBase$AjcClosure21(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody20(AliyunNasPrimaryStorageBase base, DeleteIsoFromPrimaryStorageMsg msg, JoinPoint point) {
        // Runs on any Connected host, since the backend is picked by hypervisor type alone; $9
        // answers with a DeleteIsoFromPrimaryStorageReply.
        base.getHypervisorBackendByHostUuid(null)
                .handle(msg, new AliyunNasPrimaryStorageBase$9(base, msg, new AsyncBackup[0], msg, new DeleteIsoFromPrimaryStorageReply()));
    }

    private void handle(SyncVolumeSizeOnPrimaryStorageMsg msg) {
        // The backend's syncVolumeSize reads the size from the install path and the volume uuid;
        // $10 answers the message.
        getHypervisorBackendByHostUuid(null).syncVolumeSize(msg.getInstallPath(), msg.getVolumeUuid(),
                new AliyunNasPrimaryStorageBase$10(this, msg, new AsyncBackup[0], msg));
    }

    private void handle(EstimateVolumeTemplateSizeOnPrimaryStorageMsg msg) {
        // Answered through the same syncVolumeSize call as SyncVolumeSizeOnPrimaryStorageMsg; $11
        // gets an EstimateVolumeTemplateSizeOnPrimaryStorageReply to fill.
        getHypervisorBackendByHostUuid(null).syncVolumeSize(msg.getInstallPath(), msg.getVolumeUuid(),
                new AliyunNasPrimaryStorageBase$11(this, msg, new AsyncBackup[0], new EstimateVolumeTemplateSizeOnPrimaryStorageReply(), msg));
    }

    private void handle(ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg) {
        // As with instantiation, the reinit runs on the destination host if one is given, else on
        // any Connected host; $15 answers.
        getHypervisorBackendByHostUuid(msg.getDestHost() == null ? null : msg.getDestHost().getUuid())
                .handle(msg, new AliyunNasPrimaryStorageBase$15(this, msg, new AsyncBackup[0], new ReInitRootVolumeFromTemplateOnPrimaryStorageReply(), msg));
    }

    private void handle(ResizeVolumeOnPrimaryStorageMsg msg) {
        getHypervisorBackendByHostUuid(null).handle(msg, new ReturnValueCompletion<ResizeVolumeOnPrimaryStorageReply>(msg) {
            @Override
            public void success(ResizeVolumeOnPrimaryStorageReply reply) {
                // On success the backend's own reply is sent as it is.
                bus.reply(msg, reply);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                // On failure a new reply is made only to carry the error.
                ResizeVolumeOnPrimaryStorageReply reply = new ResizeVolumeOnPrimaryStorageReply();
                reply.setError(errorCode);
                bus.reply(msg, reply);
            }
        });
    }

    /**
     * The backend's handlers of the commit and backup-storage selection messages reply to them
     * themselves; the completion is there for the failures before they start.
     */
    private void handle(CommitVolumeAsImageOnPrimaryStorageMsg msg) {
        getHypervisorBackendByHostUuid(null).handle(msg, replyOnFailure(msg, new CommitVolumeAsImageOnPrimaryStorageReply()));
    }

    private void handle(CommitVolumeAsImageMsg msg) {
        getHypervisorBackendByHostUuid(null).handle(msg, replyOnFailure(msg, new CommitVolumeAsImageReply()));
    }

    private void handle(SelectBackupStorageMsg msg) {
        getHypervisorBackendByHostUuid(null).handle(msg, replyOnFailure(msg, new SelectBackupStorageReply()));
    }

    /**
     * Builds the completion that the three handlers above use. Success forwards whatever reply the
     * backend produced, and failure sends the reply object given here with the error set on it.
     */
    private <T extends MessageReply> ReturnValueCompletion<T> replyOnFailure(Message msg, T failure) {
        return new ReturnValueCompletion<T>(msg) {
            @Override
            public void success(T reply) {
                bus.reply(msg, reply);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                failure.setError(errorCode);
                bus.reply(msg, failure);
            }
        };
    }

    private void handle(TakeSnapshotMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_78, this, this, msg);
        // Wrapped with ajc$tjp_78; the work is in handle_aroundBody78.
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasPrimaryStorageBase$AjcClosure79(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody78(AliyunNasPrimaryStorageBase base, TakeSnapshotMsg msg, JoinPoint point) {
        // Any Connected host takes the snapshot, and TakeSnapshotCompletion answers.
        base.getHypervisorBackendByHostUuid(null).handle(msg, new TakeSnapshotCompletion(base, msg, new AsyncBackup[0], msg));
    }

    private void handle(AskInstallPathForNewSnapshotMsg msg) {
        // Wrapped with ajc$tjp_82; the work is in handle_aroundBody82.
        JoinPoint point = Factory.makeJP(ajc$tjp_82, this, this, msg);
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasPrimaryStorageBase$AjcClosure83(new Object[]{this, msg, point}), point);
    }

    /**
     * A snapshot of the volume is put in the volume's snapshots folder as "<snapshot uuid>.qcow2"
     * (AliyunKvmBackend.makeSnapshotInstallPath); the message names no snapshot, so the storage
     * answers a new file of that folder, named by a new uuid.
     */
    static final void handle_aroundBody82(AliyunNasPrimaryStorageBase base, AskInstallPathForNewSnapshotMsg msg, JoinPoint point) {
        AskInstallPathForNewSnapshotReply reply = new AskInstallPathForNewSnapshotReply();
        // For volume data dir D, the reply is D joined with the snapshots folder and "<new
        // uuid>.qcow2". Platform.getUuid gives a fresh uuid on each call, so two asks for the same
        // volume get two different paths.
        reply.setSnapshotInstallPath(PathUtil.join(AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(base.self, msg.getVolumeInventory()),
                AliyunNasPrimaryStoragePathMaker.snapshots, Platform.getUuid() + ".qcow2"));
        base.bus.reply(msg, reply);
    }

    private void handle(GetPrimaryStorageResourceLocationMsg msg) {
        // Wrapped with ajc$tjp_84; the work is in handle_aroundBody84.
        JoinPoint point = Factory.makeJP(ajc$tjp_84, this, this, msg);
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasPrimaryStorageBase$AjcClosure85(new Object[]{this, msg, point}), point);
    }

    /**
     * Everything lies on the shared NAS file system, which every host of the attached clusters
     * mounts; the reply is a plain success.
     */
    static final void handle_aroundBody84(AliyunNasPrimaryStorageBase base, GetPrimaryStorageResourceLocationMsg msg, JoinPoint point) {
        base.bus.reply(msg, new MessageReply());
    }

    private void handle(CheckVolumeSnapshotOperationOnPrimaryStorageMsg msg) {
        // Wrapped with ajc$tjp_86; the work is in handle_aroundBody86.
        JoinPoint point = Factory.makeJP(ajc$tjp_86, this, this, msg);
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasPrimaryStorageBase$AjcClosure87(new Object[]{this, msg, point}), point);
    }

    /**
     * No operation on this storage blocks a snapshot operation; the reply is a plain success.
     */
    static final void handle_aroundBody86(AliyunNasPrimaryStorageBase base, CheckVolumeSnapshotOperationOnPrimaryStorageMsg msg, JoinPoint point) {
        base.bus.reply(msg, new MessageReply());
    }

    private void handle(CleanImageMetaOnPrimaryStorageMsg msg) {
        // Wrapped with ajc$tjp_88; the work is in handle_aroundBody88.
        JoinPoint point = Factory.makeJP(ajc$tjp_88, this, this, msg);
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasPrimaryStorageBase$AjcClosure89(new Object[]{this, msg, point}), point);
    }

    /**
     * This storage keeps no image-store metadata; the reply is a plain success.
     */
    static final void handle_aroundBody88(AliyunNasPrimaryStorageBase base, CleanImageMetaOnPrimaryStorageMsg msg, JoinPoint point) {
        base.bus.reply(msg, new MessageReply());
    }

    private void handle(DeleteSnapshotOnPrimaryStorageMsg msg) {
        // Any Connected host deletes the snapshot; DeleteSnapshotCompletion gets an empty reply to
        // fill and send.
        getHypervisorBackendByHostUuid(null).handle(msg, new DeleteSnapshotCompletion(this, msg, new AsyncBackup[0], msg, new DeleteSnapshotOnPrimaryStorageReply()));
    }

    private void handle(MergeVolumeSnapshotOnPrimaryStorageMsg msg) {
        // Any Connected host merges the snapshot; MergeVolumeSnapshotCompletion gets an empty
        // reply to fill and send.
        getHypervisorBackendByHostUuid(null).handle(msg, new MergeVolumeSnapshotCompletion(this, msg, new AsyncBackup[0], msg, new MergeVolumeSnapshotOnPrimaryStorageReply()));
    }

    private void handle(CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_76, this, this, msg);
        // Wrapped with ajc$tjp_76; the work is in handle_aroundBody76.
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasPrimaryStorageBase$AjcClosure77(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody76(AliyunNasPrimaryStorageBase base, CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg, JoinPoint point) {
        // Any Connected host builds the volume from the snapshot, and
        // CreateVolumeFromSnapshotCompletion answers.
        base.getHypervisorBackendByHostUuid(null).handle(msg, new CreateVolumeFromSnapshotCompletion(base, msg, new AsyncBackup[0], msg));
    }

    private void handle(RevertVolumeFromSnapshotOnPrimaryStorageMsg msg) {
        // Any Connected host reverts the volume; RevertVolumeFromSnapshotCompletion gets an empty
        // reply to fill and send.
        getHypervisorBackendByHostUuid(null).handle(msg, new RevertVolumeFromSnapshotCompletion(this, msg, new AsyncBackup[0], msg, new RevertVolumeFromSnapshotOnPrimaryStorageReply()));
    }

    private void handle(CreateTemporaryVolumeFromSnapshotMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_72, this, this, msg);
        // Wrapped with ajc$tjp_72; the work is in handle_aroundBody72.
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasPrimaryStorageBase$AjcClosure73(new Object[]{this, msg, point}), point);
    }

    static final void handle_aroundBody72(AliyunNasPrimaryStorageBase base, CreateTemporaryVolumeFromSnapshotMsg msg, JoinPoint point) {
        // Any Connected host makes the temporary volume, and $27 answers the message.
        base.getHypervisorBackendByHostUuid(null).handle(msg, new AliyunNasPrimaryStorageBase$27(base, msg, new AsyncBackup[0], msg));
    }

    /**
     * Uploads the template at the install path to the backup storage through the uploader of the
     * backup storage's type; the template's file is named by its image.
     */
    private void handle(ExportImageFromPrimaryStorageMsg msg) {
        ExportImageFromPrimaryStorageReply reply = new ExportImageFromPrimaryStorageReply();
        // The backup storage may be null for an unknown uuid; the loop below then matches nothing
        // and the error reply is sent.
        BackupStorageVO bs = dbf.findByUuid(msg.getDestBackupStorageUuid(), BackupStorageVO.class);
        BackupStorageKvmFactory factory = null;
        // The loop has no break, so when several factories report the backup storage's type, the
        // last one in the list is used.
        for (BackupStorageKvmFactory f : pluginRgty.getExtensionList(BackupStorageKvmFactory.class)) {
            if (bs != null && f.getBackupStorageType().equals(bs.getType())) {
                factory = f;
            }
        }
        if (factory == null) {
            reply.setError(Platform.operr("the aliyun nas primary storage[uuid:%s] cannot export to the backup storage[uuid:%s]", self.getUuid(), msg.getDestBackupStorageUuid()));
            bus.reply(msg, reply);
            return;
        }
        // For example, /ps/templates/img1/img1.qcow2 gives fileName img1.qcow2 and imageUuid img1.
        // A name with no dot is used whole, and a.b.qcow2 is cut at its first dot to a.
        String fileName = msg.getInstallPath().substring(msg.getInstallPath().lastIndexOf('/') + 1);
        String imageUuid = fileName.contains(".") ? fileName.substring(0, fileName.indexOf('.')) : fileName;
        // The uploader is made for this storage and the chosen backup storage and is given the
        // install path and the source host. The backup-storage path it returns becomes the reply's
        // install path.
        factory.createUploader(getSelfInventory(), bs.getUuid()).uploadBits(imageUuid, null, msg.getInstallPath(), msg.getSrcHostUuid(),
                new ReturnValueCompletion<String>(msg) {
                    @Override
                    public void success(String bsPath) {
                        reply.setInstallPath(bsPath);
                        bus.reply(msg, reply);
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        reply.setError(errorCode);
                        bus.reply(msg, reply);
                    }
                });
    }

    private static void ajc$preClinit() {
        // One Factory for this class builds every static join point descriptor; each names the
        // kind, name, declaring type, parameter types and names, and return type of one wrapped
        // method.
        Factory factory = new Factory("AliyunNasPrimaryStorageBase.java", AliyunNasPrimaryStorageBase.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle",
                "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageBase",
                "org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageMsg", "msg", "", "void"), 300);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle",
                "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageBase",
                "org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageMsg", "msg", "", "void"), 330);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle",
                "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageBase",
                "org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageMsg", "msg", "", "void"), 340);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle",
                "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageBase",
                "org.fenlario.header.storage.primary.DeleteVolumeBitsOnPrimaryStorageMsg", "msg", "", "void"), 350);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle",
                "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageBase",
                "org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageMsg", "msg", "", "void"), 360);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle",
                "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageBase",
                "org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg", "msg", "", "void"), 370);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle",
                "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageBase",
                "org.fenlario.header.storage.primary.DeleteIsoFromPrimaryStorageMsg", "msg", "", "void"), 380);
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle",
                "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageBase",
                "org.fenlario.aliyun.nas.message.CreateTemporaryVolumeFromSnapshotMsg", "msg", "", "void"), 480);
        ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle",
                "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageBase",
                "org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg", "msg", "", "void"), 470);
        ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle",
                "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageBase",
                "org.fenlario.header.storage.primary.TakeSnapshotMsg", "msg", "", "void"), 450);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle",
                "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageBase",
                "org.fenlario.aliyun.nas.message.ReMountHostToNasMsg", "msg", "", "void"), 80);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle",
                "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageBase",
                "org.fenlario.header.storage.primary.DeleteImageCacheOnPrimaryStorageMsg", "msg", "", "void"), 86);
        // The only descriptor here for a static method, access$8, whose three parameters are the
        // storage, the update message and the completion, named arg0 to arg2.
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$8",
                "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageBase",
                "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageBase:org.fenlario.header.storage.primary.APIUpdatePrimaryStorageMsg:org.fenlario.header.core.ReturnValueCompletion",
                "arg0:arg1:arg2", "", "void"), 182);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle",
                "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageBase",
                "org.fenlario.header.storage.primary.GetInstallPathForDataVolumeDownloadMsg", "msg", "", "void"), 345);
        ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle",
                "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageBase",
                "org.fenlario.header.storage.primary.AskInstallPathForNewSnapshotMsg", "msg", "", "void"), 490);
        ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle",
                "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageBase",
                "org.fenlario.header.storage.primary.GetPrimaryStorageResourceLocationMsg", "msg", "", "void"), 500);
        ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle",
                "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageBase",
                "org.fenlario.header.storage.primary.CheckVolumeSnapshotOperationOnPrimaryStorageMsg", "msg", "", "void"), 506);
        ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle",
                "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageBase",
                "org.fenlario.storage.backup.imagestore.CleanImageMetaOnPrimaryStorageMsg", "msg", "", "void"), 512);
    }
}
