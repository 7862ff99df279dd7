/*
 * Carries out primary storage work for a NAS-backed storage on KVM hosts. Mounts, pings, capacity
 * reads and deletes become agent commands on one host, and mount targets are made and removed
 * through the NAS file system service. Volume, snapshot and template work runs as flow chains or
 * chain tasks built from numbered step classes. Most methods pack their arguments into a join
 * point and a closure for AsyncSafeAspect's around advice, whose proceed reaches a static
 * _aroundBody method that holds the real code; the static access$ methods give the step classes
 * the same route in. Per-host mount state lives in mount ref rows and in system tags on the
 * storage.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.metamodel.SingularAttribute;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.aliyun.nas.core.AliyunNasSystemTags;
import org.fenlario.aliyun.nas.message.CreateMountTargetInnerMsg;
import org.fenlario.aliyun.nas.message.CreateTemporaryVolumeFromSnapshotMsg;
import org.fenlario.aliyun.nas.message.CreateTemporaryVolumeFromSnapshotReply;
import org.fenlario.aliyun.nas.message.CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply;
import org.fenlario.aliyun.nas.message.DeleteImageBitsOnPrimaryStorageMsg;
import org.fenlario.aliyun.nas.message.DeleteMountTargetInnerMsg;
import org.fenlario.aliyun.nas.message.ReMountHostToNasMsg;
import org.fenlario.core.Platform;
import org.fenlario.core.asyncbatch.While;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.db.Q;
import org.fenlario.core.db.SQL;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.header.cluster.ClusterConnectionStatus;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.host.HostAO_;
import org.fenlario.header.host.HostStatus;
import org.fenlario.header.host.HostVO;
import org.fenlario.header.image.ImageInventory;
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
import org.fenlario.header.storage.primary.PrimaryStorageHostRefVO;
import org.fenlario.header.storage.primary.PrimaryStorageHostRefVO_;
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
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.header.volume.VolumeVO;
import org.fenlario.header.image.ImageVO;
import org.fenlario.kvm.KVMHostAsyncHttpCallMsg;
import org.fenlario.kvm.KvmSetupSelfFencerExtensionPoint;
import org.fenlario.storage.primary.PrimaryStorageBase;
import org.fenlario.utils.DebugUtils;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;
import org.fenlario.aliyun.nas.storage.primary.imagestore.ImageStoreBackupStorageKvmDownloader;
import org.fenlario.core.progress.ProgressReportService;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.core.progress.TaskProgressRange;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.header.image.ImageBackupStorageRefVO;
import org.fenlario.header.image.ImageBackupStorageRefVO_;
import org.fenlario.header.storage.backup.BackupStorageInventory;
import org.fenlario.header.storage.backup.BackupStorageVO;
import org.fenlario.header.storage.primary.InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.PrimaryStorageConstant;
import org.fenlario.header.vm.VmInstanceSpec;
import org.fenlario.header.vm.VmInstanceVO;
import org.fenlario.header.vm.VmInstanceAO_;
import org.fenlario.header.volume.VolumeType;
import org.fenlario.nas.NasMountTargetVO;
import org.fenlario.aliyun.nas.core.AliyunNasPrimaryStorageGlobalConfig;
import org.fenlario.utils.path.PathUtil;

/**
 * The KVM side of an AliyunNAS primary storage: every mount, unmount and check runs on a host as a
 * call to its agent, sent through the host service.
 */
public class AliyunKvmBackend extends HypervisorBackend {
    static final CLogger logger = Utils.getLogger(AliyunKvmBackend.class);

    /**
     * These are agent endpoints. Each path is set on a KVMHostAsyncHttpCallMsg for one host, and
     * the matching command class further down carries the body: INIT_PATH goes with InitCmd,
     * REMOUNT_PATH with RemountCmd, UNMOUNT_PATH with UnmountCmd and DELETE_BITS_PATH with
     * DeleteBitsCmd.
     */
    public static final String INIT_PATH = "/aliyun/nas/primarystorage/init";
    public static final String PING_PATH = "/aliyun/nas/primarystorage/ping";
    public static final String GET_CAPACITY_PATH = "/aliyun/nas/primarystorage/getcapacity";
    public static final String MOUNT_PATH = "/aliyun/nas/primarystorage/mount";
    public static final String MOUNT_DATA_PATH = "/aliyun/nas/primarystorage/mountdata";
    public static final String REMOUNT_PATH = "/aliyun/nas/primarystorage/remount";
    public static final String UNMOUNT_PATH = "/aliyun/nas/primarystorage/unmount";
    public static final String IS_MOUNT_PATH = "/aliyun/nas/primarystorage/ismount";
    public static final String CHECK_MOUNT_PATH = "/aliyun/nas/primarystorage/checkmount";
    public static final String DELETE_BITS_PATH = "/aliyun/nas/primarystorage/delete";

    /**
     * Owner account of the storage, used for its mount targets and their events.
     */
    String accountUuid;
    /**
     * The NAS file system the storage lives on.
     */
    String nasUuid;

    // join point descriptors handed to the aspects
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * Each descriptor is filled once in ajc$preClinit, while the class is being initialized. After
     * that it is only read, as the first argument to Factory.makeJP in the method whose signature
     * it describes.
     */
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_97;
    private static JoinPoint.StaticPart ajc$tjp_98;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_85;
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_87;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_89;
    private static JoinPoint.StaticPart ajc$tjp_90;
    private static JoinPoint.StaticPart ajc$tjp_91;
    private static JoinPoint.StaticPart ajc$tjp_92;
    private static JoinPoint.StaticPart ajc$tjp_93;
    private static JoinPoint.StaticPart ajc$tjp_94;
    private static JoinPoint.StaticPart ajc$tjp_95;
    private static JoinPoint.StaticPart ajc$tjp_96;

    static {
        // This runs during class initialization, so every descriptor is set before any method of
        // an instance can build a join point from it.
        ajc$preClinit();
    }

    /**
     * nasUuid and accountUuid are looked up once, here, and nothing in this class assigns them
     * again. A later change to the storage's file system ref or owner is therefore not seen by
     * this instance. createMountTarget, its message routing and the remount handler all read
     * nasUuid.
     */
    public AliyunKvmBackend(PrimaryStorageVO self) {
        super(self);
        nasUuid = Q.New(AliyunNasPrimaryStorageFileSystemRefVO.class)
                .select(AliyunNasPrimaryStorageFileSystemRefVO_.nasFileSystemUuid)
                .eq(AliyunNasPrimaryStorageFileSystemRefVO_.primaryStorageUuid, self.getUuid())
                .findValue();
        accountUuid = acmgr.getOwnerAccountUuidOfResource(self.getUuid());
    }

    // ---------------------------------------------------------------- agent calls

    protected <T extends AgentRsp> void httpCall(String path, String hostUuid, AgentCmd cmd, Class<T> rspType, ReturnValueCompletion<T> completion) {
        // Sends with noStatusCheck false. The agent calls made in this class come through here,
        // except doPing and getPhysicalCapacity, which build their host message by hand.
        httpCall(path, hostUuid, cmd, false, rspType, completion);
    }

    private <T extends AgentRsp> void httpCall(String path, String hostUuid, AgentCmd cmd, boolean noStatusCheck, Class<T> rspType, ReturnValueCompletion<T> completion) {
        // noStatusCheck is boxed because both the join point and the closure take their arguments
        // as Object arrays. The closure state holds this first, then the same arguments, then the
        // join point last.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{path, hostUuid, cmd, Conversions.booleanObject(noStatusCheck), rspType, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure3(new Object[]{this, path, hostUuid, cmd, Conversions.booleanObject(noStatusCheck), rspType, completion, point}), point);
    }

    /**
     * A null hostUuid fails this assertion before any message is built. isMounted,
     * handle(DeleteVolumeOnPrimaryStorageMsg), handle(DeleteBitsOnPrimaryStorageMsg) and several
     * others test for a null host first, so their callers get an operr error that names the
     * storage instead.
     */
    static final void httpCall_aroundBody2(AliyunKvmBackend backend, String path, String hostUuid, AgentCmd cmd, boolean noStatusCheck, Class rspType, ReturnValueCompletion completion, JoinPoint point) {
        DebugUtils.Assert(hostUuid != null, "host must be set here.");

        KVMHostAsyncHttpCallMsg msg = new KVMHostAsyncHttpCallMsg();
        msg.setHostUuid(hostUuid);
        msg.setPath(path);
        msg.setNoStatusCheck(noStatusCheck);
        msg.setCommand(cmd);
        // The message is addressed to the host service by the host's uuid. AliyunKvmBackend$1 is
        // given rspType so it can read the agent's answer as that type before it reaches the
        // completion.
        backend.bus.makeTargetServiceIdByResourceUuid(msg, "host", hostUuid);
        backend.bus.send(msg, new AliyunKvmBackend$1(backend, completion, new AsyncBackup[0], completion, rspType));
    }

    // ---------------------------------------------------------------- connect

