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
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_45;

    static {
        ajc$preClinit();
    }

    public AliyunNasPrimaryStorageBase(PrimaryStorageVO self) {
        super(self);
    }

    @Override
    protected void handleLocalMessage(Message msg) {
        if (msg instanceof CheckNasMountTargetOnHostMsg) {
            handle((CheckNasMountTargetOnHostMsg) msg);
        } else if (msg instanceof ReMountHostToNasMsg) {
            handle((ReMountHostToNasMsg) msg);
        } else if (msg instanceof DeleteImageCacheOnPrimaryStorageMsg) {
            handle((DeleteImageCacheOnPrimaryStorageMsg) msg);
        } else if (msg instanceof DeleteImageBitsOnPrimaryStorageMsg) {
            handle((DeleteImageBitsOnPrimaryStorageMsg) msg);
        } else {
            super.handleLocalMessage(msg);
        }
    }

    /**
     * Checks the mount paths on every host of the message and waits for all of them; the check
     * fails when one host failed.
     */
    private void handle(CheckNasMountTargetOnHostMsg msg) {
        FutureCompletion completion = new FutureCompletion(msg);
        new AliyunNasPrimaryStorageBase$25(this, msg, new AsyncBackup[0], msg, completion).start();
        completion.await();

        MessageReply reply = new MessageReply();
        if (!completion.isSuccess()) {
            reply.setError(completion.getErrorCode());
        }
        bus.reply(msg, reply);
    }

    private void handle(ReMountHostToNasMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_35, this, this, msg);
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasPrimaryStorageBase$AjcClosure71(new Object[]{this, msg, point}), point);
    }

    private void handle(DeleteImageCacheOnPrimaryStorageMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this, msg);
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasPrimaryStorageBase$AjcClosure75(new Object[]{this, msg, point}), point);
    }

    private void handle(DeleteImageBitsOnPrimaryStorageMsg msg) {
        HostVO host = dbf.findByUuid(msg.getHostUuid(), HostVO.class);
        HypervisorBackend bkd = getHypervisorFactoryByHypervisorType(host.getHypervisorType()).getHypervisorBackend(self);
        bkd.handle(msg, new AliyunNasPrimaryStorageBase$21(this, msg, new AsyncBackup[0], msg, new MessageReply()));
    }

    static final void handle_aroundBody70(AliyunNasPrimaryStorageBase base, ReMountHostToNasMsg msg, JoinPoint point) {
        MessageReply reply = new MessageReply();
        HypervisorBackend bkd = base.getHypervisorFactoryByHypervisorType(msg.getHost().getHypervisorType()).getHypervisorBackend(base.self);
        bkd.handle(msg, new AliyunNasPrimaryStorageBase$26(base, msg, new AsyncBackup[0], msg, reply));
    }

    /**
     * The whole cache folder of the image is deleted: the parent folder of the cached bits.
     */
    static final void handle_aroundBody74(AliyunNasPrimaryStorageBase base, DeleteImageCacheOnPrimaryStorageMsg msg, JoinPoint point) {
        DeleteImageCacheOnPrimaryStorageReply sreply = new DeleteImageCacheOnPrimaryStorageReply();
        String folder = PathUtil.parentFolder(msg.getInstallPath());
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName(String.format("delete-image-cache-%s-on-aliyun-nas-primary-storage-%s", msg.getImageUuid(), base.self.getUuid()));
        chain.then(new AliyunNasPrimaryStorageBase$28(base, msg, folder, sreply)).start();
    }

    /**
     * Connects the storage to every attached cluster; with no cluster attached there is nothing to
     * connect.
     */
    @Override
    protected void connectHook(ConnectParam param, Completion completion) {
        List<String> clusterUuids = Q.New(PrimaryStorageClusterRefVO.class)
                .select(PrimaryStorageClusterRefVO_.clusterUuid)
                .eq(PrimaryStorageClusterRefVO_.primaryStorageUuid, self.getUuid())
                .listValues();
        if (clusterUuids.isEmpty()) {
            completion.success();
            return;
        }

        new AliyunNasPrimaryStorageBase$17(this, completion, new AsyncBackup[0], clusterUuids, completion).start();
    }

    @Override
    protected void pingHook(Completion completion) {
        String hostUuid = getAvailableHostUuidForOperation();
        if (hostUuid == null) {
            completion.fail(Platform.operr("no connected host to ping the aliyun nas primary storage[uuid:%s]", self.getUuid()));
            return;
        }

        HostVO host = dbf.findByUuid(hostUuid, HostVO.class);
        getHypervisorFactoryByHypervisorType(host.getHypervisorType()).getHypervisorBackend(self).ping(self.getUuid(), completion);
    }

    @Override
    protected void syncPhysicalCapacity(ReturnValueCompletion<PhysicalCapacityUsage> completion) {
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
        getHypervisorFactoryByClusterUuid(clusterUuid).getHypervisorBackend(self).attachHook(clusterUuid, completion);
    }

    @Override
    protected void detachHook(String clusterUuid, Completion completion) {
        getHypervisorFactoryByClusterUuid(clusterUuid).getHypervisorBackend(self).detachFromCluster(clusterUuid, completion);
    }

    /**
     * Runs under the storage's sync id: the url is changed on the hosts first, then written.
     */
    @Override
    protected void updatePrimaryStorage(APIUpdatePrimaryStorageMsg msg, ReturnValueCompletion<PrimaryStorageVO> completion) {
        thdf.chainSubmit(new AliyunNasPrimaryStorageBase$19(this, completion, new AsyncBackup[0], msg, completion));
    }

    /**
     * Moves the hosts' mounts of the current url to the given one; a missing or unchanged url has
     * nothing to move.
     */
    void updateMountPoint(String url, Completion completion) {
        if (url == null || url.equals(self.getUrl())) {
            completion.success();
            return;
        }

        List<String> clusterUuids = Q.New(PrimaryStorageClusterRefVO.class)
                .select(PrimaryStorageClusterRefVO_.clusterUuid)
                .eq(PrimaryStorageClusterRefVO_.primaryStorageUuid, self.getUuid())
                .listValues();
        if (clusterUuids.isEmpty()) {
            completion.success();
            return;
        }

        getHypervisorFactoryByClusterUuid(clusterUuids.get(0)).getHypervisorBackend(self)
                .updateMountPoint(self.getUuid(), self.getUrl(), url, completion);
    }

    static void access$8(AliyunNasPrimaryStorageBase base, APIUpdatePrimaryStorageMsg msg, ReturnValueCompletion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_45, null, null, new Object[]{base, msg, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasPrimaryStorageBase$AjcClosure91(new Object[]{base, msg, completion, point}), point);
    }

    static final void access$8_aroundBody90(AliyunNasPrimaryStorageBase base, APIUpdatePrimaryStorageMsg msg, ReturnValueCompletion completion, JoinPoint point) {
        base.super$updatePrimaryStorage(msg, completion);
    }

    // the inherited update path, reached by access$8
    private void super$updatePrimaryStorage(APIUpdatePrimaryStorageMsg msg, ReturnValueCompletion<PrimaryStorageVO> completion) {
        super.updatePrimaryStorage(msg, completion);
    }

    HypervisorFactory getHypervisorFactoryByClusterUuid(String clusterUuid) {
        ClusterVO cluster = dbf.findByUuid(clusterUuid, ClusterVO.class);
        if (cluster == null) {
            throw new OperationFailureException(Platform.operr("cannot find the cluster[uuid:%s]", clusterUuid));
        }
        return getHypervisorFactoryByHypervisorType(cluster.getHypervisorType());
    }

    HypervisorFactory getHypervisorFactoryByHypervisorType(String hvType) {
        for (HypervisorFactory factory : pluginRgty.getExtensionList(HypervisorFactory.class)) {
            if (factory.getHypervisorType().equals(hvType)) {
                return factory;
            }
        }
        throw new OperationFailureException(Platform.operr("the aliyun nas primary storage does not support the hypervisor type[%s]", hvType));
    }

    String getAvailableHostUuidForOperation() {
        return (String) LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(this,
                new AliyunNasPrimaryStorageBase$AjcClosure81(new Object[]{this}));
    }

    /**
     * A Connected host in one of the attached clusters, or null when there is none.
     */
    static final Object getAvailableHostUuidForOperation_aroundBody80(AliyunNasPrimaryStorageBase base) {
        List<String> hostUuids = SQL.New("select h.uuid from HostVO h, PrimaryStorageClusterRefVO ref" +
                " where ref.primaryStorageUuid = :psUuid and h.clusterUuid = ref.clusterUuid and h.status = :hstatus", String.class)
                .param("psUuid", base.self.getUuid())
                .param("hstatus", HostStatus.Connected)
                .list();
        return hostUuids.isEmpty() ? null : hostUuids.get(0);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AliyunNasPrimaryStorageBase.java", AliyunNasPrimaryStorageBase.class);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle",
                "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageBase",
                "org.fenlario.aliyun.nas.message.ReMountHostToNasMsg", "msg", "", "void"), 80);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle",
                "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageBase",
                "org.fenlario.header.storage.primary.DeleteImageCacheOnPrimaryStorageMsg", "msg", "", "void"), 86);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$8",
                "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageBase",
                "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageBase:org.fenlario.header.storage.primary.APIUpdatePrimaryStorageMsg:org.fenlario.header.core.ReturnValueCompletion",
                "arg0:arg1:arg2", "", "void"), 182);
    }
}