    /**
     * Connects the storage to the cluster; the storage becomes Connected when at least one of its
     * hosts is.
     */
    @Override
    protected void attachHook(String clusterUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, clusterUuid, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure5(new Object[]{this, clusterUuid, completion, point}), point);
    }

    /**
     * The cluster status from connectByClusterUuid is adapted by AliyunKvmBackend$2 to the
     * caller's plain Completion, so the caller sees only success or failure and no status value.
     */
    static final void attachHook_aroundBody4(AliyunKvmBackend backend, String clusterUuid, Completion completion, JoinPoint point) {
        backend.connectByClusterUuid(clusterUuid, new AliyunKvmBackend$2(backend, completion, new AsyncBackup[0], completion));
    }

    void ismount(String hostUuid, String url, String mountPath, ReturnValueCompletion<Boolean> completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{hostUuid, url, mountPath, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure7(new Object[]{this, hostUuid, url, mountPath, completion, point}), point);
    }

    /**
     * AliyunKvmBackend$3 turns the IsMountRsp into the Boolean answer. checkMounted and
     * handle(DownloadIsoToPrimaryStorageMsg) use this to ask about the storage url on the common
     * path; isMounted asks about whatever url and path it is given.
     */
    static final void ismount_aroundBody6(AliyunKvmBackend backend, String hostUuid, String url, String mountPath, ReturnValueCompletion completion, JoinPoint point) {
        IsMountCmd cmd = new IsMountCmd();
        cmd.uuid = backend.self.getUuid();
        cmd.url = url;
        cmd.mountPath = mountPath;
        backend.httpCall(IS_MOUNT_PATH, hostUuid, cmd, IsMountRsp.class, new AliyunKvmBackend$3(backend, completion, new AsyncBackup[0], completion));
    }

    /**
     * Asks a Connected host of the storage whether url is mounted on mountPath.
     */
    void isMounted(String url, String mountPath, ReturnValueCompletion<Boolean> completion) {
        // With no usable host the check ends here, with an error that names the storage and the
        // path, before httpCall's host assertion could be reached.
        String hostUuid = getAvailableHostUuidForOperation();
        if (hostUuid == null) {
            completion.fail(Platform.operr("no connected host of the aliyun nas primary storage[uuid:%s] to check the mount of %s", self.getUuid(), mountPath));
            return;
        }
        ismount(hostUuid, url, mountPath, completion);
    }

    void mount(String url, String mountPath, String dataPath, String hostUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{url, mountPath, dataPath, hostUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure9(new Object[]{this, url, mountPath, dataPath, hostUuid, completion, point}), point);
    }

    /**
     * Options come from the MOUNT_OPTIONS tag on each call, so a tag change applies to the next
     * mount without a reconnect. The plain AgentRsp reply goes to AliyunKvmBackend$4, the same
     * callback mountDataPath uses.
     */
    static final void mount_aroundBody8(AliyunKvmBackend backend, String url, String mountPath, String dataPath, String hostUuid, Completion completion, JoinPoint point) {
        MountCmd cmd = new MountCmd();
        cmd.uuid = backend.self.getUuid();
        cmd.url = url;
        cmd.mountPath = mountPath;
        cmd.dataPath = dataPath;
        cmd.options = backend.getMountOptions();
        backend.httpCall(MOUNT_PATH, hostUuid, cmd, AgentRsp.class, new AliyunKvmBackend$4(backend, completion, new AsyncBackup[0], completion));
    }

    /**
     * Mounts url on dataPath, the data dir of a volume or cached image whose folder on the common
     * path is mountPath.
     */
    void mountDataPath(String url, String mountPath, String dataPath, String hostUuid, boolean force, Completion completion) {
        // This method is not advised itself; access$23 is the advised route to it. MountDataCmd
        // extends MountCmd, so the body is a mount command plus force, which is passed on exactly
        // as the caller set it.
        MountDataCmd cmd = new MountDataCmd();
        cmd.uuid = self.getUuid();
        cmd.url = url;
        cmd.mountPath = mountPath;
        cmd.dataPath = dataPath;
        cmd.options = getMountOptions();
        cmd.force = force;
        httpCall(MOUNT_DATA_PATH, hostUuid, cmd, AgentRsp.class, new AliyunKvmBackend$4(this, completion, new AsyncBackup[0], completion));
    }

    /**
     * Connects one host of a storage whose common path is already set: it is mounted again there.
     */
    void connect(String hostUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, hostUuid, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure13(new Object[]{this, hostUuid, completion, point}), point);
    }

    /**
     * A single host is connected by remounting the common path only. Unlike the list form of
     * connect, this runs no init and creates no mount target; whether the host ends up Connected
     * is recorded by remount's callback.
     */
    static final void connect_aroundBody12(AliyunKvmBackend backend, String hostUuid, Completion completion, JoinPoint point) {
        backend.remount(hostUuid, completion);
    }

    /**
     * Mounts url on the common path of the host; the answer tells whether the mount is new.
     */
    void init(String hostUuid, String url, ReturnValueCompletion<Boolean> completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{hostUuid, url, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure15(new Object[]{this, hostUuid, url, completion, point}), point);
    }

    /**
     * The agent mounts url on the common path from makeMountCommondPath, using the storage's
     * current mount options; AliyunKvmBackend$6 turns the InitRsp into the Boolean the caller
     * receives.
     */
    static final void init_aroundBody14(AliyunKvmBackend backend, String hostUuid, String url, ReturnValueCompletion completion, JoinPoint point) {
        InitCmd cmd = new InitCmd();
        cmd.uuid = backend.self.getUuid();
        cmd.url = url;
        cmd.mountPath = AliyunNasPrimaryStoragePathMaker.makeMountCommondPath(backend.self);
        cmd.options = backend.getMountOptions();
        backend.httpCall(INIT_PATH, hostUuid, cmd, InitRsp.class, new AliyunKvmBackend$6(backend, completion, new AsyncBackup[0], completion));
    }

    void uninit(String mountUuid, String hostUuid, NoErrorCompletion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, new Object[]{mountUuid, hostUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure17(new Object[]{this, mountUuid, hostUuid, completion, point}), point);
    }

    /**
     * The common path is unmounted through the four-argument unmount, which passes deleteMount
     * false, so the mount target named by mountUuid survives. AliyunKvmBackend$7 adapts that
     * Completion to the caller's NoErrorCompletion.
     */
    static final void uninit_aroundBody16(AliyunKvmBackend backend, String mountUuid, String hostUuid, NoErrorCompletion completion, JoinPoint point) {
        backend.unmount(hostUuid, mountUuid, AliyunNasPrimaryStoragePathMaker.makeMountCommondPath(backend.self),
                new AliyunKvmBackend$7(backend, completion, new AsyncBackup[0], completion));
    }

    /**
     * Creates a mount target of the storage's NAS file system for the host, in the storage's access
     * group (and vSwitch, when it has one); the completion gets the new mount target's uuid.
     */
    void createMountTarget(String accountUuid, String hostUuid, ReturnValueCompletion<String> completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{accountUuid, hostUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure19(new Object[]{this, accountUuid, hostUuid, completion, point}), point);
    }

    /**
     * accountUuid here is the parameter, which shadows the field of the same name. The access
     * group and vSwitch are read from the storage's system tags on each call, and the message goes
     * to the file system service by nasUuid, so nasUuid must have been found in the constructor.
     */
    static final void createMountTarget_aroundBody18(AliyunKvmBackend backend, String accountUuid, String hostUuid, ReturnValueCompletion completion, JoinPoint point) {
        CreateMountTargetInnerMsg msg = new CreateMountTargetInnerMsg();
        msg.setNasFSUuid(backend.nasUuid);
        msg.setAccountUuid(accountUuid);
        msg.setHostUuid(hostUuid);
        msg.setAccessGroupUuid(AliyunNasSystemTags.ACCESS_GROUP_UUID.getTokenByResourceUuid(backend.self.getUuid(), AliyunNasSystemTags.ACCESS_GROUP_UUID_TOKEN));
        msg.setVswitchId(AliyunNasSystemTags.VSWITCH_UUID.getTokenByResourceUuid(backend.self.getUuid(), AliyunNasSystemTags.VSWITCH_UUID_TOKEN));
        backend.bus.makeTargetServiceIdByResourceUuid(msg, "nas.filesystem", backend.nasUuid);
        backend.bus.send(msg, new AliyunKvmBackend$8(backend, completion, new AsyncBackup[0], completion));
    }

    void deleteMountTarget(String mountUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, mountUuid, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure21(new Object[]{this, mountUuid, completion, point}), point);
    }

    /**
     * Deletion is routed by the mount target's own uuid rather than by nasUuid, and no host is
     * involved: this two-argument form only removes the target and unmounts nothing.
     */
    static final void deleteMountTarget_aroundBody20(AliyunKvmBackend backend, String mountUuid, Completion completion, JoinPoint point) {
        DeleteMountTargetInnerMsg msg = new DeleteMountTargetInnerMsg();
        msg.setMountTargetUuid(mountUuid);
        backend.bus.makeTargetServiceIdByResourceUuid(msg, "nas.filesystem", mountUuid);
        backend.bus.send(msg, new AliyunKvmBackend$9(backend, completion, new AsyncBackup[0], completion));
    }

    /**
     * Unmounts mountPath from the host and deletes the mount target it was mounted through.
     */
    void deleteMountTarget(String hostUuid, String mountUuid, String mountPath, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{hostUuid, mountUuid, mountPath, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure23(new Object[]{this, hostUuid, mountUuid, mountPath, completion, point}), point);
    }

    /**
     * This is the same as unmount with deleteMount true. The agent unmount is sent first, and
     * removing the target is left to the reply callback that unmount builds with that flag, so the
     * target is never deleted before the host has answered.
     */
    static final void deleteMountTarget_aroundBody22(AliyunKvmBackend backend, String hostUuid, String mountUuid, String mountPath, Completion completion, JoinPoint point) {
        backend.unmount(hostUuid, mountUuid, mountPath, true, completion);
    }

    void deleteMountTarget(String hostUuid, String mountUuid, String mountPath, NoErrorCompletion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, new Object[]{hostUuid, mountUuid, mountPath, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure25(new Object[]{this, hostUuid, mountUuid, mountPath, completion, point}), point);
    }

    /**
     * Wraps the Completion form; AliyunKvmBackend$10 maps its success or failure onto the caller's
     * NoErrorCompletion.
     */
    static final void deleteMountTarget_aroundBody24(AliyunKvmBackend backend, String hostUuid, String mountUuid, String mountPath, NoErrorCompletion completion, JoinPoint point) {
        backend.deleteMountTarget(hostUuid, mountUuid, mountPath, new AliyunKvmBackend$10(backend, completion, new AsyncBackup[0], completion));
    }

    /**
     * Sets the storage up through the host: the common mount target (made on first use), then the
     * common path mounted there; the storage row is saved with its url at the end.
     */
    void init(String hostUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, hostUuid, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure27(new Object[]{this, hostUuid, completion, point}), point);
    }

    /**
     * A simple chain runs $11 and then $12 in the order added, so the mount target step comes
     * before the mount. $13 handles success and $14 handles errors, and both are built on the
     * caller's completion.
     */
    static final void init_aroundBody26(AliyunKvmBackend backend, String hostUuid, Completion completion, JoinPoint point) {
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("init-aliyun-nas-primary-storage-%s-on-host-%s", backend.self.getUuid(), hostUuid));
        chain.then(new AliyunKvmBackend$11(backend, hostUuid))
                .then(new AliyunKvmBackend$12(backend, hostUuid))
                .done(new AliyunKvmBackend$13(backend, completion, new AsyncBackup[0], completion))
                .error(new AliyunKvmBackend$14(backend, completion, new AsyncBackup[0], completion))
                .start();
    }

    /**
     * Sets the storage up through the first host, then connects every host; one failed host fails
     * the cluster.
     */
    void connect(List<String> huuids, String clusterUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, new Object[]{huuids, clusterUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure29(new Object[]{this, huuids, clusterUuid, completion, point}), point);
    }

    /**
     * Only the first host is initialized here, so huuids must hold at least one uuid; connectNas
     * passes a list of exactly one. The Result object, the full list and the cluster uuid go to
     * AliyunKvmBackend$15, which runs once that first init reports back.
     */
    static final void connect_aroundBody28(AliyunKvmBackend backend, List huuids, String clusterUuid, Completion completion, JoinPoint point) {
        AliyunKvmBackend$1Result ret = new AliyunKvmBackend$1Result(backend);
        backend.init((String) huuids.get(0), new AliyunKvmBackend$15(backend, completion, new AsyncBackup[0], huuids, completion, ret, clusterUuid));
    }

    /**
     * Connects the Connected hosts of the cluster; a cluster with none of them is Disconnected.
     */
    @Override
    void connectByClusterUuid(String clusterUuid, ReturnValueCompletion<ClusterConnectionStatus> completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, clusterUuid, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure31(new Object[]{this, clusterUuid, completion, point}), point);
    }

    /**
     * Only hosts that are already Connected are read. With none, the completion gets Disconnected
     * as a success and no agent is called. The list read here is passed to chain task $16 as it
     * stands, so a host that connects after this query is not part of this run.
     */
    static final void connectByClusterUuid_aroundBody30(AliyunKvmBackend backend, String clusterUuid, ReturnValueCompletion completion, JoinPoint point) {
        List<String> huuids = Q.New(HostVO.class).select(ResourceVO_.uuid)
                .eq(HostAO_.clusterUuid, clusterUuid)
                .eq(HostAO_.status, HostStatus.Connected)
                .listValues();
        if (huuids.isEmpty()) {
            completion.success(ClusterConnectionStatus.Disconnected);
            return;
        }

        backend.thdf.chainSubmit(new AliyunKvmBackend$16(backend, completion, new AsyncBackup[0], clusterUuid, huuids, completion));
    }

    // ---------------------------------------------------------------- ping and capacity

    /**
     * Pings the storage from its Connected hosts, one after another, until one host answers.
     */
    @Override
    void ping(String nasId, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this, nasId, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure33(new Object[]{this, nasId, completion, point}), point);
    }

    /**
     * The hosts are the Connected hosts of every cluster the storage is attached to, ordered by
     * uuid, so each ping walks them in the same order. A host in a cluster the storage is not
     * attached to is never asked.
     */
    static final void ping_aroundBody32(AliyunKvmBackend backend, String nasId, Completion completion, JoinPoint point) {
        List<String> hostUuids = SQL.New("select h.uuid from HostVO h, PrimaryStorageClusterRefVO ref" +
                " where ref.primaryStorageUuid = :psUuid and h.clusterUuid = ref.clusterUuid and h.status = :hstatus" +
                " order by h.uuid", String.class)
                .param("psUuid", backend.self.getUuid())
                .param("hstatus", HostStatus.Connected)
                .list();
        // $17 maps the filter's outcome onto the caller's completion.
        backend.pingFilter(hostUuids, new AliyunKvmBackend$17(backend, completion, new AsyncBackup[0], completion));
    }

    void pingFilter(List<String> hostUuids, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, hostUuids, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure35(new Object[]{this, hostUuids, completion, point}), point);
    }

    /**
     * errs collects the errors of each host and is created per call, so two pings never share
     * errors. Each step's callback, $18, adds to it, and the final callback, $19, gets both errs
     * and the host list to decide the outcome.
     */
    static final void pingFilter_aroundBody34(AliyunKvmBackend backend, List hostUuids, Completion completion, JoinPoint point) {
        List<ErrorCode> errs = new ArrayList<>();
        new While<String>(hostUuids).each((hostUuid, compl) -> backend.lambda$1(errs, hostUuid, compl))
                .run(new AliyunKvmBackend$19(backend, completion, new AsyncBackup[0], errs, hostUuids, completion));
    }

    private void lambda$1(List errs, String hostUuid, WhileCompletion compl) {
        // Each host's step builds its own join point, so the advice wraps every step separately
        // and not only the whole walk.
        JoinPoint point = Factory.makeJP(ajc$tjp_97, this, this, new Object[]{errs, hostUuid, compl});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure195(new Object[]{this, errs, hostUuid, compl, point}), point);
    }

    static final void lambda$1_aroundBody194(AliyunKvmBackend backend, List errs, String hostUuid, WhileCompletion compl, JoinPoint point) {
        // The While step's completion is given to $18 both as its backup and as the completion it
        // finishes, along with the shared errs list.
        backend.pingFilterStep(hostUuid, new AliyunKvmBackend$18(backend, compl, new AsyncBackup[0], compl, errs));
    }

    void pingFilterStep(String hostUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, hostUuid, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure37(new Object[]{this, hostUuid, completion, point}), point);
    }

    /**
     * One filter step is one doPing; $20 adapts doPing's result to the completion of the step.
     */
    static final void pingFilterStep_aroundBody36(AliyunKvmBackend backend, String hostUuid, Completion completion, JoinPoint point) {
        backend.doPing(hostUuid, new AliyunKvmBackend$20(backend, completion, new AsyncBackup[0], completion));
    }

    void doPing(String hostUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, hostUuid, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure39(new Object[]{this, hostUuid, completion, point}), point);
    }

    /**
     * The host message is built here rather than through httpCall, so noStatusCheck is never set
     * on it. The ping carries only the storage uuid and the common path, and $21 also gets
     * hostUuid for its handling of the reply.
     */
    static final void doPing_aroundBody38(AliyunKvmBackend backend, String hostUuid, Completion completion, JoinPoint point) {
        PingCmd cmd = new PingCmd();
        cmd.uuid = backend.self.getUuid();
        cmd.mountPath = AliyunNasPrimaryStoragePathMaker.makeMountCommondPath(backend.self);
        KVMHostAsyncHttpCallMsg msg = new KVMHostAsyncHttpCallMsg();
        msg.setHostUuid(hostUuid);
        msg.setPath(PING_PATH);
        msg.setCommand(cmd);
        backend.bus.makeTargetServiceIdByResourceUuid(msg, "host", hostUuid);
        backend.bus.send(msg, new AliyunKvmBackend$21(backend, completion, new AsyncBackup[0], hostUuid, completion));
    }

    /**
     * The capacity of the NAS as a Connected host of the storage sees it on the common path.
     */
    @Override
    void getPhysicalCapacity(String sourceUuid, ReturnValueCompletion<PrimaryStorageBase.PhysicalCapacityUsage> completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this, sourceUuid, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure41(new Object[]{this, sourceUuid, completion, point}), point);
    }

    /**
     * sourceUuid only names the storage in the error text. The capacity is read on the common path
     * of whichever host getAvailableHostUuidForOperation gives, and a missing host fails before
     * any message is built.
     */
    static final void getPhysicalCapacity_aroundBody40(AliyunKvmBackend backend, String sourceUuid, ReturnValueCompletion completion, JoinPoint point) {
        String hostUuid = backend.getAvailableHostUuidForOperation();
        if (hostUuid == null) {
            completion.fail(Platform.operr("no connected host to get the capacity of the aliyun nas primary storage[uuid:%s]", sourceUuid));
            return;
        }

        GetCapacityCmd cmd = new GetCapacityCmd();
        cmd.uuid = backend.self.getUuid();
        cmd.mountPath = AliyunNasPrimaryStoragePathMaker.makeMountCommondPath(backend.self);
        // Like doPing, this is sent directly and not through httpCall, so noStatusCheck stays
        // unset; the reply goes to $22 together with the caller's completion.
        KVMHostAsyncHttpCallMsg msg = new KVMHostAsyncHttpCallMsg();
        msg.setHostUuid(hostUuid);
        msg.setPath(GET_CAPACITY_PATH);
        msg.setCommand(cmd);
        backend.bus.makeTargetServiceIdByResourceUuid(msg, "host", hostUuid);
        backend.bus.send(msg, new AliyunKvmBackend$22(backend, completion, new AsyncBackup[0], completion));
    }

    // ---------------------------------------------------------------- mounts on hosts

    /**
     * Moves the mounts of every host of the storage from oldMountPath to newMountPath; it fails only
     * when every host failed.
     */
    @Override
    void updateMountPoint(String nasId, String oldMountPath, String newMountPath, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, new Object[]{nasId, oldMountPath, newMountPath, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure43(new Object[]{this, nasId, oldMountPath, newMountPath, completion, point}), point);
    }

    /**
     * Hosts come from PrimaryStorageHostRefVO rows with no status filter, so hosts in any status
     * are included. The mount options are read once here and handed to $23 with both paths and the
     * host list; nothing runs until start is called on it.
     */
    static final void updateMountPoint_aroundBody42(AliyunKvmBackend backend, String nasId, String oldMountPath, String newMountPath, Completion completion, JoinPoint point) {
        List<String> huuids = Q.New(PrimaryStorageHostRefVO.class).select(PrimaryStorageHostRefVO_.hostUuid)
                .eq(PrimaryStorageHostRefVO_.primaryStorageUuid, backend.self.getUuid())
                .listValues();
        new AliyunKvmBackend$23(backend, completion, new AsyncBackup[0], huuids, completion, newMountPath, oldMountPath,
                backend.getMountOptions()).start();
    }

    /**
     * Mounts the common path on the host again and records the host as Connected or Disconnected
     * to the storage.
     */
    void remount(String hostUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this, hostUuid, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure45(new Object[]{this, hostUuid, completion, point}), point);
    }

    /**
     * The command uses the storage's own url and the common path with the current mount options.
     * $24 is given hostUuid so the reply can be recorded against that host.
     */
    static final void remount_aroundBody44(AliyunKvmBackend backend, String hostUuid, Completion completion, JoinPoint point) {
        RemountCmd cmd = new RemountCmd();
        cmd.uuid = backend.self.getUuid();
        cmd.url = backend.self.getUrl();
        cmd.mountPath = AliyunNasPrimaryStoragePathMaker.makeMountCommondPath(backend.self);
        cmd.options = backend.getMountOptions();
        backend.httpCall(REMOUNT_PATH, hostUuid, cmd, AgentRsp.class, new AliyunKvmBackend$24(backend, completion, new AsyncBackup[0], hostUuid, completion));
    }

    /**
     * Mounts the storage on a host, one host at a time per storage; a storage that was never set
     * up is set up through this host first.
     */
    void mountHostToPrimary(String hostUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, hostUuid, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure47(new Object[]{this, hostUuid, completion, point}), point);
    }

    static final void mountHostToPrimary_aroundBody46(AliyunKvmBackend backend, String hostUuid, Completion completion, JoinPoint point) {
        // All the work is in chain task $25, including the case of a storage that was never set
        // up; it gets only the host and the completion.
        backend.thdf.chainSubmit(new AliyunKvmBackend$25(backend, completion, new AsyncBackup[0], hostUuid, completion));
    }

    void connectNas(String hostUuid, Completion completion) {
        // The list form of connect runs init on its first host, so connecting through here sets
        // the storage up through this host; the host's cluster uuid is read from its row first.
        String clusterUuid = Q.New(HostVO.class).select(HostAO_.clusterUuid).eq(ResourceVO_.uuid, hostUuid).findValue();
        List<String> huuids = new ArrayList<>();
        huuids.add(hostUuid);
        connect(huuids, clusterUuid, completion);
    }

    void connectPosix(String hostUuid, Completion completion) {
        // This is the same as connect(hostUuid): a remount of the common path with no init.
        // access$15 and access$16 are the advised ways to reach connectNas and this method.
        connect(hostUuid, completion);
    }

    /**
     * Unmounts the common path from every host of the cluster; a host that fails is left as it is.
     */
    @Override
    void detachFromCluster(String clusterUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this, clusterUuid, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure49(new Object[]{this, clusterUuid, completion, point}), point);
    }

    static final void detachFromCluster_aroundBody48(AliyunKvmBackend backend, String clusterUuid, Completion completion, JoinPoint point) {
        // Every host of the cluster is taken whatever its status, unlike connectByClusterUuid. The
        // common target uuid and the common path are read once here and shared by every step.
        List<String> huuids = Q.New(HostVO.class).select(ResourceVO_.uuid).eq(HostAO_.clusterUuid, clusterUuid).listValues();
        String mountUuid = AliyunNasSystemTags.COMMONS_PATH_MOUNT_TARGET_UUID.getTokenByResourceUuid(backend.self.getUuid(), AliyunNasSystemTags.COMMONS_PATH_MOUNT_TARGET_UUID_TOKEN);
        String mountPath = AliyunNasPrimaryStoragePathMaker.makeMountCommondPath(backend.self);
        // Each step unmounts through the four-argument unmount, so deleteMount is false and the
        // common mount target itself is kept; $27 gets the overall outcome and finishes the
        // caller's completion.
        new While<String>(huuids).all((hostUuid, c) -> backend.lambda$2(mountUuid, mountPath, hostUuid, c))
                .run(new AliyunKvmBackend$27(backend, completion, new AsyncBackup[0], completion));
    }

    private void lambda$2(String mountUuid, String mountPath, String hostUuid, WhileCompletion c) {
        JoinPoint point = Factory.makeJP(ajc$tjp_98, this, this, new Object[]{mountUuid, mountPath, hostUuid, c});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure197(new Object[]{this, mountUuid, mountPath, hostUuid, c, point}), point);
    }

    static final void lambda$2_aroundBody196(AliyunKvmBackend backend, String mountUuid, String mountPath, String hostUuid, WhileCompletion c, JoinPoint point) {
        // That host's WhileCompletion is finished by $26 once the unmount reply arrives.
        backend.unmount(hostUuid, mountUuid, mountPath, new AliyunKvmBackend$26(backend, c, new AsyncBackup[0], c));
    }

    /**
     * Moves the data path of a ref to a new mount target: a new target is made, the old mount is
     * taken down, the new one mounted and the ref replaced.
     */
    void updateMount(String hostUuid, AliyunNasMountVolumeRefVO ref, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this, new Object[]{hostUuid, ref, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure51(new Object[]{this, hostUuid, ref, completion, point}), point);
    }

    static final void updateMount_aroundBody50(AliyunKvmBackend backend, String hostUuid, AliyunNasMountVolumeRefVO ref, Completion completion, JoinPoint point) {
        String mountPath;
        String dataPath;
        // A ref of source type imagecache takes the image's cached-image base and data dirs. Refs
        // of type rootVolumes, dataVolumes and any other type take the volume's dirs instead. The
        // row is found by whichever uuid the ref keeps for its type.
        if (ref.getSourceType() == MountSourceType.imagecache) {
            ImageInventory image = ImageInventory.valueOf(backend.dbf.findByUuid(ref.getImageUuid(), ImageVO.class));
            mountPath = AliyunNasPrimaryStoragePathMaker.makeCachedImageBaseDir(backend.self, image);
            dataPath = AliyunNasPrimaryStoragePathMaker.makeCachedImageDataDir(backend.self, image);
        } else {
            VolumeInventory volume = VolumeInventory.valueOf(backend.dbf.findByUuid(ref.getVolumeUuid(), VolumeVO.class));
            mountPath = AliyunNasPrimaryStoragePathMaker.makeVolumeBaseDir(backend.self, volume);
            dataPath = AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(backend.self, volume);
        }

        // A share chain with a single step, $28, which gets the host, the ref and both paths
        // worked out above.
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName(String.format("update-mount-target-%s-on-host-%s", ref.getNasMountUuid(), hostUuid));
        chain.then(new AliyunKvmBackend$28(backend, completion, hostUuid, ref, mountPath, dataPath)).start();
    }

    void unmount(String hostUuid, String mountUuid, String mountPath, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this, new Object[]{hostUuid, mountUuid, mountPath, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure53(new Object[]{this, hostUuid, mountUuid, mountPath, completion, point}), point);
    }

    static final void unmount_aroundBody52(AliyunKvmBackend backend, String hostUuid, String mountUuid, String mountPath, Completion completion, JoinPoint point) {
        // deleteMount is false, so the mount target outlives the unmount.
        backend.unmount(hostUuid, mountUuid, mountPath, false, completion);
    }

    void unmountCommonPath(String hostUuid, boolean deleteMount, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this, new Object[]{hostUuid, Conversions.booleanObject(deleteMount), completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure55(new Object[]{this, hostUuid, Conversions.booleanObject(deleteMount), completion, point}), point);
    }

    static final void unmountCommonPath_aroundBody54(AliyunKvmBackend backend, String hostUuid, boolean deleteMount, Completion completion, JoinPoint point) {
        // The common mount target uuid comes from the COMMONS_PATH_MOUNT_TARGET_UUID tag;
        // deleteMount decides whether that target is also removed after the host unmount.
        String mountUuid = AliyunNasSystemTags.COMMONS_PATH_MOUNT_TARGET_UUID.getTokenByResourceUuid(backend.self.getUuid(), AliyunNasSystemTags.COMMONS_PATH_MOUNT_TARGET_UUID_TOKEN);
        backend.unmount(hostUuid, mountUuid, AliyunNasPrimaryStoragePathMaker.makeMountCommondPath(backend.self), deleteMount, completion);
    }

    void mountCommonPath(String hostUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_28, this, this, hostUuid, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure57(new Object[]{this, hostUuid, completion, point}), point);
    }

    static final void mountCommonPath_aroundBody56(AliyunKvmBackend backend, String hostUuid, Completion completion, JoinPoint point) {
        // Mounting the common path is a remount, so there is no init and no mount target creation
        // here.
        backend.remount(hostUuid, completion);
    }

    /**
     * Unmounts mountPath from the host; with deleteMount the mount target goes too, with its row
     * and a mount-delete event for the NAS side.
     */
    void unmount(String hostUuid, String mountUuid, String mountPath, boolean deleteMount, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this, new Object[]{hostUuid, mountUuid, mountPath, Conversions.booleanObject(deleteMount), completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure59(new Object[]{this, hostUuid, mountUuid, mountPath, Conversions.booleanObject(deleteMount), completion, point}), point);
    }

    static final void unmount_aroundBody58(AliyunKvmBackend backend, String hostUuid, String mountUuid, String mountPath, boolean deleteMount, Completion completion, JoinPoint point) {
        // The agent gets only the storage uuid and mountPath. mountUuid, hostUuid and deleteMount
        // are held by $29 for what follows the reply, so with deleteMount false the target is
        // never touched by this call.
        UnmountCmd cmd = new UnmountCmd();
        cmd.uuid = backend.self.getUuid();
        cmd.mountPath = mountPath;
        backend.httpCall(UNMOUNT_PATH, hostUuid, cmd, AgentRsp.class,
                new AliyunKvmBackend$29(backend, completion, new AsyncBackup[0], mountPath, hostUuid, deleteMount, mountUuid, completion));
    }

    /**
     * Unmounts a data path once the last ref using its mount target is released; the refs of the
     * host on that mount target are then removed.
     */
    void syncUnmount(String hostUuid, String mountUuid, String path, Completion completion) {
        // This method is not advised itself. Chain task $52 gets the path, host, mount uuid,
        // completion and a literal true, and does the ref check and the unmount inside the chain.
        thdf.chainSubmit(new AliyunKvmBackend$52(this, completion, new AsyncBackup[0], path, hostUuid, mountUuid, completion, true));
    }

    /**
     * The refs that use the mount target once this use is added or released.
     */
    int updateMountTargetCount(String mountUuid, boolean increase) {
        // The result is refs plus one with increase and refs minus one without. For example, 3
        // refs give 4 when a use is added and 2 when one is released, while 0 refs released give
        // -1. The long is cast to int only after the arithmetic, and nothing is written.
        long refs = Q.New(AliyunNasMountVolumeRefVO.class).eq(AliyunNasMountVolumeRefVO_.nasMountUuid, mountUuid).count();
        return (int) (increase ? refs + 1 : refs - 1);
    }

    // ---------------------------------------------------------------- checks and remount

    @Override
    void checkMountOnHost(String hostUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_73, this, this, hostUuid, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure147(new Object[]{this, hostUuid, completion, point}), point);
    }

    /**
     * The path checked is self.getMountPath(), the storage's configured mount path, and not the
     * common path from makeMountCommondPath that the other commands use; $70 gets hostUuid to
     * handle the returned data for that host.
     */
    static final void checkMountOnHost_aroundBody146(AliyunKvmBackend backend, String hostUuid, Completion completion, JoinPoint point) {
        CheckMountCmd cmd = new CheckMountCmd();
        cmd.uuid = backend.self.getUuid();
        cmd.mountPath = backend.self.getMountPath();
        backend.httpCall(CHECK_MOUNT_PATH, hostUuid, cmd, CheckMountRsp.class, new AliyunKvmBackend$70(backend, completion, new AsyncBackup[0], hostUuid, completion));
    }

    /**
     * Logs the mount points of the host that are not Normal.
     */
    void sendWarnning(String hostUuid) {
        // The rows are those of this host and this storage whose status is anything but Normal;
        // the method only logs them and changes nothing.
        List<AliyunNasPrimaryStorageMountPointVO> faults = Q.New(AliyunNasPrimaryStorageMountPointVO.class)
                .eq(AliyunNasPrimaryStorageMountPointVO_.hostUuid, hostUuid)
                .eq(AliyunNasPrimaryStorageMountPointVO_.primaryStorageUuid, self.getUuid())
                .notEq(AliyunNasPrimaryStorageMountPointVO_.status, NasMountStatus.Normal)
                .list();
        for (AliyunNasPrimaryStorageMountPointVO vo : faults) {
            // One warning per row, giving url, path, status, getLastNormalDistance as the count of
            // times in a row, and the last error text.
            logger.warn(String.format("mount point[url:%s, path:%s] of aliyun nas primary storage[uuid:%s] on host[uuid:%s] is %s, %s times in a row: %s",
                    vo.getMountUrl(), vo.getMountPath(), self.getUuid(), hostUuid, vo.getStatus(), vo.getLastNormalDistance(), vo.getLastErrInfo()));
        }
    }

    @Override
    void handle(ReMountHostToNasMsg msg, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_72, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure145(new Object[]{this, msg, completion, point}), point);
    }

    /**
     * The refs of the host on mount targets of this storage's file system are checked and mounted
     * again after the common path.
     */
    static final void handle_aroundBody144(AliyunKvmBackend backend, ReMountHostToNasMsg msg, Completion completion, JoinPoint point) {
        // The match uses the target's file system uuid, with no condition on primary storage, so
        // every ref of this host on any target of that file system is picked up.
        List<AliyunNasMountVolumeRefVO> refs = SQL.New("select ref from AliyunNasMountVolumeRefVO ref, NasMountTargetVO m" +
                " where ref.hostUuid = :hostUuid and m.uuid = ref.nasMountUuid and m.nasFileSystemUuid = :nasUuid", AliyunNasMountVolumeRefVO.class)
                .param("hostUuid", msg.getHost().getUuid())
                .param("nasUuid", backend.nasUuid)
                .list();
        // The refs are read before the chain starts and passed to $69 as this list.
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName(String.format("remount-host-%s-to-aliyun-nas-primary-storage-%s", msg.getHost().getUuid(), backend.self.getUuid()));
        chain.then(new AliyunKvmBackend$69(backend, refs, completion, msg)).start();
    }

    // ---------------------------------------------------------------- bits

    @Override
    void deleteBits(String path, String hostUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_42, this, this, new Object[]{path, hostUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure85(new Object[]{this, path, hostUuid, completion, point}), point);
    }

    static final void deleteBits_aroundBody84(AliyunKvmBackend backend, String path, String hostUuid, Completion completion, JoinPoint point) {
        // The three-argument form always sends ifEmpty false. It is the form used here by the
        // volume, iso, volume bits, snapshot and temporary template deletes.
        backend.deleteBits(path, false, hostUuid, completion);
    }

    @Override
    void deleteBits(String path, boolean ifEmpty, String hostUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_44, this, this, new Object[]{path, Conversions.booleanObject(ifEmpty), hostUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure89(new Object[]{this, path, Conversions.booleanObject(ifEmpty), hostUuid, completion, point}), point);
    }

    static final void deleteBits_aroundBody88(AliyunKvmBackend backend, String path, boolean ifEmpty, String hostUuid, Completion completion, JoinPoint point) {
        // folder stays false here. In this class only the DeleteImageBits and DeleteBits handlers
        // set folder, and only this method sets ifEmpty.
        DeleteBitsCmd cmd = new DeleteBitsCmd();
        cmd.uuid = backend.self.getUuid();
        cmd.path = path;
        cmd.ifEmpty = ifEmpty;
        backend.httpCall(DELETE_BITS_PATH, hostUuid, cmd, AgentRsp.class, new AliyunKvmBackend$44(backend, completion, new AsyncBackup[0], completion));
    }

    /**
     * Deletes the bits on the host, then releases the host's mount of the image's data path.
     */
    @Override
    void handle(DeleteImageBitsOnPrimaryStorageMsg msg, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_43, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure87(new Object[]{this, msg, completion, point}), point);
    }

    static final void handle_aroundBody86(AliyunKvmBackend backend, DeleteImageBitsOnPrimaryStorageMsg msg, Completion completion, JoinPoint point) {
        // The host comes from the message and is not looked up, so the message must name one. $43
        // gets the message for the mount release that follows a successful delete.
        DeleteBitsCmd cmd = new DeleteBitsCmd();
        cmd.uuid = backend.self.getUuid();
        cmd.path = msg.getInstallPath();
        cmd.folder = msg.isFolder();
        backend.httpCall(DELETE_BITS_PATH, msg.getHostUuid(), cmd, AgentRsp.class, new AliyunKvmBackend$43(backend, completion, new AsyncBackup[0], msg, completion));
    }

    // ---------------------------------------------------------------- accessors used by the pieces

    static void access$7(AliyunKvmBackend backend, String accountUuid, String hostUuid, ReturnValueCompletion completion) {
        // Each access$ method is a static way in for the step classes. Its join point has no this
        // and no target, as the two nulls show, and the backend travels as the first argument into
        // the closure and then into the _aroundBody that calls the instance method.
        JoinPoint point = Factory.makeJP(ajc$tjp_76, null, null, new Object[]{backend, accountUuid, hostUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure153(new Object[]{backend, accountUuid, hostUuid, completion, point}), point);
    }

    static final void access$7_aroundBody152(AliyunKvmBackend backend, String accountUuid, String hostUuid, ReturnValueCompletion completion, JoinPoint point) {
        backend.createMountTarget(accountUuid, hostUuid, completion);
    }

    static void access$8(AliyunKvmBackend backend, String hostUuid, String mountUuid, String mountPath, NoErrorCompletion completion) {
        // Reaches the NoErrorCompletion form of the four-argument deleteMountTarget, which
        // unmounts and then removes the target.
        JoinPoint point = Factory.makeJP(ajc$tjp_77, null, null, new Object[]{backend, hostUuid, mountUuid, mountPath, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure155(new Object[]{backend, hostUuid, mountUuid, mountPath, completion, point}), point);
    }

    static final void access$8_aroundBody154(AliyunKvmBackend backend, String hostUuid, String mountUuid, String mountPath, NoErrorCompletion completion, JoinPoint point) {
        backend.deleteMountTarget(hostUuid, mountUuid, mountPath, completion);
    }

    static void access$12(AliyunKvmBackend backend, String hostUuid, Completion completion) {
        // Reaches connect(hostUuid), the connect that only remounts.
        JoinPoint point = Factory.makeJP(ajc$tjp_80, null, null, new Object[]{backend, hostUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure161(new Object[]{backend, hostUuid, completion, point}), point);
    }

    static final void access$12_aroundBody160(AliyunKvmBackend backend, String hostUuid, Completion completion, JoinPoint point) {
        backend.connect(hostUuid, completion);
    }

    static void access$13(AliyunKvmBackend backend, List huuids, String clusterUuid, Completion completion) {
        // Reaches the list form of connect, which inits the first host of the list.
        JoinPoint point = Factory.makeJP(ajc$tjp_81, null, null, new Object[]{backend, huuids, clusterUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure163(new Object[]{backend, huuids, clusterUuid, completion, point}), point);
    }

    static final void access$13_aroundBody162(AliyunKvmBackend backend, List huuids, String clusterUuid, Completion completion, JoinPoint point) {
        backend.connect(huuids, clusterUuid, completion);
    }

    static void access$9(AliyunKvmBackend backend, String hostUuid, String url, ReturnValueCompletion completion) {
        // Reaches the three-argument init, which mounts url on the common path and answers with a
        // Boolean.
        JoinPoint point = Factory.makeJP(ajc$tjp_78, null, null, new Object[]{backend, hostUuid, url, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure157(new Object[]{backend, hostUuid, url, completion, point}), point);
    }

    static final void access$9_aroundBody156(AliyunKvmBackend backend, String hostUuid, String url, ReturnValueCompletion completion, JoinPoint point) {
        backend.init(hostUuid, url, completion);
    }

    static void access$10(AliyunKvmBackend backend, String mountUuid, String hostUuid, NoErrorCompletion completion) {
        // Reaches uninit, which unmounts the common path and keeps the mount target.
        JoinPoint point = Factory.makeJP(ajc$tjp_79, null, null, new Object[]{backend, mountUuid, hostUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure159(new Object[]{backend, mountUuid, hostUuid, completion, point}), point);
    }

    static final void access$10_aroundBody158(AliyunKvmBackend backend, String mountUuid, String hostUuid, NoErrorCompletion completion, JoinPoint point) {
        backend.uninit(mountUuid, hostUuid, completion);
    }

    static void access$15(AliyunKvmBackend backend, String hostUuid, Completion completion) {
        // access$15 and access$16 differ only in which connect they end in: the list form with
        // init, or the form that only remounts.
        JoinPoint point = Factory.makeJP(ajc$tjp_82, null, null, new Object[]{backend, hostUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure165(new Object[]{backend, hostUuid, completion, point}), point);
    }

    static final void access$15_aroundBody164(AliyunKvmBackend backend, String hostUuid, Completion completion, JoinPoint point) {
        backend.connectNas(hostUuid, completion);
    }

    static void access$16(AliyunKvmBackend backend, String hostUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_83, null, null, new Object[]{backend, hostUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure167(new Object[]{backend, hostUuid, completion, point}), point);
    }

    static final void access$16_aroundBody166(AliyunKvmBackend backend, String hostUuid, Completion completion, JoinPoint point) {
        backend.connectPosix(hostUuid, completion);
    }

    static void access$17(AliyunKvmBackend backend, String url, String mountPath, String dataPath, String hostUuid, Completion completion) {
        // access$17 and access$25 both end in mount with the same arguments; they differ only in
        // the join point descriptor they use.
        JoinPoint point = Factory.makeJP(ajc$tjp_84, null, null, new Object[]{backend, url, mountPath, dataPath, hostUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure169(new Object[]{backend, url, mountPath, dataPath, hostUuid, completion, point}), point);
    }

    static final void access$17_aroundBody168(AliyunKvmBackend backend, String url, String mountPath, String dataPath, String hostUuid, Completion completion, JoinPoint point) {
        backend.mount(url, mountPath, dataPath, hostUuid, completion);
    }

    static void access$23(AliyunKvmBackend backend, String url, String mountPath, String dataPath, String hostUuid, boolean force, Completion completion) {
        // The advised way in to mountDataPath; force is boxed for the argument arrays and unboxed
        // again in the body.
        JoinPoint point = Factory.makeJP(ajc$tjp_89, null, null, new Object[]{backend, url, mountPath, dataPath, hostUuid, Conversions.booleanObject(force), completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure179(new Object[]{backend, url, mountPath, dataPath, hostUuid, Conversions.booleanObject(force), completion, point}), point);
    }

    static final void access$23_aroundBody178(AliyunKvmBackend backend, String url, String mountPath, String dataPath, String hostUuid, boolean force, Completion completion, JoinPoint point) {
        backend.mountDataPath(url, mountPath, dataPath, hostUuid, force, completion);
    }

    static void access$25(AliyunKvmBackend backend, String url, String mountPath, String dataPath, String hostUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_90, null, null, new Object[]{backend, url, mountPath, dataPath, hostUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure181(new Object[]{backend, url, mountPath, dataPath, hostUuid, completion, point}), point);
    }

    static final void access$25_aroundBody180(AliyunKvmBackend backend, String url, String mountPath, String dataPath, String hostUuid, Completion completion, JoinPoint point) {
        backend.mount(url, mountPath, dataPath, hostUuid, completion);
    }

    private String getMountOptions() {
        // Read from the storage's MOUNT_OPTIONS tag on every call and never cached, so every
        // mount, remount and init sends the value current at that moment.
        return AliyunNasSystemTags.MOUNT_OPTIONS.getTokenByResourceUuid(self.getUuid(), AliyunNasSystemTags.MOUNT_OPTIONS_TOKEN);
    }

    // ---------------------------------------------------------------- the volume side

    public static final String CHECK_BITS_PATH = "/aliyun/nas/primarystorage/checkbits";
    /**
     * More agent endpoints: the bits check of the image cache, volume size, volume commit,
     * template from snapshot, and the fencer setup and cancel.
     */
    public static final String GET_VOLUME_SIZE_PATH = "/aliyun/nas/primarystorage/getvolumesize";
    public static final String COMMIT_VOLUME_PATH = "/aliyun/nas/primarystorage/commitvolume";
    public static final String CREATE_TEMPLATE_FROM_SNAPSHOT_PATH = "/aliyun/nas/primarystorage/createtemplatefromsnapshot";
    public static final String SETUP_SELF_FENCER_PATH = "/aliyun/nas/primarystorage/fencer/setup";
    public static final String CANCEL_SELF_FENCER_PATH = "/aliyun/nas/primarystorage/fencer/cancel";

    // stages of the progress reported while a volume is committed or templated
    String COMMIT_VOLUME_IMAGE_CREATE_SNAPSHOT_STAGE = "0-10";
    /**
     * Each set splits the whole range into parts that start where the previous one ends. The
     * commit stages run 0-10, 10-30, 30-90, 90-100, and the root volume template stages run 0-30,
     * 30-90, 90-100.
     */
    String COMMIT_VOLUME_IMAGE_COMMIT_SNAPSHOT_STAGE = "10-30";
    String COMMIT_VOLUME_IMAGE_UPLOAD_TEMPLATE_STAGE = "30-90";
    String COMMIT_VOLUME_IMAGE_SYNC_SIZE_STAGE = "90-100";
    String CREATE_ROOT_VOLUME_TEMPLATE_CREATE_TEMPORARY_TEMPLATE_STAGE = "0-30";
    String CREATE_ROOT_VOLUME_TEMPLATE_UPLOAD_STAGE = "30-90";
    String CREATE_ROOT_VOLUME_TEMPLATE_SUBSEQUENT_EVENT_STAGE = "90-100";

    /**
     * Finds the mount target the image's cache is mounted through on the host, or makes one, and
     * mounts the cache there.
     */
        void createMountDomainForImage(ImageInventory image, String hostUuid, ReturnValueCompletion<CreateMountDomainProperty> completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_35, this, this, new Object[]{image, hostUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure71(new Object[]{this, image, hostUuid, completion, point}), point);
    }

    /**
     * The work runs as chain task $37 with the image, host and completion. The result's
     * isNewCreate is what the merge step AliyunKvmBackend$66$3 reads in its rollback to decide
     * whether to unmount the cache.
     */
    static final void createMountDomainForImage_aroundBody70(AliyunKvmBackend backend, ImageInventory image, String hostUuid, ReturnValueCompletion completion, JoinPoint point) {
        backend.thdf.chainSubmit(new AliyunKvmBackend$37(backend, completion, new AsyncBackup[0], image, hostUuid, completion));
    }

        void createMountDomainForVolume(VolumeInventory volume, String hostUuid, ReturnValueCompletion<CreateMountDomainProperty> completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this, new Object[]{volume, hostUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure75(new Object[]{this, volume, hostUuid, completion, point}), point);
    }

    static final void createMountDomainForVolume_aroundBody74(AliyunKvmBackend backend, VolumeInventory volume, String hostUuid, ReturnValueCompletion completion, JoinPoint point) {
        // This is the volume counterpart, queued as chain task $39; releaseMount reads isNewCreate
        // of its result to decide whether the volume's dir must be unmounted after a call.
        backend.thdf.chainSubmit(new AliyunKvmBackend$39(backend, completion, new AsyncBackup[0], volume, hostUuid, completion));
    }

    /**
     * The common path of the storage mounted on the host, through the storage's common mount target.
     */
    void createMountDomainForHost(String hostUuid, ReturnValueCompletion<CreateMountDomainProperty> completion) {
        // A missing tag and a tag that names no target row fail the same way, before any agent
        // call is made.
        String mountUuid = AliyunNasSystemTags.COMMONS_PATH_MOUNT_TARGET_UUID.getTokenByResourceUuid(self.getUuid(), AliyunNasSystemTags.COMMONS_PATH_MOUNT_TARGET_UUID_TOKEN);
        NasMountTargetVO mvo = mountUuid == null ? null : dbf.findByUuid(mountUuid, NasMountTargetVO.class);
        if (mvo == null) {
            completion.fail(Platform.operr("nas primary storage not mounted, please init it first!"));
            return;
        }
        // The common path is remounted on the host, and $38 builds the property from the target
        // row once that succeeds.
        mountCommonPath(hostUuid, new AliyunKvmBackend$38(this, completion, new AsyncBackup[0], mvo, completion));
    }

        void mountDomainForImage(ImageInventory image, String hostUuid, String mountUuid, ReturnValueCompletion<CreateMountDomainProperty> completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_34, this, this, new Object[]{image, hostUuid, mountUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure69(new Object[]{this, image, hostUuid, mountUuid, completion, point}), point);
    }

    static final void mountDomainForImage_aroundBody68(AliyunKvmBackend backend, ImageInventory image, String hostUuid, String mountUuid, ReturnValueCompletion completion, JoinPoint point) {
        // The target row supplies the mount domain for the url. The spec records an imagecache
        // source, which is how updateMount later chooses the image's paths for the ref this mount
        // leaves behind.
        NasMountTargetVO mvo = backend.dbf.findByUuid(mountUuid, NasMountTargetVO.class);
        MountSpec spec = new MountSpec();
        spec.setSourceUuid(image.getUuid());
        spec.setSourceType(MountSourceType.imagecache);
        spec.setHostUuid(hostUuid);
        spec.setMountUuid(mountUuid);
        // Url, mount path and data path all follow from the storage, the image and the target's
        // domain, so the same image on the same storage through the same target always gives the
        // same spec.
        spec.setUrl(AliyunNasPrimaryStoragePathMaker.getCachedImageUrl(backend.self, mvo.getMountDomain(), image));
        spec.setMountPath(AliyunNasPrimaryStoragePathMaker.makeCachedImageBaseDir(backend.self, image));
        spec.setDataPath(AliyunNasPrimaryStoragePathMaker.makeCachedImageDataDir(backend.self, image));
        // $51 runs the mount from the spec and hands its result to $36, which is given the target
        // row and the caller's completion.
        backend.thdf.chainSubmit(new AliyunKvmBackend$51(backend, completion, new AsyncBackup[0], spec, new AliyunKvmBackend$36(backend, completion, new AsyncBackup[0], mvo, completion)));
    }

        void mountDomainForVolume(VolumeInventory volume, String hostUuid, String mountUuid, ReturnValueCompletion<CreateMountDomainProperty> completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_36, this, this, new Object[]{volume, hostUuid, mountUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure73(new Object[]{this, volume, hostUuid, mountUuid, completion, point}), point);
    }

    static final void mountDomainForVolume_aroundBody72(AliyunKvmBackend backend, VolumeInventory volume, String hostUuid, String mountUuid, ReturnValueCompletion completion, JoinPoint point) {
        NasMountTargetVO mvo = backend.dbf.findByUuid(mountUuid, NasMountTargetVO.class);
        MountSpec spec = new MountSpec();
        spec.setSourceUuid(volume.getUuid());
        // Only the exact string of VolumeType.Root gives rootVolumes; every other type string,
        // Data included, gives dataVolumes.
        spec.setSourceType(VolumeType.Root.toString().equals(volume.getType()) ? MountSourceType.rootVolumes : MountSourceType.dataVolumes);
        spec.setHostUuid(hostUuid);
        spec.setMountUuid(mountUuid);
        spec.setUrl(AliyunNasPrimaryStoragePathMaker.getVolumeBaseUrl(backend.self, mvo.getMountDomain(), volume));
        spec.setMountPath(AliyunNasPrimaryStoragePathMaker.makeVolumeBaseDir(backend.self, volume));
        spec.setDataPath(AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(backend.self, volume));
        // Unlike the image case, the result goes through $38, the same wrapper
        // createMountDomainForHost uses, and not through $36.
        backend.thdf.chainSubmit(new AliyunKvmBackend$51(backend, completion, new AsyncBackup[0], spec, new AliyunKvmBackend$38(backend, completion, new AsyncBackup[0], mvo, completion)));
    }

        static void access$19(AliyunKvmBackend backend, ImageInventory image, String hostUuid, String mountUuid, ReturnValueCompletion completion) {
        // access$19 and access$20 let the step classes mount a known target for an image or for a
        // volume through the advice.
        JoinPoint point = Factory.makeJP(ajc$tjp_85, null, null, new Object[]{backend, image, hostUuid, mountUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure171(new Object[]{backend, image, hostUuid, mountUuid, completion, point}), point);
    }

    static final void access$19_aroundBody170(AliyunKvmBackend backend, ImageInventory image, String hostUuid, String mountUuid, ReturnValueCompletion completion, JoinPoint point) {
        backend.mountDomainForImage(image, hostUuid, mountUuid, completion);
    }

        static void access$20(AliyunKvmBackend backend, VolumeInventory volume, String hostUuid, String mountUuid, ReturnValueCompletion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_86, null, null, new Object[]{backend, volume, hostUuid, mountUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure173(new Object[]{backend, volume, hostUuid, mountUuid, completion, point}), point);
    }

    static final void access$20_aroundBody172(AliyunKvmBackend backend, VolumeInventory volume, String hostUuid, String mountUuid, ReturnValueCompletion completion, JoinPoint point) {
        backend.mountDomainForVolume(volume, hostUuid, mountUuid, completion);
    }

    /**
     * Mounts the volume's dir on the host; the property names the host.
     */
        void getHostFromVolume(VolumeInventory volume, String hostUuid, ReturnValueCompletion<CreateMountDomainProperty> completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_38, this, this, new Object[]{volume, hostUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure77(new Object[]{this, volume, hostUuid, completion, point}), point);
    }

    static final void getHostFromVolume_aroundBody76(AliyunKvmBackend backend, VolumeInventory volume, String hostUuid, ReturnValueCompletion completion, JoinPoint point) {
        // $40 gets hostUuid for the property it passes on, together with the caller's completion.
        backend.createMountDomainForVolume(volume, hostUuid, new AliyunKvmBackend$40(backend, completion, new AsyncBackup[0], hostUuid, completion));
    }

    /**
     * The host of the volume's VM when it has one, else a Connected host of the storage.
     */
    String getAvailableHostFromVolume(VolumeInventory volume) {
        // A volume with a VM takes the VM's host even if that host is not Connected, since no
        // status is checked. Only a volume without a VM, or a VM row with no host, falls back to
        // getAvailableHostUuidForOperation, which can still give null.
        if (volume.getVmInstanceUuid() != null) {
            String hostUuid = Q.New(VmInstanceVO.class).select(VmInstanceAO_.hostUuid).eq(ResourceVO_.uuid, volume.getVmInstanceUuid()).findValue();
            if (hostUuid != null) {
                return hostUuid;
            }
        }
        return getAvailableHostUuidForOperation();
    }

        void getHostFromVolumeSync(VolumeInventory volume, ReturnValueCompletion<CreateMountDomainProperty> completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_40, this, this, volume, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure81(new Object[]{this, volume, completion, point}), point);
    }

    static final void getHostFromVolumeSync_aroundBody80(AliyunKvmBackend backend, VolumeInventory volume, ReturnValueCompletion completion, JoinPoint point) {
        // With no host this ends with an error naming the volume and the storage; otherwise the
        // volume's dir is mounted on that host.
        String hostUuid = backend.getAvailableHostFromVolume(volume);
        if (hostUuid == null) {
            completion.fail(Platform.operr("cannot find a connected host to operate the volume[uuid:%s] on the aliyun nas primary storage[uuid:%s]", volume.getUuid(), backend.self.getUuid()));
            return;
        }
        backend.getHostFromVolume(volume, hostUuid, completion);
    }

    /**
     * Mounts the volume's dir on the host found for the volume named by volumeUuid (the volume of a
     * snapshot, say).
     */
        void getHostFromVolumeSync(VolumeInventory volume, String volumeUuid, ReturnValueCompletion<CreateMountDomainProperty> completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_39, this, this, new Object[]{volume, volumeUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure79(new Object[]{this, volume, volumeUuid, completion, point}), point);
    }

    static final void getHostFromVolumeSync_aroundBody78(AliyunKvmBackend backend, VolumeInventory volume, String volumeUuid, ReturnValueCompletion completion, JoinPoint point) {
        // volumeUuid only chooses the host, while volume is what gets mounted. When volumeUuid has
        // no row, or no host is found for it, the choice falls back to the host search for volume
        // itself, which can still fail.
        VolumeVO vo = backend.dbf.findByUuid(volumeUuid, VolumeVO.class);
        String hostUuid = vo == null ? null : backend.getAvailableHostFromVolume(VolumeInventory.valueOf(vo));
        if (hostUuid == null) {
            backend.getHostFromVolumeSync(volume, completion);
        } else {
            backend.getHostFromVolume(volume, hostUuid, completion);
        }
    }

        static void access$21(AliyunKvmBackend backend, VolumeInventory volume, String hostUuid, ReturnValueCompletion completion) {
        // The advised ways in to getHostFromVolume and to both forms of getHostFromVolumeSync.
        JoinPoint point = Factory.makeJP(ajc$tjp_87, null, null, new Object[]{backend, volume, hostUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure175(new Object[]{backend, volume, hostUuid, completion, point}), point);
    }

    static final void access$21_aroundBody174(AliyunKvmBackend backend, VolumeInventory volume, String hostUuid, ReturnValueCompletion completion, JoinPoint point) {
        backend.getHostFromVolume(volume, hostUuid, completion);
    }

    static void access$22(AliyunKvmBackend backend, VolumeInventory volume, ReturnValueCompletion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_88, null, null, new Object[]{backend, volume, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure177(new Object[]{backend, volume, completion, point}), point);
    }

    static final void access$22_aroundBody176(AliyunKvmBackend backend, VolumeInventory volume, ReturnValueCompletion completion, JoinPoint point) {
        backend.getHostFromVolumeSync(volume, completion);
    }

        static void access$37(AliyunKvmBackend backend, VolumeInventory volume, String volumeUuid, ReturnValueCompletion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_96, null, null, new Object[]{backend, volume, volumeUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure193(new Object[]{backend, volume, volumeUuid, completion, point}), point);
    }

    static final void access$37_aroundBody192(AliyunKvmBackend backend, VolumeInventory volume, String volumeUuid, ReturnValueCompletion completion, JoinPoint point) {
        backend.getHostFromVolumeSync(volume, volumeUuid, completion);
    }

    BackupStorageKvmDownloader getBackupStorageKvmDownloader(String bsUuid) {
        // The downloader is always the image store kind, built from this storage's inventory and
        // the given backup storage uuid.
        return ImageStoreBackupStorageKvmDownloader.createDownloader(getSelfInventory(), bsUuid);
    }

    String makeSnapshotInstallPath(VolumeInventory vol, VolumeSnapshotInventory sp) {
        // Snapshots sit under the volume's data dir, in the folder named by the path maker's
        // snapshots constant, as <snapshot uuid>.qcow2; for example, snapshot s1 gives <volume
        // data dir>/<snapshots>/s1.qcow2.
        return PathUtil.join(AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(self, vol), AliyunNasPrimaryStoragePathMaker.snapshots, sp.getUuid() + ".qcow2");
    }

    /**
     * Fails with the storage not mounted unless the storage's url is mounted on the host's common path.
     */
    private void checkMounted(String hostUuid, ReturnValueCompletion<?> completion, Runnable next) {
        // Both kinds of failure, a false answer and a failed check, go to the caller's completion,
        // so next runs only after a true answer and on the check's callback.
        ismount(hostUuid, self.getUrl(), AliyunNasPrimaryStoragePathMaker.makeMountCommondPath(self), new ReturnValueCompletion<Boolean>(completion) {
            @Override
            public void success(Boolean mounted) {
                if (!mounted) {
                    completion.fail(Platform.operr("nas primary storage not mounted, please init it first!"));
                    return;
                }
                next.run();
            }

            @Override
            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        });
    }

    @Override
        void handle(DownloadIsoToPrimaryStorageMsg msg, ReturnValueCompletion<String> replyCompletion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this, msg, replyCompletion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure61(new Object[]{this, msg, replyCompletion, point}), point);
    }

    static final void handle_aroundBody60(AliyunKvmBackend backend, DownloadIsoToPrimaryStorageMsg msg, ReturnValueCompletion replyCompletion, JoinPoint point) {
        // The mount check runs on the message's destination host; $30 gets the message and the
        // reply completion so it can go on once the answer is known.
        backend.ismount(msg.getDestHostUuid(), backend.self.getUrl(), AliyunNasPrimaryStoragePathMaker.makeMountCommondPath(backend.self),
                new AliyunKvmBackend$30(backend, replyCompletion, new AsyncBackup[0], msg, replyCompletion));
    }

    @Override
        void handle(InstantiateVolumeOnPrimaryStorageMsg msg, ReturnValueCompletion<VolumeInventory> completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_31, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure63(new Object[]{this, msg, completion, point}), point);
    }

    static final void handle_aroundBody62(AliyunKvmBackend backend, InstantiateVolumeOnPrimaryStorageMsg msg, ReturnValueCompletion completion, JoinPoint point) {
        // Without a destination host, any usable host is taken. The same host is used for the
        // mount check and, for an empty volume, for creating it.
        String hostUuid = msg.getDestHost() != null ? msg.getDestHost().getUuid() : backend.getAvailableHostUuidForOperation();
        backend.checkMounted(hostUuid, completion, () -> {
            // Root volumes made from a template go to createRootVolume, which reads the
            // destination host from the message itself; every other instantiate message makes an
            // empty volume on hostUuid.
            if (msg instanceof InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg) {
                backend.createRootVolume((InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg) msg, completion);
            } else {
                backend.createEmptyVolume(msg.getVolume(), hostUuid, completion);
            }
        });
    }

    /**
     * The image goes to the image cache first (downloaded from its backup storage when the cache
     * lacks it), then the volume is made from the cached bits.
     */
        void createRootVolume(InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg msg, ReturnValueCompletion<VolumeInventory> completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_32, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure65(new Object[]{this, msg, completion, point}), point);
    }

    static final void createRootVolume_aroundBody64(AliyunKvmBackend backend, InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg msg, ReturnValueCompletion completion, JoinPoint point) {
        VmInstanceSpec.ImageSpec spec = msg.getTemplateSpec();
        ImageInventory image = spec.getInventory();
        VolumeInventory volume = msg.getVolume();
        // The destination host is read straight from the message, so it must be set for a root
        // volume.
        String hostUuid = msg.getDestHost().getUuid();
        // Both paths are fixed before the chain starts: cachedPathInCache is where the image's
        // cached copy sits, and dataPathInCache is where the volume is made from it.
        String cachedPathInCache = AliyunNasPrimaryStoragePathMaker.makeCachedImageInstallPath(backend.self, image);
        String dataPathInCache = AliyunNasPrimaryStoragePathMaker.makeVolumeInstallPath(backend.self, volume);

        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("kvm-nas-create-root-volume-from-image-%s", image.getUuid()));
        // The cache download step comes before the volume step, so the volume is made only from
        // bits already in the cache. VolumeFlowDoneHandler gets the volume for the reply, and $34
        // handles any error.
        chain.then(new ImageCacheDownloadFlow(backend, msg, hostUuid, image, spec, cachedPathInCache, completion))
                .then(new CreateVolumeFromCacheFlow(backend, volume, hostUuid, dataPathInCache, cachedPathInCache))
                .done(new VolumeFlowDoneHandler(backend, completion, new AsyncBackup[0], completion, volume))
                .error(new AliyunKvmBackend$34(backend, completion, new AsyncBackup[0], completion))
                .start();
    }

        void createEmptyVolume(VolumeInventory volume, String hostUuid, ReturnValueCompletion<VolumeInventory> completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_33, this, this, new Object[]{volume, hostUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure67(new Object[]{this, volume, hostUuid, completion, point}), point);
    }

    static final void createEmptyVolume_aroundBody66(AliyunKvmBackend backend, VolumeInventory volume, String hostUuid, ReturnValueCompletion completion, JoinPoint point) {
        // Empty volumes are made in chain task $35, on the given host.
        backend.thdf.chainSubmit(new AliyunKvmBackend$35(backend, completion, new AsyncBackup[0], volume, hostUuid, completion));
    }

    /**
     * Deletes the volume's bits through a host, then releases the host mounts of its dir.
     */
    @Override
        void handle(DeleteVolumeOnPrimaryStorageMsg msg, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_41, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure83(new Object[]{this, msg, completion, point}), point);
    }

    static final void handle_aroundBody82(AliyunKvmBackend backend, DeleteVolumeOnPrimaryStorageMsg msg, Completion completion, JoinPoint point) {
        VolumeInventory volume = msg.getVolume();
        // The host is the volume's VM host when it has one; only a volume with no such host falls
        // back to any usable host.
        String hostUuid = backend.getAvailableHostFromVolume(volume);
        if (hostUuid == null) {
            completion.fail(Platform.operr("cannot find a connected host to delete the volume[uuid:%s]", volume.getUuid()));
            return;
        }
        // Bits are deleted first and mounts released after. A failed delete reports that error and
        // leaves every mount of the volume in place.
        backend.deleteBits(AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(backend.self, volume), hostUuid, new Completion(completion) {
            @Override
            public void success() {
                backend.unmountVolume(volume, completion);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        });
    }

    private void unmountVolume(VolumeInventory volume, Completion completion) {
        // Every ref of the volume, on every host, is released through syncUnmount with the ref's
        // own host, mount uuid and data path.
        List<AliyunNasMountVolumeRefVO> refs = Q.New(AliyunNasMountVolumeRefVO.class).eq(AliyunNasMountVolumeRefVO_.volumeUuid, volume.getUuid()).list();
        new While<AliyunNasMountVolumeRefVO>(refs).each((ref, c) -> syncUnmount(ref.getHostUuid(), ref.getNasMountUuid(), ref.getDataPath(), new Completion(c) {
            @Override
            public void success() {
                c.done();
            }

            @Override
            public void fail(ErrorCode errorCode) {
                // A failure is recorded and the step still finishes, so one host's error does not
                // stop the releases on the other hosts.
                c.addError(errorCode);
                c.done();
            }
        })).run(new WhileDoneCompletion(completion) {
            @Override
            public void done(ErrorCodeList errorCodeList) {
                // Only the first cause in the list is reported. For example, two failures out of
                // three refs end in a fail carrying the first cause, and no recorded failure ends
                // in success.
                if (!errorCodeList.getCauses().isEmpty()) {
                    completion.fail(errorCodeList.getCauses().get(0));
                } else {
                    completion.success();
                }
            }
        });
    }

    @Override
        void handle(DeleteIsoFromPrimaryStorageMsg msg, Completion emptyCompletion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_45, this, this, msg, emptyCompletion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure91(new Object[]{this, msg, emptyCompletion, point}), point);
    }

    static final void handle_aroundBody90(AliyunKvmBackend backend, DeleteIsoFromPrimaryStorageMsg msg, Completion emptyCompletion, JoinPoint point) {
        String hostUuid = backend.getAvailableHostUuidForOperation();
        if (hostUuid == null) {
            emptyCompletion.fail(Platform.operr("no connected host to delete the iso[uuid:%s]", msg.getIsoSpec().getInventory().getUuid()));
            return;
        }
        // The iso's parent folder is deleted, not just the file; for example, an install path of
        // <dir>/i.iso deletes <dir>.
        backend.deleteBits(PathUtil.parentFolder(msg.getIsoSpec().getInstallPath()), hostUuid, emptyCompletion);
    }

    @Override
        void handle(DeleteBitsOnPrimaryStorageMsg msg, Completion emptyCompletion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_47, this, this, msg, emptyCompletion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure95(new Object[]{this, msg, emptyCompletion, point}), point);
    }

    static final void handle_aroundBody94(AliyunKvmBackend backend, DeleteBitsOnPrimaryStorageMsg msg, Completion emptyCompletion, JoinPoint point) {
        // The message's host is used when it is set, otherwise any usable host. The path and
        // folder flag go to the agent as the message gives them, with ifEmpty false.
        String hostUuid = msg.getHostUuid() != null ? msg.getHostUuid() : backend.getAvailableHostUuidForOperation();
        if (hostUuid == null) {
            emptyCompletion.fail(Platform.operr("no connected host to delete the bits[%s]", msg.getInstallPath()));
            return;
        }
        DeleteBitsCmd cmd = new DeleteBitsCmd();
        cmd.uuid = backend.self.getUuid();
        cmd.path = msg.getInstallPath();
        cmd.folder = msg.isFolder();
        backend.httpCall(DELETE_BITS_PATH, hostUuid, cmd, AgentRsp.class, new AliyunKvmBackend$44(backend, emptyCompletion, new AsyncBackup[0], emptyCompletion));
    }

    @Override
        void handle(DeleteVolumeBitsOnPrimaryStorageMsg msg, Completion emptyCompletion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_48, this, this, msg, emptyCompletion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure97(new Object[]{this, msg, emptyCompletion, point}), point);
    }

    static final void handle_aroundBody96(AliyunKvmBackend backend, DeleteVolumeBitsOnPrimaryStorageMsg msg, Completion emptyCompletion, JoinPoint point) {
        String hostUuid = msg.getHostUuid() != null ? msg.getHostUuid() : backend.getAvailableHostUuidForOperation();
        if (hostUuid == null) {
            emptyCompletion.fail(Platform.operr("no connected host to delete the volume bits[%s]", msg.getInstallPath()));
            return;
        }
        // A folder path is deleted as given, while a file path deletes its parent folder instead;
        // for example, <dir>/v.qcow2 deletes <dir>.
        backend.deleteBits(msg.isFolder() ? msg.getInstallPath() : PathUtil.parentFolder(msg.getInstallPath()), hostUuid, emptyCompletion);
    }

    /**
     * Mounts the volume's dir on the host and downloads the image from its backup storage into it.
     */
    @Override
        void handle(DownloadDataVolumeToPrimaryStorageMsg msg, ReturnValueCompletion<DownloadDataVolumeToPrimaryStorageReply> completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_46, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure93(new Object[]{this, msg, completion, point}), point);
    }

    static final void handle_aroundBody92(AliyunKvmBackend backend, DownloadDataVolumeToPrimaryStorageMsg msg, ReturnValueCompletion completion, JoinPoint point) {
        // The volume row is read by uuid and turned into an inventory, so it must exist. The
        // install path is worked out before the mount and handed to $45 with the message.
        VolumeInventory volume = VolumeInventory.valueOf(backend.dbf.findByUuid(msg.getVolumeUuid(), VolumeVO.class));
        String installPath = AliyunNasPrimaryStoragePathMaker.makeVolumeInstallPath(backend.self, volume);
        backend.createMountDomainForVolume(volume, msg.getHostUuid(), new AliyunKvmBackend$45(backend, completion, new AsyncBackup[0], msg, installPath, completion));
    }

    @Override
        void syncVolumeSize(String installPath, String volUuid, ReturnValueCompletion<SyncVolumeSizeOnPrimaryStorageReply> completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_49, this, this, new Object[]{installPath, volUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure99(new Object[]{this, installPath, volUuid, completion, point}), point);
    }

    static final void syncVolumeSize_aroundBody98(AliyunKvmBackend backend, String installPath, String volUuid, ReturnValueCompletion completion, JoinPoint point) {
        // installPath is sent as given; the host and the mounted dir come from the volume row of
        // volUuid.
        GetVolumeSizeCmd cmd = new GetVolumeSizeCmd();
        cmd.uuid = backend.self.getUuid();
        cmd.installPath = installPath;
        cmd.volumeUuid = volUuid;
        backend.httpCallOnVolumeHost(VolumeInventory.valueOf(backend.dbf.findByUuid(volUuid, VolumeVO.class)), GET_VOLUME_SIZE_PATH, cmd, GetVolumeSizeRsp.class,
                new ReturnValueCompletion<GetVolumeSizeRsp>(completion) {
                    @Override
                    public void success(GetVolumeSizeRsp rsp) {
                        // Only size and actualSize from the answer are copied into the reply.
                        SyncVolumeSizeOnPrimaryStorageReply reply = new SyncVolumeSizeOnPrimaryStorageReply();
                        reply.setSize(rsp.size);
                        reply.setActualSize(rsp.actualSize);
                        completion.success(reply);
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        completion.fail(errorCode);
                    }
                });
    }

    /**
     * The agent call on a host of the volume, its dir mounted there for the call (and unmounted
     * again when the call mounted it).
     */
    private <T extends AgentRsp> void httpCallOnVolumeHost(VolumeInventory volume, String path, AgentCmd cmd, Class<T> rspType, ReturnValueCompletion<T> completion) {
        // The host choice and the mount come first; a failed mount ends here, with no agent call
        // and nothing to release.
        getHostFromVolumeSync(volume, new ReturnValueCompletion<CreateMountDomainProperty>(completion) {
            @Override
            public void success(CreateMountDomainProperty prop) {
                httpCall(path, prop.getHostUuid(), cmd, rspType, new ReturnValueCompletion<T>(completion) {
                    @Override
                    public void success(T rsp) {
                        // Success and failure of the call both wait for releaseMount, so the
                        // caller hears back only after any unmount this call needed has been
                        // tried.
                        releaseMount(prop, volume, () -> completion.success(rsp));
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        releaseMount(prop, volume, () -> completion.fail(errorCode));
                    }
                });
            }

            @Override
            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        });
    }

    /**
     * Unmounts the volume's dir again when the operation mounted it.
     */
    private void releaseMount(CreateMountDomainProperty prop, VolumeInventory volume, Runnable next) {
        // A mount that already existed, with isNewCreate false, is left in place for its other
        // users.
        if (!prop.isNewCreate()) {
            next.run();
            return;
        }
        syncUnmount(prop.getHostUuid(), prop.getMountUuid(), AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(self, volume), new Completion(null) {
            @Override
            public void success() {
                next.run();
            }

            @Override
            public void fail(ErrorCode errorCode) {
                // An unmount failure is logged and next still runs, so the caller gets the agent
                // call's result and not the unmount's.
                logger.warn(String.format("unable to unmount the volume[uuid:%s] from host[uuid:%s], %s", volume.getUuid(), prop.getHostUuid(), errorCode));
                next.run();
            }
        });
    }

    @Override
    void handle(ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg, ReturnValueCompletion<String> completion) {
        // This handler is not advised, and neither are the resize, commit, backup storage
        // selection and take-snapshot handlers after it. The image is the volume's root image,
        // looked up by uuid and passed to ReinitVolumeShareFlow as an inventory.
        ImageVO imageVO = dbf.findByUuid(msg.getVolume().getRootImageUuid(), ImageVO.class);
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName(String.format("reinit-root-volume-%s-on-aliyun-nas-primary-storage-%s", msg.getVolume().getUuid(), self.getUuid()));
        chain.then(new ReinitVolumeShareFlow(this, completion, msg, ImageInventory.valueOf(imageVO))).start();
    }

    @Override
    void handle(ResizeVolumeOnPrimaryStorageMsg msg, ReturnValueCompletion<ResizeVolumeOnPrimaryStorageReply> completion) {
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName(String.format("resize-volume-%s-on-aliyun-nas-primary-storage-%s", msg.getVolume().getUuid(), self.getUuid()));
        // A fresh reply object is handed to $59 to fill, along with the message and its volume.
        chain.then(new AliyunKvmBackend$59(this, completion, msg.getVolume(), msg, new ResizeVolumeOnPrimaryStorageReply())).start();
    }

    @Override
    void handle(CommitVolumeAsImageOnPrimaryStorageMsg msg, ReturnValueCompletion<CommitVolumeAsImageOnPrimaryStorageReply> completion) {
        // The task stage is taken now, before the chain starts, and passed to $58 with a fresh
        // reply.
        TaskProgressRange stage = ProgressReportService.getTaskStage();
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName(String.format("commit-volume-%s-on-aliyun-nas-primary-storage-%s", msg.getVolumeUuid(), self.getUuid()));
        chain.then(new AliyunKvmBackend$58(this, msg, stage, new CommitVolumeAsImageOnPrimaryStorageReply())).start();
    }

    @Override
    void handle(CommitVolumeAsImageMsg msg, ReturnValueCompletion<CommitVolumeAsImageReply> completion) {
        // Queued as CommitVolumeAsImageChainTask, which gets the message.
        thdf.chainSubmit(new CommitVolumeAsImageChainTask(this, msg, new AsyncBackup[0], msg));
    }

    @Override
    void handle(SelectBackupStorageMsg msg, ReturnValueCompletion<SelectBackupStorageReply> completion) {
        thdf.chainSubmit(new SelectBackupStorageTask(this, msg, new AsyncBackup[0], msg));
    }

    /**
     * The backup storage of the storage's zone with the most space that holds size, of one of the
     * given types when types are named; null when none does.
     */
    BackupStorageInventory selectBackupStorage(VolumeInventory volume, long size, List<String> types) {
        // Only backup storages in this storage's zone with at least size available are kept,
        // largest first, so the first match on type is also the roomiest.
        List<BackupStorageVO> bss = SQL.New("select bs from BackupStorageVO bs, BackupStorageZoneRefVO ref, PrimaryStorageVO ps" +
                " where ps.uuid = :psUuid and ref.zoneUuid = ps.zoneUuid and bs.uuid = ref.backupStorageUuid" +
                " and bs.availableCapacity >= :size order by bs.availableCapacity desc", BackupStorageVO.class)
                .param("psUuid", self.getUuid())
                .param("size", size)
                .list();
        for (BackupStorageVO bs : bss) {
            // A null or empty types list accepts any type. For example, with 500, 300 and 200
            // available, size 250, and types naming only the type of the 300 one, that one is
            // returned, while an empty types list gives the 500 one. With no match the result is
            // null.
            if (types == null || types.isEmpty() || types.contains(bs.getType())) {
                return BackupStorageInventory.valueOf(bs);
            }
        }
        return null;
    }

    void commitVolumeAsImage(CommitVolumeAsImageMsg msg, ReturnValueCompletion<String> completion) {
        // The stage is taken before the chain starts. The volume row is read by the message's
        // volume uuid and passed to $53 with the stage and the completion.
        TaskProgressRange stage = ProgressReportService.getTaskStage();
        VolumeInventory volume = VolumeInventory.valueOf(dbf.findByUuid(msg.getVolumeUuid(), VolumeVO.class));
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName(String.format("commit-volume-%s-as-image", msg.getVolumeUuid()));
        chain.then(new AliyunKvmBackend$53(this, msg, volume, stage, completion)).start();
    }

        static void access$31(AliyunKvmBackend backend, CommitVolumeAsImageMsg msg, ReturnValueCompletion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_92, null, null, new Object[]{backend, msg, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure185(new Object[]{backend, msg, completion, point}), point);
    }

    static final void access$31_aroundBody184(AliyunKvmBackend backend, CommitVolumeAsImageMsg msg, ReturnValueCompletion completion, JoinPoint point) {
        backend.commitVolumeAsImage(msg, completion);
    }

    /**
     * Commits the snapshot at snapshotPath into a template in the template workspace.
     */
    void commitVolumeAsImageFromSnapshot(CommitVolumeAsImageOnPrimaryStorageMsg msg, String snapshotPath, String hostUuid, ReturnValueCompletion<CommitVolumeAsImageRsp> completion) {
        CommitVolumeAsImageCmd cmd = new CommitVolumeAsImageCmd();
        cmd.uuid = self.getUuid();
        cmd.snapshotPath = snapshotPath;
        // The template goes to the workspace path made from the image uuid, the same path
        // revertVolumeFromSnapshotToCache writes and deleteTemporaryTemplate removes;
        // CommitVolumeAsImageCallbackCompletion passes the CommitVolumeAsImageRsp on.
        cmd.installPath = AliyunNasPrimaryStoragePathMaker.makeTemplateFromVolumeInWorkspacePath(self, msg.getImageUuid());
        httpCall(COMMIT_VOLUME_PATH, hostUuid, cmd, CommitVolumeAsImageRsp.class,
                new CommitVolumeAsImageCallbackCompletion(this, completion, new AsyncBackup[0], completion));
    }

        static void access$32(AliyunKvmBackend backend, CommitVolumeAsImageOnPrimaryStorageMsg msg, String snapshotPath, String hostUuid, ReturnValueCompletion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_93, null, null, new Object[]{backend, msg, snapshotPath, hostUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure187(new Object[]{backend, msg, snapshotPath, hostUuid, completion, point}), point);
    }

    static final void access$32_aroundBody186(AliyunKvmBackend backend, CommitVolumeAsImageOnPrimaryStorageMsg msg, String snapshotPath, String hostUuid, ReturnValueCompletion completion, JoinPoint point) {
        backend.commitVolumeAsImageFromSnapshot(msg, snapshotPath, hostUuid, completion);
    }

    /**
     * Commits the volume into the image on one backup storage through this storage's own message.
     */
    void commitVolumeToBackupStorage(String bsUuid, String volumeUuid, ImageVO imageVO, Completion completion) {
        // The image's ref to this backup storage is read before sending and given to $54 together
        // with the image row.
        ImageBackupStorageRefVO ref = Q.New(ImageBackupStorageRefVO.class).eq(ImageBackupStorageRefVO_.imageUuid, imageVO.getUuid())
                .eq(ImageBackupStorageRefVO_.backupStorageUuid, bsUuid).find();
        CommitVolumeAsImageOnPrimaryStorageMsg cmsg = new CommitVolumeAsImageOnPrimaryStorageMsg();
        cmsg.setPrimaryStorageUuid(self.getUuid());
        cmsg.setVolumeUuid(volumeUuid);
        cmsg.setImageUuid(imageVO.getUuid());
        cmsg.setBackupStorageUuid(bsUuid);
        // The commit is a message addressed to this storage's own primary storage service, of the
        // type that the CommitVolumeAsImageOnPrimaryStorageMsg handler above takes.
        bus.makeTargetServiceIdByResourceUuid(cmsg, PrimaryStorageConstant.SERVICE_ID, self.getUuid());
        bus.send(cmsg, new AliyunKvmBackend$54(this, completion, new AsyncBackup[0], imageVO, completion, ref));
    }

        static void access$29(AliyunKvmBackend backend, String bsUuid, String volumeUuid, ImageVO imageVO, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_91, null, null, new Object[]{backend, bsUuid, volumeUuid, imageVO, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure183(new Object[]{backend, bsUuid, volumeUuid, imageVO, completion, point}), point);
    }

    static final void access$29_aroundBody182(AliyunKvmBackend backend, String bsUuid, String volumeUuid, ImageVO imageVO, Completion completion, JoinPoint point) {
        backend.commitVolumeToBackupStorage(bsUuid, volumeUuid, imageVO, completion);
    }

    @Override
        void handle(CreateTemplateFromVolumeOnPrimaryStorageMsg msg, ReturnValueCompletion<CreateTemplateFromVolumeOnPrimaryStorageReply> replyCompletion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_66, this, this, msg, replyCompletion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure133(new Object[]{this, msg, replyCompletion, point}), point);
    }

    static final void handle_aroundBody132(AliyunKvmBackend backend, CreateTemplateFromVolumeOnPrimaryStorageMsg msg, ReturnValueCompletion replyCompletion, JoinPoint point) {
        // The stage is taken first; $63 gets the image, the volume, the stage, the caller's
        // completion and a fresh reply.
        TaskProgressRange stage = ProgressReportService.getTaskStage();
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName(String.format("create-template-%s-from-volume-%s", msg.getImageInventory().getUuid(), msg.getVolumeInventory().getUuid()));
        chain.then(new AliyunKvmBackend$63(backend, msg, msg.getImageInventory(), replyCompletion, msg.getVolumeInventory(), stage,
                new CreateTemplateFromVolumeOnPrimaryStorageReply())).start();
    }

    @Override
    void handle(TakeSnapshotMsg msg, ReturnValueCompletion<TakeSnapshotReply> completion) {
        VolumeSnapshotInventory sp = msg.getStruct().getCurrent();
        VolumeInventory vol = VolumeInventory.valueOf(dbf.findByUuid(sp.getVolumeUuid(), VolumeVO.class));
        // A volume with no root image, such as a data volume, gives $60 a null image; the volume
        // is the one the snapshot belongs to.
        ImageVO image = vol.getRootImageUuid() == null ? null : dbf.findByUuid(vol.getRootImageUuid(), ImageVO.class);
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName(String.format("take-snapshot-%s-for-volume-%s", sp.getUuid(), vol.getUuid()));
        chain.then(new AliyunKvmBackend$60(this, completion, vol, image == null ? null : ImageInventory.valueOf(image), msg, sp)).start();
    }

    @Override
        void handle(DeleteSnapshotOnPrimaryStorageMsg msg, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_65, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure131(new Object[]{this, msg, completion, point}), point);
    }

    static final void handle_aroundBody130(AliyunKvmBackend backend, DeleteSnapshotOnPrimaryStorageMsg msg, Completion completion, JoinPoint point) {
        // Deletes run as chain task $62, which gets the message.
        backend.thdf.chainSubmit(new AliyunKvmBackend$62(backend, completion, new AsyncBackup[0], msg, completion));
    }

    /**
     * Deletes the snapshot's bits through the host of its volume.
     */
        void deleteSnapshot(DeleteSnapshotOnPrimaryStorageMsg msg, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_64, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure129(new Object[]{this, msg, completion, point}), point);
    }

    static final void deleteSnapshot_aroundBody128(AliyunKvmBackend backend, DeleteSnapshotOnPrimaryStorageMsg msg, Completion completion, JoinPoint point) {
        VolumeVO vol = backend.dbf.findByUuid(msg.getSnapshot().getVolumeUuid(), VolumeVO.class);
        // With the volume row gone, any usable host is taken; otherwise the volume's own host is
        // used. Only the snapshot's install path is deleted, with ifEmpty false.
        String hostUuid = vol == null ? backend.getAvailableHostUuidForOperation() : backend.getAvailableHostFromVolume(VolumeInventory.valueOf(vol));
        if (hostUuid == null) {
            completion.fail(Platform.operr("no connected host to delete the snapshot[uuid:%s]", msg.getSnapshot().getUuid()));
            return;
        }
        backend.deleteBits(msg.getSnapshot().getPrimaryStorageInstallPath(), hostUuid, new AliyunKvmBackend$61(backend, completion, new AsyncBackup[0], completion));
    }

        static void access$35(AliyunKvmBackend backend, DeleteSnapshotOnPrimaryStorageMsg msg, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_94, null, null, new Object[]{backend, msg, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure189(new Object[]{backend, msg, completion, point}), point);
    }

    static final void access$35_aroundBody188(AliyunKvmBackend backend, DeleteSnapshotOnPrimaryStorageMsg msg, Completion completion, JoinPoint point) {
        backend.deleteSnapshot(msg, completion);
    }

    @Override
        void handle(MergeVolumeSnapshotOnPrimaryStorageMsg msg, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_69, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure139(new Object[]{this, msg, completion, point}), point);
    }

    static final void handle_aroundBody138(AliyunKvmBackend backend, MergeVolumeSnapshotOnPrimaryStorageMsg msg, Completion completion, JoinPoint point) {
        VolumeSnapshotInventory sp = msg.getFrom();
        VolumeInventory volume = msg.getTo();
        // The snapshot's own volume can differ from the target volume; when its row is gone, the
        // target volume is used instead.
        VolumeVO spVol = backend.dbf.findByUuid(sp.getVolumeUuid(), VolumeVO.class);
        VolumeInventory volumeSp = spVol == null ? volume : VolumeInventory.valueOf(spVol);
        // The image is the target's root image and can be null. In that case AliyunKvmBackend$66$3
        // skips the cache mount, and its rollback finds nothing to undo.
        ImageVO image = volume.getRootImageUuid() == null ? null : backend.dbf.findByUuid(volume.getRootImageUuid(), ImageVO.class);
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName(String.format("merge-snapshot-%s-to-volume-%s", sp.getUuid(), volume.getUuid()));
        chain.then(new AliyunKvmBackend$66(backend, completion, volume, image == null ? null : ImageInventory.valueOf(image), volumeSp, msg, sp)).start();
    }

    @Override
        void handle(CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg, ReturnValueCompletion<CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply> completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_68, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure137(new Object[]{this, msg, completion, point}), point);
    }

    static final void handle_aroundBody136(AliyunKvmBackend backend, CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg, ReturnValueCompletion completion, JoinPoint point) {
        // Queued as chain task $65, which gets the message.
        backend.thdf.chainSubmit(new AliyunKvmBackend$65(backend, completion, new AsyncBackup[0], msg, completion));
    }

    /**
     * Makes the new volume from the snapshot through the host of the snapshot's volume.
     */
        void createVolume(CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg, ReturnValueCompletion<CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply> completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_67, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure135(new Object[]{this, msg, completion, point}), point);
    }

    static final void createVolume_aroundBody134(AliyunKvmBackend backend, CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg, ReturnValueCompletion completion, JoinPoint point) {
        VolumeSnapshotInventory sp = msg.getSnapshot();
        VolumeInventory spVolume = VolumeInventory.valueOf(backend.dbf.findByUuid(sp.getVolumeUuid(), VolumeVO.class));
        // The image is the snapshot volume's root image, null when it has none; msg.getVolume() is
        // the new volume that $64 makes.
        ImageVO image = spVolume.getRootImageUuid() == null ? null : backend.dbf.findByUuid(spVolume.getRootImageUuid(), ImageVO.class);
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName(String.format("create-volume-%s-from-snapshot-%s", msg.getVolumeUuid(), sp.getUuid()));
        chain.then(new AliyunKvmBackend$64(backend, msg.getVolume(), msg, completion, spVolume, image == null ? null : ImageInventory.valueOf(image))).start();
    }

        static void access$36(AliyunKvmBackend backend, CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg, ReturnValueCompletion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_95, null, null, new Object[]{backend, msg, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure191(new Object[]{backend, msg, completion, point}), point);
    }

    static final void access$36_aroundBody190(AliyunKvmBackend backend, CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg, ReturnValueCompletion completion, JoinPoint point) {
        backend.createVolume(msg, completion);
    }

    @Override
        void handle(RevertVolumeFromSnapshotOnPrimaryStorageMsg msg, ReturnValueCompletion<RevertVolumeFromSnapshotOnPrimaryStorageReply> reply) {
        JoinPoint point = Factory.makeJP(ajc$tjp_70, this, this, msg, reply);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure141(new Object[]{this, msg, reply, point}), point);
    }

    static final void handle_aroundBody140(AliyunKvmBackend backend, RevertVolumeFromSnapshotOnPrimaryStorageMsg msg, ReturnValueCompletion reply, JoinPoint point) {
        VolumeInventory volume = msg.getVolume();
        // As in merge, the target volume is used when the snapshot's volume row is gone.
        VolumeVO spVol = backend.dbf.findByUuid(msg.getSnapshot().getVolumeUuid(), VolumeVO.class);
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName(String.format("revert-volume-%s-from-snapshot-%s", volume.getUuid(), msg.getSnapshot().getUuid()));
        chain.then(new AliyunKvmBackend$67(backend, reply, volume, msg, new RevertVolumeFromSnapshotOnPrimaryStorageReply(),
                spVol == null ? volume : VolumeInventory.valueOf(spVol))).start();
    }

    /**
     * A volume made from the snapshot through this storage's own message, under the image's uuid.
     */
    @Override
        void handle(CreateTemporaryVolumeFromSnapshotMsg msg, ReturnValueCompletion<CreateTemporaryVolumeFromSnapshotReply> completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_71, this, this, msg, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure143(new Object[]{this, msg, completion, point}), point);
    }

    static final void handle_aroundBody142(AliyunKvmBackend backend, CreateTemporaryVolumeFromSnapshotMsg msg, ReturnValueCompletion completion, JoinPoint point) {
        VolumeSnapshotInventory sp = msg.getSnapshot();
        // The temporary volume takes the image's uuid as its own, the Data type, and the
        // snapshot's size and format; for example, for image uuid i the new volume's uuid is also
        // i.
        VolumeInventory vol = new VolumeInventory();
        vol.setUuid(msg.getImageUuid());
        vol.setPrimaryStorageUuid(backend.self.getUuid());
        vol.setType(VolumeType.Data.toString());
        vol.setSize(sp.getSize());
        vol.setFormat(sp.getFormat());
        CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg cmsg = new CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg();
        cmsg.setPrimaryStorageUuid(backend.self.getUuid());
        cmsg.setSnapshot(sp);
        cmsg.setVolumeUuid(vol.getUuid());
        cmsg.setVolume(vol);
        // The message is addressed to this storage's own service, of the type
        // handle(CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg) takes;
        // CreateTemporaryVolumeCallBack fills the fresh reply.
        backend.bus.makeTargetServiceIdByResourceUuid(cmsg, PrimaryStorageConstant.SERVICE_ID, backend.self.getUuid());
        backend.bus.send(cmsg, new CreateTemporaryVolumeCallBack(backend, completion, new AsyncBackup[0], new CreateTemporaryVolumeFromSnapshotReply(), completion));
    }

    private ReturnValueCompletion<CreateMountDomainProperty> toVoid(ReturnValueCompletion<Void> completion) {
        // The property is dropped and success carries null; failures pass through unchanged.
        return new ReturnValueCompletion<CreateMountDomainProperty>(completion) {
            @Override
            public void success(CreateMountDomainProperty prop) {
                completion.success(null);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        };
    }

    void createImageCacheMountPoint(String hostUuid, VolumeInventory vol, ReturnValueCompletion<Void> completion) {
        // Mounts only the cache of the root image, looked up from the volume's rootImageUuid; the
        // volume's own dir is not mounted.
        ImageVO image = dbf.findByUuid(vol.getRootImageUuid(), ImageVO.class);
        createMountDomainForImage(ImageInventory.valueOf(image), hostUuid, toVoid(completion));
    }

    void createAttachVmBootVolumeMountPoint(String hostUuid, VolumeInventory vol, ReturnValueCompletion<Void> completion) {
        ImageVO image = vol.getRootImageUuid() == null ? null : dbf.findByUuid(vol.getRootImageUuid(), ImageVO.class);
        // A volume with no root image, or whose image row is gone, gets only its own dir mounted.
        if (image == null) {
            createDataVolumeMountPoint(hostUuid, vol, completion);
            return;
        }
        // The image cache is mounted first and the volume dir second. The image mount's property
        // is dropped, and a failed image mount stops before the volume is touched.
        createMountDomainForImage(ImageInventory.valueOf(image), hostUuid, new ReturnValueCompletion<CreateMountDomainProperty>(completion) {
            @Override
            public void success(CreateMountDomainProperty prop) {
                createDataVolumeMountPoint(hostUuid, vol, completion);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        });
    }

    void createDataVolumeMountPoint(String hostUuid, VolumeInventory vol, ReturnValueCompletion<Void> completion) {
        // Mounts the volume's dir through the volume path and reports only that it is done.
        createMountDomainForVolume(vol, hostUuid, toVoid(completion));
    }

    void createISOMountPoint(String hostUuid, VolumeInventory vol, ImageInventory iso, ReturnValueCompletion<Void> completion) {
        // The iso is mounted through the image path, so it uses the cached-image dirs like any
        // other image.
        createMountDomainForImage(iso, hostUuid, toVoid(completion));
    }

    /**
     * Makes a template of the image from the snapshot in the template workspace; the completion gets
     * its path there.
     */
    void revertVolumeFromSnapshotToCache(VolumeSnapshotInventory sp, String imageUuid, Integer version, boolean deleteTemp, ReturnValueCompletion<String> completion) {
        CreateTemplateFromSnapshotCmd cmd = new CreateTemplateFromSnapshotCmd();
        cmd.uuid = self.getUuid();
        cmd.snapshotInstallPath = sp.getPrimaryStorageInstallPath();
        // The template path is fixed before the call and returned on success, rather than read
        // from the agent's answer; the host and the mount come from the snapshot's volume.
        cmd.installPath = AliyunNasPrimaryStoragePathMaker.makeTemplateFromVolumeInWorkspacePath(self, imageUuid);
        httpCallOnVolumeHost(VolumeInventory.valueOf(dbf.findByUuid(sp.getVolumeUuid(), VolumeVO.class)), CREATE_TEMPLATE_FROM_SNAPSHOT_PATH, cmd, AgentRsp.class,
                new ReturnValueCompletion<AgentRsp>(completion) {
                    @Override
                    public void success(AgentRsp rsp) {
                        completion.success(cmd.installPath);
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        completion.fail(errorCode);
                    }
                });
    }

    void deleteTemporaryTemplate(ImageInventory image, VolumeSnapshotInventory sp, Completion completion) {
        // The parent folder of the image's workspace template path is deleted, the same path
        // revertVolumeFromSnapshotToCache and commitVolumeAsImageFromSnapshot write to.
        String hostUuid = getAvailableHostUuidForOperation();
        if (hostUuid == null) {
            completion.fail(Platform.operr("no connected host to delete the temporary template of the image[uuid:%s]", image.getUuid()));
            return;
        }
        deleteBits(PathUtil.parentFolder(AliyunNasPrimaryStoragePathMaker.makeTemplateFromVolumeInWorkspacePath(self, image.getUuid())), hostUuid, completion);
    }

        void setupAliyunNasFencer(KvmSetupSelfFencerExtensionPoint.KvmSetupSelfFencerParam param, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_74, this, this, param, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure149(new Object[]{this, param, completion, point}), point);
    }

    static final void setupAliyunNasFencer_aroundBody148(AliyunKvmBackend backend, KvmSetupSelfFencerExtensionPoint.KvmSetupSelfFencerParam param, Completion completion, JoinPoint point) {
        SetupSelfFencerCmd cmd = new SetupSelfFencerCmd();
        cmd.uuid = backend.self.getUuid();
        cmd.mountPath = AliyunNasPrimaryStoragePathMaker.makeMountCommondPath(backend.self);
        // The interval is read from PING_INTERVAL as a Long at setup, so a config change reaches a
        // host only at its next setup.
        cmd.interval = AliyunNasPrimaryStorageGlobalConfig.PING_INTERVAL.value(Long.class);
        backend.httpCall(SETUP_SELF_FENCER_PATH, param.getHostUuid(), cmd, AgentRsp.class, new AliyunKvmBackend$71(backend, completion, new AsyncBackup[0], completion));
    }

        void cancelAliyunNasFencer(KvmSetupSelfFencerExtensionPoint.KvmCancelSelfFencerParam param, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_75, this, this, param, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$AjcClosure151(new Object[]{this, param, completion, point}), point);
    }

    static final void cancelAliyunNasFencer_aroundBody150(AliyunKvmBackend backend, KvmSetupSelfFencerExtensionPoint.KvmCancelSelfFencerParam param, Completion completion, JoinPoint point) {
        // Cancel reuses SetupSelfFencerCmd with interval left null. Only the storage uuid and the
        // common path are sent, and AgentRspCompletion handles the reply.
        SetupSelfFencerCmd cmd = new SetupSelfFencerCmd();
        cmd.uuid = backend.self.getUuid();
        cmd.mountPath = AliyunNasPrimaryStoragePathMaker.makeMountCommondPath(backend.self);
        backend.httpCall(CANCEL_SELF_FENCER_PATH, param.getHostUuid(), cmd, AgentRsp.class, new AgentRspCompletion(backend, completion, new AsyncBackup[0], completion));
    }

    // ---------------------------------------------------------------- agent commands and responses

    public static class AgentCmd {
        /**
         * Every command built in this class sets this from self's uuid.
         */
        public String uuid;
    }

    public static class AgentRsp {
        /**
         * Defaults to true, so a response that leaves out the field counts as success.
         */
        public boolean success = true;
        public String error;
        /**
         * The capacity fields sit on the base response, so any response type can carry them.
         */
        public Long totalCapacity;
        public Long availableCapacity;
    }

    public static class InitCmd extends AgentCmd {
        public String url;
        public String mountPath;
        public String options;
    }

    public static class InitRsp extends AgentRsp {
        public boolean mounted;
    }

    public static class IsMountCmd extends AgentCmd {
        public String url;
        public String mountPath;
    }

    public static class IsMountRsp extends AgentRsp {
        public boolean ismounted;
    }

    public static class MountCmd extends AgentCmd {
        public String url;
        public String mountPath;
        public String dataPath;
        public String options;
    }

    public static class MountDataCmd extends MountCmd {
        /**
         * The one field MountDataCmd adds to MountCmd's url, mount path, data path and options.
         */
        public boolean force;
    }

    public static class RemountCmd extends AgentCmd {
        public String url;
        public String mountPath;
        public String options;
    }

    public static class UnmountCmd extends AgentCmd {
        public String mountPath;
    }

    public static class PingCmd extends AgentCmd {
        public String mountPath;
    }

    public static class GetCapacityCmd extends AgentCmd {
        public String mountPath;
    }

    public static class UpdateMountPointCmd extends AgentCmd {
        public String mountPath;
        public String url;
        public String newUrl;
        public String options;
    }

    public static class CheckMountCmd extends AgentCmd {
        public String mountPath;
    }

    public static class CheckMountRsp extends AgentRsp {
        public List<NasMountData> datas;
    }

    public static class DeleteBitsCmd extends AgentCmd {
        public String path;
        /**
         * folder and ifEmpty both default to false, and no sender in this class sets both: the two
         * message handlers set folder, and deleteBits sets ifEmpty.
         */
        public boolean folder;
        public boolean ifEmpty;
    }

    public static class CreateEmptyVolumeCmd extends AgentCmd {
        public String installPath;
        /**
         * The size is a primitive long, so a command built without a size goes out as 0.
         */
        public long size;
        public String volumeUuid;
    }

    public static class CreateVolumeFromCacheCmd extends AgentCmd {
        public String installPath;
        public String templatePathInCache;
        public String volumeUuid;
    }

    public static class CreateTemplateFromVolumeCmd extends AgentCmd {
        public String volumePath;
        public String installPath;
    }

    public static class CreateTemplateFromSnapshotCmd extends AgentCmd {
        public String snapshotInstallPath;
        public String installPath;
    }

    public static class ReInitCmd extends AgentCmd {
        public String imagePath;
        public String volumePath;
    }

    public static class ReinitImageRsp extends AgentRsp {
        public String newVolumeInstallPath;
    }

    public static class ResizeVolumeCmd extends AgentCmd {
        public String installPath;
        public long size;
    }

    public static class ResizeVolumeRsp extends AgentRsp {
        public long size;
    }

    public static class MergeSnapshotCmd extends AgentCmd {
        public String volumeUuid;
        public String snapshotInstallPath;
        public String workspaceInstallPath;
    }

    public static class MergeSnapshotRsp extends AgentRsp {
        public long size;
        public long actualSize;
    }

    public static class OfflineMergeSnapshotCmd extends AgentCmd {
        public boolean fullRebase;
        public String srcPath;
        public String destPath;
    }

    public static class RevertVolumeFromSnapshotCmd extends AgentCmd {
        public String snapshotInstallPath;
    }

    public static class RevertVolumeFromSnapshotRsp extends AgentRsp {
        public String newVolumeInstallPath;
        public long size;
    }

    public static class CheckBitsCmd extends AgentCmd {
        public String path;
    }

    public static class CheckBitsRsp extends AgentRsp {
        public boolean existing;
    }

    public static class CommitVolumeAsImageCmd extends AgentCmd {
        public String snapshotPath;
        public String installPath;
    }

    public static class CommitVolumeAsImageRsp extends AgentRsp {
        public String installPath;
        public long size;
        public long actualSize;
    }

    public static class GetVolumeSizeCmd extends AgentCmd {
        public String installPath;
        public String volumeUuid;
    }

    public static class GetVolumeSizeRsp extends AgentRsp {
        public long size;
        public long actualSize;
    }

    public static class SetupSelfFencerCmd extends AgentCmd {
        public String mountPath;
        /**
         * Boxed, so the cancel command can go out with no interval.
         */
        public Long interval;
    }

    /**
     * The image's bits in the storage's image cache, downloaded from its backup storage when the
     * cache lacks them.
     */
    public class ImageCache {
        /**
         * The outer backend. The chain task reads it as this$1.this$0 to reach self and httpCall.
         */
        final AliyunKvmBackend this$0 = AliyunKvmBackend.this;
        /**
         * image and primaryStorageInstallPath are read by the chain task for its signature, its
         * cache row query and its bits check. All four fields are set by whoever builds the
         * ImageCache, before download is called.
         */
        ImageInventory image;
        String primaryStorageInstallPath;
        String backupStorageUuid;
        String backupStorageInstallPath;

        void download(String hostUuid, ReturnValueCompletion<String> completion) {
            // Each call queues a new chain task under the signature made from the image and
            // storage uuids; the task, not this method, decides between reusing the cache and
            // downloading.
            thdf.chainSubmit(new AliyunKvmBackend$ImageCache$1(this, completion, new AsyncBackup[0], hostUuid, completion));
        }
    }

    private static void ajc$preClinit() {
        // Builds one static part per advised method, of kind method-execution, from the method
        // name, the declaring type, colon-joined parameter types and names, and the return type;
        // t, s, c, rvc and nec only shorten the type names.
        Factory factory = new Factory("AliyunKvmBackend.java", AliyunKvmBackend.class);
        String t = "org.fenlario.aliyun.nas.storage.primary.AliyunKvmBackend";
        String s = "java.lang.String";
        String c = "org.fenlario.header.core.Completion";
        String rvc = "org.fenlario.header.core.ReturnValueCompletion";
        String nec = "org.fenlario.header.core.NoErrorCompletion";
        // This part describes the six-argument private httpCall overload, the one that builds this
        // join point.
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "httpCall", t,
                s + ":" + s + ":org.fenlario.aliyun.nas.storage.primary.AliyunKvmBackend$AgentCmd:boolean:java.lang.Class:" + rvc,
                "path:hostUuid:cmd:noStatusCheck:rspType:completion", "", "void"), 160);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "attachHook", t, s + ":" + c, "clusterUuid:completion", "", "void"), 180);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "ismount", t, s + ":" + s + ":" + s + ":" + rvc, "hostUuid:url:mountPath:completion", "", "void"), 190);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "mount", t, s + ":" + s + ":" + s + ":" + s + ":" + c, "url:mountPath:dataPath:hostUuid:completion", "", "void"), 215);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "connect", t, s + ":" + c, "hostUuid:completion", "", "void"), 245);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "init", t, s + ":" + s + ":" + rvc, "hostUuid:url:completion", "", "void"), 258);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "uninit", t, s + ":" + s + ":" + nec, "mountUuid:hostUuid:completion", "", "void"), 272);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "createMountTarget", t, s + ":" + s + ":" + rvc, "accountUuid:hostUuid:completion", "", "void"), 287);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "deleteMountTarget", t, s + ":" + c, "mountUuid:completion", "", "void"), 304);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "deleteMountTarget", t, s + ":" + s + ":" + s + ":" + c, "hostUuid:mountUuid:mountPath:completion", "", "void"), 320);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "deleteMountTarget", t, s + ":" + s + ":" + s + ":" + nec, "hostUuid:mountUuid:mountPath:completion", "", "void"), 330);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "init", t, s + ":" + c, "hostUuid:completion", "", "void"), 344);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "connect", t, "java.util.List:" + s + ":" + c, "huuids:clusterUuid:completion", "", "void"), 364);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "connectByClusterUuid", t, s + ":" + rvc, "clusterUuid:completion", "", "void"), 378);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "ping", t, s + ":" + c, "nasId:completion", "", "void"), 402);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "pingFilter", t, "java.util.List:" + c, "hostUuids:completion", "", "void"), 418);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "pingFilterStep", t, s + ":" + c, "hostUuid:completion", "", "void"), 442);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "doPing", t, s + ":" + c, "hostUuid:completion", "", "void"), 452);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getPhysicalCapacity", t, s + ":" + rvc, "sourceUuid:completion", "", "void"), 473);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "updateMountPoint", t, s + ":" + s + ":" + s + ":" + c, "nasId:oldMountPath:newMountPath:completion", "", "void"), 502);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "remount", t, s + ":" + c, "hostUuid:completion", "", "void"), 520);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "mountHostToPrimary", t, s + ":" + c, "hostUuid:completion", "", "void"), 537);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "detachFromCluster", t, s + ":" + c, "clusterUuid:completion", "", "void"), 562);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "updateMount", t,
                s + ":org.fenlario.aliyun.nas.storage.primary.AliyunNasMountVolumeRefVO:" + c, "hostUuid:ref:completion", "", "void"), 590);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "unmount", t, s + ":" + s + ":" + s + ":" + c, "hostUuid:mountUuid:mountPath:completion", "", "void"), 612);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "unmountCommonPath", t, s + ":boolean:" + c, "hostUuid:deleteMount:completion", "", "void"), 622);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "mountCommonPath", t, s + ":" + c, "hostUuid:completion", "", "void"), 633);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "unmount", t, s + ":" + s + ":" + s + ":boolean:" + c, "hostUuid:mountUuid:mountPath:deleteMount:completion", "", "void"), 647);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "deleteBits", t, s + ":" + s + ":" + c, "path:hostUuid:completion", "", "void"), 740);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "handle", t,
                "org.fenlario.aliyun.nas.message.DeleteImageBitsOnPrimaryStorageMsg:" + c, "msg:completion", "", "void"), 770);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "deleteBits", t, s + ":boolean:" + s + ":" + c, "path:ifEmpty:hostUuid:completion", "", "void"), 750);
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "handle", t,
                "org.fenlario.aliyun.nas.message.ReMountHostToNasMsg:" + c, "msg:completion", "", "void"), 720);
        ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "checkMountOnHost", t, s + ":" + c, "hostUuid:completion", "", "void"), 690);
        // The access$ parts list the backend as the first parameter and use argN for every
        // parameter name.
        ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$7", t, t + ":" + s + ":" + s + ":" + rvc, "arg0:arg1:arg2:arg3", "", "void"), 287);
        ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$8", t, t + ":" + s + ":" + s + ":" + s + ":" + nec, "arg0:arg1:arg2:arg3:arg4", "", "void"), 330);
        ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$12", t, t + ":" + s + ":" + c, "arg0:arg1:arg2", "", "void"), 245);
        ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$13", t, t + ":java.util.List:" + s + ":" + c, "arg0:arg1:arg2:arg3", "", "void"), 364);
        // lambda$1 and lambda$2 keep some parameter names and use argN for the rest.
        ajc$tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$1", t, "java.util.List:" + s + ":org.fenlario.header.core.WhileCompletion", "arg0:hostUuid:compl", "", "void"), 424);
        ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$2", t, s + ":" + s + ":" + s + ":org.fenlario.header.core.WhileCompletion", "arg0:arg1:hostUuid:c", "", "void"), 568);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "handle", t, "org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg:" + rvc, "msg:replyCompletion", "", "void"), 1100);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "handle", t, "org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageMsg:" + rvc, "msg:completion", "", "void"), 1110);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "createRootVolume", t, "org.fenlario.header.storage.primary.InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg:" + rvc, "msg:completion", "", "void"), 1120);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "createEmptyVolume", t, "org.fenlario.header.volume.VolumeInventory:" + s + ":" + rvc, "volume:hostUuid:completion", "", "void"), 1130);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "mountDomainForImage", t, "org.fenlario.header.image.ImageInventory:" + s + ":" + s + ":" + rvc, "image:hostUuid:mountUuid:completion", "", "void"), 1140);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "createMountDomainForImage", t, "org.fenlario.header.image.ImageInventory:" + s + ":" + rvc, "image:hostUuid:completion", "", "void"), 1150);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "mountDomainForVolume", t, "org.fenlario.header.volume.VolumeInventory:" + s + ":" + s + ":" + rvc, "volume:hostUuid:mountUuid:completion", "", "void"), 1160);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "createMountDomainForVolume", t, "org.fenlario.header.volume.VolumeInventory:" + s + ":" + rvc, "volume:hostUuid:completion", "", "void"), 1170);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getHostFromVolume", t, "org.fenlario.header.volume.VolumeInventory:" + s + ":" + rvc, "volume:hostUuid:completion", "", "void"), 1180);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getHostFromVolumeSync", t, "org.fenlario.header.volume.VolumeInventory:" + s + ":" + rvc, "volume:volumeUuid:completion", "", "void"), 1190);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getHostFromVolumeSync", t, "org.fenlario.header.volume.VolumeInventory:" + rvc, "volume:completion", "", "void"), 1200);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "handle", t, "org.fenlario.header.storage.primary.DeleteVolumeOnPrimaryStorageMsg:" + c, "msg:completion", "", "void"), 1210);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "handle", t, "org.fenlario.header.storage.primary.DeleteIsoFromPrimaryStorageMsg:" + c, "msg:emptyCompletion", "", "void"), 1250);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "handle", t, "org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageMsg:" + rvc, "msg:completion", "", "void"), 1260);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "handle", t, "org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageMsg:" + c, "msg:emptyCompletion", "", "void"), 1270);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "handle", t, "org.fenlario.header.storage.primary.DeleteVolumeBitsOnPrimaryStorageMsg:" + c, "msg:emptyCompletion", "", "void"), 1280);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "syncVolumeSize", t, s + ":" + s + ":" + rvc, "installPath:volUuid:completion", "", "void"), 1290);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "deleteSnapshot", t, "org.fenlario.header.storage.primary.DeleteSnapshotOnPrimaryStorageMsg:" + c, "msg:completion", "", "void"), 1440);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "handle", t, "org.fenlario.header.storage.primary.DeleteSnapshotOnPrimaryStorageMsg:" + c, "msg:completion", "", "void"), 1450);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "handle", t, "org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageMsg:" + rvc, "msg:replyCompletion", "", "void"), 1460);
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "createVolume", t, "org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg:" + rvc, "msg:completion", "", "void"), 1470);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "handle", t, "org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg:" + rvc, "msg:completion", "", "void"), 1480);
        ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "handle", t, "org.fenlario.header.storage.primary.MergeVolumeSnapshotOnPrimaryStorageMsg:" + c, "msg:completion", "", "void"), 1490);
        ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "handle", t, "org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageMsg:" + rvc, "msg:reply", "", "void"), 1500);
        ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "handle", t, "org.fenlario.aliyun.nas.message.CreateTemporaryVolumeFromSnapshotMsg:" + rvc, "msg:completion", "", "void"), 1510);
        ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setupAliyunNasFencer", t, "org.fenlario.kvm.KvmSetupSelfFencerExtensionPoint$KvmSetupSelfFencerParam:" + c, "param:completion", "", "void"), 1540);
        ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "cancelAliyunNasFencer", t, "org.fenlario.kvm.KvmSetupSelfFencerExtensionPoint$KvmCancelSelfFencerParam:" + c, "param:completion", "", "void"), 1550);
        ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$9", t, t + ":" + s + ":" + s + ":" + rvc, "arg0:arg1:arg2:arg3", "", "void"), 1580);
        ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$10", t, t + ":" + s + ":" + s + ":" + nec, "arg0:arg1:arg2:arg3", "", "void"), 1590);
        ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$15", t, t + ":" + s + ":" + c, "arg0:arg1:arg2", "", "void"), 1620);
        ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$16", t, t + ":" + s + ":" + c, "arg0:arg1:arg2", "", "void"), 1630);
        ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$17", t, t + ":" + s + ":" + s + ":" + s + ":" + s + ":" + c, "arg0:arg1:arg2:arg3:arg4:arg5", "", "void"), 1640);
        ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$19", t, t + ":org.fenlario.header.image.ImageInventory:" + s + ":" + s + ":" + rvc, "arg0:arg1:arg2:arg3:arg4", "", "void"), 1650);
        ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$20", t, t + ":org.fenlario.header.volume.VolumeInventory:" + s + ":" + s + ":" + rvc, "arg0:arg1:arg2:arg3:arg4", "", "void"), 1660);
        ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$21", t, t + ":org.fenlario.header.volume.VolumeInventory:" + s + ":" + rvc, "arg0:arg1:arg2:arg3", "", "void"), 1670);
        ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$22", t, t + ":org.fenlario.header.volume.VolumeInventory:" + rvc, "arg0:arg1:arg2", "", "void"), 1680);
        ajc$tjp_89 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$23", t, t + ":" + s + ":" + s + ":" + s + ":" + s + ":boolean:" + c, "arg0:arg1:arg2:arg3:arg4:arg5:arg6", "", "void"), 1690);
        ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$25", t, t + ":" + s + ":" + s + ":" + s + ":" + s + ":" + c, "arg0:arg1:arg2:arg3:arg4:arg5", "", "void"), 1700);
        ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$29", t, t + ":" + s + ":" + s + ":org.fenlario.header.image.ImageVO:" + c, "arg0:arg1:arg2:arg3:arg4", "", "void"), 1710);
        ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$31", t, t + ":org.fenlario.header.storage.primary.CommitVolumeAsImageMsg:" + rvc, "arg0:arg1:arg2", "", "void"), 1720);
        ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$32", t, t + ":org.fenlario.header.storage.primary.CommitVolumeAsImageOnPrimaryStorageMsg:" + s + ":" + s + ":" + rvc, "arg0:arg1:arg2:arg3:arg4", "", "void"), 1730);
        ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$35", t, t + ":org.fenlario.header.storage.primary.DeleteSnapshotOnPrimaryStorageMsg:" + c, "arg0:arg1:arg2", "", "void"), 1740);
        ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$36", t, t + ":org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg:" + rvc, "arg0:arg1:arg2", "", "void"), 1750);
        ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$37", t, t + ":org.fenlario.header.volume.VolumeInventory:" + s + ":" + rvc, "arg0:arg1:arg2:arg3", "", "void"), 1760);
    }
}
