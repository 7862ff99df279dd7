/*
 * Mounts Aliyun NAS primary storage on KVM hosts and creates or removes the per-host mount targets
 * that volumes, image caches and ISOs need, hooking into host connect, reconnect and delete, VM
 * start, migration, volume attach, detach, delete and recovery, snapshot-to-template creation and
 * self-fencing. Each hook first checks whether the primary storage involved has type "AliyunNAS"
 * and returns at once if not. It then builds an AliyunKvmBackend for that storage and does the
 * work through it. Mount-target creation blocks the caller for up to 180 seconds through a
 * FutureCompletion. Unmounts are queued per host, mount and path through the thread facade.
 * AliyunNasMountVolumeRefVO rows (host, volume, NAS mount uuid) decide whether a volume still
 * needs a mount target on a host or has one to remove.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.transaction.annotation.Transactional;
import org.fenlario.aliyun.nas.core.AliyunNasPrimaryStorageExtensionPoint;
import org.fenlario.compute.host.PostHostConnectExtensionPoint;
import org.fenlario.compute.vm.IsoOperator;
import org.fenlario.core.Platform;
import org.fenlario.core.asyncbatch.While;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.core.db.SQL;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.core.thread.ThreadFacade;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.FutureCompletion;
import org.fenlario.header.core.NopeCompletion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.header.host.HostConnectionReestablishExtensionPoint;
import org.fenlario.header.host.HostDeleteExtensionPoint;
import org.fenlario.header.host.HostException;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.host.HostVO;
import org.fenlario.header.host.HypervisorType;
import org.fenlario.header.image.ImageBackupStorageRefInventory;
import org.fenlario.header.image.ImageConstant.ImageMediaType;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.image.ImageStatus;
import org.fenlario.header.image.ImageVO;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.backup.BackupStorageVO;
import org.fenlario.header.storage.primary.ExportImageFromPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ExportImageFromPrimaryStorageReply;
import org.fenlario.header.storage.primary.PrimaryStorageAO_;
import org.fenlario.header.storage.primary.PrimaryStorageConstant;
import org.fenlario.header.storage.primary.PrimaryStorageHostRefVO;
import org.fenlario.header.storage.primary.PrimaryStorageHostRefVO_;
import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.header.storage.primary.PrimaryStorageVO_;
import org.fenlario.header.storage.snapshot.CreateTemplateFromVolumeSnapshotExtensionPoint;
import org.fenlario.header.storage.snapshot.VolumeSnapshotBackupStorageRefVO;
import org.fenlario.header.storage.snapshot.VolumeSnapshotBackupStorageRefVO_;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;
import org.fenlario.header.vm.PostVmInstantiateResourceExtensionPoint;
import org.fenlario.header.vm.PreVmInstantiateResourceExtensionPoint;
import org.fenlario.header.vm.VmAttachVolumeExtensionPoint;
import org.fenlario.header.vm.VmBeforeStartOnHypervisorExtensionPoint;
import org.fenlario.header.vm.VmInstanceInventory;
import org.fenlario.header.vm.VmInstanceMigrateExtensionPoint;
import org.fenlario.header.vm.VmInstanceSpec;
import org.fenlario.header.vm.VmInstanceVO;
import org.fenlario.header.vm.VmInstantiateResourceException;
import org.fenlario.header.volume.RecoverDataVolumeExtensionPoint;
import org.fenlario.header.volume.VolumeDeletionExtensionPoint;
import org.fenlario.header.volume.VolumeFormat;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.header.volume.VolumeType;
import org.fenlario.header.volume.VolumeVO;
import org.fenlario.kvm.KVMAgentCommands;
import org.fenlario.kvm.KVMAttachVolumeExtensionPoint;
import org.fenlario.kvm.KVMDetachVolumeExtensionPoint;
import org.fenlario.kvm.KVMHostConnectExtensionPoint;
import org.fenlario.kvm.KVMHostConnectedContext;
import org.fenlario.kvm.KVMHostInventory;
import org.fenlario.kvm.KVMSystemTags;
import org.fenlario.kvm.KvmSetupSelfFencerExtensionPoint;
import org.fenlario.kvm.VolumeTO;
import org.fenlario.storage.volume.ChangeVolumeInstallPathExtensionPoint;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

import static org.fenlario.core.Platform.operr;

@Configurable(preConstruction = true, autowire = Autowire.BY_TYPE)
public class AliyunKvmFactory implements HypervisorFactory, KVMHostConnectExtensionPoint, RecoverDataVolumeExtensionPoint,
        HostConnectionReestablishExtensionPoint, AliyunNasPrimaryStorageExtensionPoint, VolumeDeletionExtensionPoint,
        HostDeleteExtensionPoint, VmInstanceMigrateExtensionPoint, VmBeforeStartOnHypervisorExtensionPoint,
        PostVmInstantiateResourceExtensionPoint, CreateTemplateFromVolumeSnapshotExtensionPoint,
        VmAttachVolumeExtensionPoint, KVMAttachVolumeExtensionPoint, KVMDetachVolumeExtensionPoint,
        PreVmInstantiateResourceExtensionPoint, PostHostConnectExtensionPoint, ChangeVolumeInstallPathExtensionPoint,
        KvmSetupSelfFencerExtensionPoint {
    /**
     * Message bus used only by the template-from-snapshot upload flow to reach the primary storage
     * service.
     */
    @Autowired
    CloudBus bus;
    /**
     * Database facade used for lookups by uuid and for saving mount refs after an install-path
     * change.
     */
    @Autowired
    DatabaseFacade dbf;
    /**
     * Thread facade whose chainSubmit serializes unmount requests that share a sync signature.
     */
    @Autowired
    protected ThreadFacade thdf;

    static final CLogger logger = Utils.getLogger(AliyunKvmFactory.class);

    /**
     * Bundles the inputs of one mount-target creation: the target host, the storage, and either a
     * volume or an ISO image. The volume path of createMountTarget reads vol and ignores iso. The
     * ISO path reads iso and passes vol through as set, which beforeMigrateVm leaves unset. Specs
     * built by the attach hooks are also stored in the hook's data map, so the failure hooks can
     * find the host and volume to unmount.
     */
    class CreateMountTargetSpec {
        private VolumeInventory vol;
        private ImageInventory iso;
        private String destHostUuid;
        private PrimaryStorageVO ps;

        public VolumeInventory getVol() {
            return vol;
        }

        public void setVol(VolumeInventory vol) {
            this.vol = vol;
        }

        public String getDestHostUuid() {
            return destHostUuid;
        }

        public void setDestHostUuid(String destHostUuid) {
            this.destHostUuid = destHostUuid;
        }

        public PrimaryStorageVO getPs() {
            return ps;
        }

        public void setPs(PrimaryStorageVO ps) {
            this.ps = ps;
        }

        public ImageInventory getIso() {
            return iso;
        }

        public void setIso(ImageInventory iso) {
            this.iso = iso;
        }
    }

    /**
     * Ties this factory to the KVM hypervisor; the string must match the hypervisor type the
     * registry looks up.
     */
    @Override
    public String getHypervisorType() {
        return "KVM";
    }

    /**
     * Builds a new backend for each call and caches nothing, so each backend reflects the storage
     * record it was given.
     */
    @Override
    public HypervisorBackend getHypervisorBackend(PrimaryStorageVO vo) {
        return new AliyunKvmBackend(vo);
    }

    /**
     * Builds the host-connect flow that mounts every AliyunNAS storage attached to the host's
     * cluster onto the connecting host. Unlike createPostHostConnectFlow, a mount failure here
     * fails the connect. Before mounting, it runs the qemu-img version check, which throws instead
     * of calling trigger.fail.
     */
    public Flow createKvmHostConnectingFlow(final KVMHostConnectedContext context) {
        return new NoRollbackFlow() {
            String __name__ = "mount-primary-storage-from-host";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                // An empty list means the cluster has no AliyunNAS storage, so the flow moves on
                // without touching the host.
                List<PrimaryStorageVO> pss = getPrimaryStorageForHost(context.getInventory().getClusterUuid());
                if (pss.isEmpty()) {
                    trigger.next();
                    return;
                }

                // Throws OperationFailureException straight out of run() when the host's qemu-img
                // version sits on the other side of 2.0.0 from hosts that already share these
                // storages.
                checkQemuImgVersionInOtherClusters(context, pss);

                // The storages are mounted one per iteration. On the first failure, allDone() ends
                // the loop, so the remaining storages are not tried.
                new While<>(pss).each((pvo, wcomp) -> {
                    new AliyunKvmBackend(pvo).mountHostToPrimary(context.getInventory().getUuid(), new Completion(trigger) {
                        @Override
                        public void success() {
                            wcomp.done();
                        }

                        // Recording the error before allDone() lets the done handler see it and
                        // fail the trigger with this cause.
                        @Override
                        public void fail(ErrorCode errorCode) {
                            wcomp.addError(errorCode);
                            wcomp.allDone();
                        }
                    });
                }).run(new WhileDoneCompletion(trigger) {
                    // Only the first collected cause is reported. Because the loop stops at the
                    // first failure, that is the failure that ended it.
                    @Override
                    public void done(ErrorCodeList errorCodeList) {
                        if (errorCodeList.getCauses().isEmpty()) {
                            trigger.next();
                        } else {
                            trigger.fail(errorCodeList.getCauses().get(0));
                        }
                    }
                });
            }
        };
    }

    /**
     * Selects the AliyunNAS primary storages attached to the given cluster through
     * PrimaryStorageClusterRefVO, read-only.
     */
    @Transactional(readOnly = true)
    final List<PrimaryStorageVO> getPrimaryStorageForHost(String clusterUuid) {
        String sql = "select p from PrimaryStorageVO p where p.type = :ptype and p.uuid in" +
                " (select r.primaryStorageUuid from PrimaryStorageClusterRefVO r where r.clusterUuid = :clusterUuid)";
        return SQL.New(sql).param("clusterUuid", clusterUuid).param("ptype", "AliyunNAS").list();
    }

    /**
     * Rejects a host whose qemu-img version is on the opposite side of 2.0.0 from any host in any
     * cluster attached to the given storages. For example, mine "1.5.3" against another host's
     * "2.12.0" gives mine < "2.0.0" and theirs ≥ "2.0.0", so it throws. Two hosts both at "2.6.0",
     * or both below 2.0.0, pass. Versions are compared as strings with String.compareTo.
     */
    final void checkQemuImgVersionInOtherClusters(KVMHostConnectedContext context, List<PrimaryStorageVO> invs) {
        // Version token read from the connecting host's QEMU_IMG_VERSION system tag.
        final String mine = KVMSystemTags.QEMU_IMG_VERSION.getTokenByResourceUuid(context.getInventory().getUuid(), "version");
        List<String> psUuids = invs.stream().map(PrimaryStorageVO::getUuid).collect(Collectors.toList());
        // The anonymous Callable is called immediately, inline, only to run the query under a
        // read-only transaction annotation. The query collects every host in every cluster linked
        // to these storages, grouped so each host appears once. The connecting host's own cluster
        // is included whenever it is linked.
        List<String> otherHostUuids = new Callable<List<String>>() {
            @Override
            @Transactional(readOnly = true)
            public List<String> call() {
                String sql = "select h.uuid" +
                        " from PrimaryStorageClusterRefVO ref, HostVO h" +
                        " where ref.primaryStorageUuid in (:psUuids)" +
                        " and h.clusterUuid = ref.clusterUuid" +
                        " group by h.uuid";
                return SQL.New(sql, String.class).param("psUuids", psUuids).list();
            }
        }.call();

        // Hosts without a qemu-img version tag have no entry in this map and are not checked.
        Map<String, List<String>> qemuTags = KVMSystemTags.QEMU_IMG_VERSION.getTags(otherHostUuids);
        for (Map.Entry<String, List<String>> e : qemuTags.entrySet()) {
            // Only the first tag of each host is read for its version.
            String version = KVMSystemTags.QEMU_IMG_VERSION.getTokenByTag(e.getValue().get(0), "version");
            // The two conditions together are true exactly when one side is at or above 2.0.0 and
            // the other is below it.
            if ((version.compareTo("2.0.0") >= 0 && mine.compareTo("2.0.0") < 0)
                    || (version.compareTo("2.0.0") < 0 && mine.compareTo("2.0.0") >= 0)) {
                ErrorCode err = operr("unable to attach a primary storage to cluster. Kvm host[uuid:%s, name:%s] in cluster has qemu-img with version[%s];" +
                        " but the primary storage has attached to a cluster that has kvm host[uuid:%s], which has qemu-img with version[%s]." +
                        " qemu-img version greater than %s is incompatible with versions less than %s, this will causes volume snapshot operation to fail." +
                        " Please avoid attaching a primary storage to clusters that have different Linux distributions," +
                        " in order to prevent qemu-img version mismatch", context.getInventory().getUuid(), context.getInventory().getName(), mine,
                        e.getKey(), version, "2.0.0", "2.0.0");
                throw new OperationFailureException(err);
            }
        }
    }

    /**
     * Same selection as getPrimaryStorageForHost, driven by the host's cluster. It is used on
     * reconnect and for the post-connect flow.
     */
    @Transactional
    private List<PrimaryStorageVO> getPrimaryStorageHostShouldMount(HostInventory host) {
        String sql = "select p from PrimaryStorageVO p where p.type = :type and p.uuid in " +
                "(select ref.primaryStorageUuid from PrimaryStorageClusterRefVO ref where ref.clusterUuid = :clusterUuid)";
        return SQL.New(sql).param("type", "AliyunNAS").param("clusterUuid", host.getClusterUuid()).list();
    }

    /**
     * Remounts every AliyunNAS storage of the host's cluster after a reconnect and blocks the
     * calling thread until all mounts finish. The first failure stops the loop and is thrown as
     * OperationFailureException.
     */
    @Override
    public void connectionReestablished(HostInventory inv) throws HostException {
        List<PrimaryStorageVO> ps = getPrimaryStorageHostShouldMount(inv);
        if (ps.isEmpty()) {
            return;
        }

        // FutureCompletion lets this synchronous extension point wait on the asynchronous mounts.
        // It is built with no parent completion.
        FutureCompletion compl = new FutureCompletion(null);
        new While<>(ps).each((PrimaryStorageVO pvo, WhileCompletion c) ->
                new AliyunKvmBackend(pvo).mountHostToPrimary(inv.getUuid(), new Completion(c) {
                    @Override
                    public void success() {
                        c.done();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        c.addError(errorCode);
                        c.allDone();
                    }
                })).run(new WhileDoneCompletion(compl) {
            @Override
            public void done(ErrorCodeList errorCodeList) {
                // The first mount error collected in errorCodeList fails the reconnect.
                if (errorCodeList.getCauses().isEmpty()) {
                    compl.success();
                } else {
                    compl.fail(errorCodeList.getCauses().get(0));
                }
            }
        });

        // await() has no timeout here, so the reconnect thread waits as long as the mounts take.
        compl.await();
        if (!compl.isSuccess()) {
            throw new OperationFailureException(compl.getErrorCode());
        }
    }

    /**
     * Limits this reestablish extension to KVM hosts.
     */
    @Override
    public HypervisorType getHypervisorTypeForReestablishExtensionPoint() {
        return HypervisorType.valueOf("KVM");
    }

    /**
     * Delegates the mount check for the given URL and mount path to a backend built for this
     * storage.
     */
    @Override
    public void isMounted(PrimaryStorageVO vo, String url, String mountPath, ReturnValueCompletion<Boolean> completion) {
        new AliyunKvmBackend(vo).isMounted(url, mountPath, completion);
    }

    /**
     * Queues an unmount of one NAS mount from one host. Requests with the same host, mount uuid
     * and path run one after another; requests that differ in any of the three may run
     * concurrently. The caller's completion is called before the chain advances.
     */
    @Override
    public void unmount(PrimaryStorageVO vo, String hostUuid, String mountUuid, String mountPath, Completion completion) {
        thdf.chainSubmit(new ChainTask(completion) {
            @Override
            public String getSyncSignature() {
                // Example: host "h1", mount "m1" and path "/p" give the signature
                // "unmount-h1-m1-/p". A second request for the same triple waits for the first to
                // call chain.next().
                return String.format("unmount-%s-%s-%s", hostUuid, mountUuid, mountPath);
            }

            @Override
            public void run(SyncTaskChain chain) {
                // Uses the backend's syncUnmount inside the queued task, so the task stays in the
                // chain until the backend answers.
                new AliyunKvmBackend(vo).syncUnmount(hostUuid, mountUuid, mountPath, new Completion(completion) {
                    @Override
                    public void success() {
                        completion.success();
                        chain.next();
                    }

                    // chain.next() must also run on failure, or later unmounts with this signature
                    // would never start.
                    @Override
                    public void fail(ErrorCode errorCode) {
                        completion.fail(errorCode);
                        chain.next();
                    }
                });
            }

            @Override
            public String getName() {
                return getSyncSignature();
            }
        });
    }

    public void preDeleteVolume(VolumeInventory volume) {
    }

    public void beforeDeleteVolume(VolumeInventory volume) {
    }

    /**
     * After a volume is deleted, unmounts it from every host that has a mount ref for it. Volumes
     * on other storage types, or with no refs, succeed at once. Every ref is attempted even when
     * some fail, and the first failure is reported.
     */
    @Override
    public void afterDeleteVolume(VolumeInventory volume, Completion completion) {
        PrimaryStorageVO vo = Q.New(PrimaryStorageVO.class)
                .eq(PrimaryStorageAO_.type, "AliyunNAS")
                .eq(PrimaryStorageAO_.uuid, volume.getPrimaryStorageUuid())
                .find();
        if (vo == null) {
            completion.success();
            return;
        }

        // Each ref names one host where this volume's data directory is mounted; one volume can
        // have several.
        List<AliyunNasMountVolumeRefVO> mounts = Q.New(AliyunNasMountVolumeRefVO.class)
                .eq(AliyunNasMountVolumeRefVO_.volumeUuid, volume.getUuid()).list();

        // The data directory depends only on the storage and the volume, so one path serves every
        // host's unmount.
        String dataPath = AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(vo, volume);

        if (mounts.isEmpty()) {
            completion.success();
            return;
        }

        // A failed unmount still calls done() rather than allDone(), so one failing host does not
        // prevent unmount attempts on the others.
        new While<>(mounts).all((mount, c) ->
                unmount(vo, mount.getHostUuid(), mount.getNasMountUuid(), dataPath, new Completion(c) {
                    @Override
                    public void success() {
                        c.done();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        c.addError(errorCode);
                        c.done();
                    }
                }))
                .run(new WhileDoneCompletion(completion) {
                    @Override
                    public void done(ErrorCodeList errorCodeList) {
                        if (errorCodeList.getCauses().isEmpty()) {
                            completion.success();
                        } else {
                            completion.fail(errorCodeList.getCauses().get(0));
                        }
                    }
                });
    }

    public void failedToDeleteVolume(VolumeInventory volume, ErrorCode errorCode) {
    }

    public void preRecoverDataVolume(VolumeInventory vol) {
    }

    /**
     * Before a data volume is recovered, makes sure a mount target exists on a host that can serve
     * it. It returns without action when the volume has no install path, is not on AliyunNAS, or
     * belongs to a VM that has no host. Mount-target creation blocks up to 180 seconds and throws
     * on failure.
     */
    public void beforeRecoverDataVolume(VolumeInventory vol) {
        // A volume without an install path has nothing on the NAS to mount.
        if (vol.getInstallPath() == null) {
            return;
        }

        PrimaryStorageVO vo = Q.New(PrimaryStorageVO.class).eq(PrimaryStorageAO_.type, "AliyunNAS")
                .eq(PrimaryStorageVO_.uuid, vol.getPrimaryStorageUuid())
                .find();
        if (vo == null) {
            return;
        }

        // a volume attached to a vm without host needs no mount point now
        if (vol.getVmInstanceUuid() != null) {
            VmInstanceVO vm = dbf.findByUuid(vol.getVmInstanceUuid(), VmInstanceVO.class);
            if (vm != null && vm.getHostUuid() == null) {
                return;
            }
        }

        // The backend picks the host. A null answer means no host can serve the volume, and
        // recovery is aborted by the exception below.
        AliyunKvmBackend bkd = new AliyunKvmBackend(vo);
        String hostUuid = bkd.getAvailableHostFromVolume(vol);
        if (hostUuid == null) {
            throw new OperationFailureException(operr("no available host could download imagecache!"));
        }

        // Only vol, ps and destHostUuid are set, so createMountTarget takes the non-ISO path and
        // picks the mount-point kind from the volume's type and VM.
        CreateMountTargetSpec spec = new CreateMountTargetSpec();
        spec.setDestHostUuid(hostUuid);
        spec.setPs(vo);
        spec.setVol(vol);
        createMountTarget(spec);
    }

    public void afterRecoverDataVolume(VolumeInventory vol) {
    }

    public void preDeleteHost(HostInventory inventory) throws HostException {
    }

    /**
     * Before a host is deleted, unmounts every AliyunNAS mount recorded for it and blocks until
     * done. Volume refs are unmounted at the volume data directory and image refs at the
     * cached-image directory. The first failure stops the loop and is thrown, which aborts the
     * deletion.
     */
    public void beforeDeleteHost(HostInventory inventory) {
        String sql = "select ps from PrimaryStorageVO ps, ClusterVO c, PrimaryStorageClusterRefVO ref, HostVO h" +
                " where h.uuid = :huuid and ps.uuid = ref.primaryStorageUuid and ref.clusterUuid = c.uuid" +
                " and ps.type = :ptype and h.clusterUuid = c.uuid";

        // find() returns one storage even if several AliyunNAS storages are attached to the host's
        // cluster. That storage is used to build every path below.
        PrimaryStorageVO vo = SQL.New(sql).param("huuid", inventory.getUuid())
                .param("ptype", "AliyunNAS").find();
        if (vo == null) {
            return;
        }

        logger.debug("unmount all data mount path before delete host");
        // Every ref of this host is unmounted, whatever its volume or image.
        List<AliyunNasMountVolumeRefVO> refs = Q.New(AliyunNasMountVolumeRefVO.class).eq(AliyunNasMountVolumeRefVO_.hostUuid, inventory.getUuid()).list();
        ErrorCodeList errList = new ErrorCodeList();
        FutureCompletion completion = new FutureCompletion();
        new While<>(refs).all((ref, comp) -> {
            String path;
            // A ref carries either a volume uuid or an image uuid. A ref with no volume uuid is
            // treated as an image-cache mount.
            if (ref.getVolumeUuid() != null) {
                VolumeInventory vol = VolumeInventory.valueOf(dbf.findByUuid(ref.getVolumeUuid(), VolumeVO.class));
                path = AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(vo, vol);
            } else {
                ImageInventory image = ImageInventory.valueOf(dbf.findByUuid(ref.getImageUuid(), ImageVO.class));
                path = AliyunNasPrimaryStoragePathMaker.makeCachedImageDataDir(vo, image);
            }

            unmount(vo, inventory.getUuid(), ref.getNasMountUuid(), path, new Completion(comp) {
                @Override
                public void success() {
                    comp.done();
                }

                // Errors are kept in the outer errList rather than on the loop completion.
                // allDone() stops the remaining unmounts after the first failure.
                @Override
                public void fail(ErrorCode errorCode) {
                    errList.getCauses().add(errorCode);
                    comp.allDone();
                }
            });
        }).run(new WhileDoneCompletion(completion) {
            @Override
            public void done(ErrorCodeList errorCodeList) {
                // Decides from errList, not from the loop's own errorCodeList, since failures are
                // recorded only in errList.
                if (!errList.getCauses().isEmpty()) {
                    completion.fail(errList.getCauses().get(0));
                } else {
                    completion.success();
                }
            }
        });

        // No timeout: host deletion waits until every queued unmount has answered.
        completion.await();
        if (!completion.isSuccess()) {
            throw new OperationFailureException(completion.getErrorCode());
        }
    }

    /**
     * After the host is gone, hard-deletes the PrimaryStorageHostRefVO row linking it to its
     * cluster's AliyunNAS storage. The host lookup still needs the HostVO row, so if that row is
     * already gone, find() returns null and nothing is deleted.
     */
    public void afterDeleteHost(HostInventory inventory) {
        String sql = "select ps from PrimaryStorageVO ps, ClusterVO c, PrimaryStorageClusterRefVO ref, HostVO h" +
                " where h.uuid = :huuid and ps.uuid = ref.primaryStorageUuid and ref.clusterUuid = c.uuid" +
                " and ps.type = :ptype and h.clusterUuid = c.uuid";

        PrimaryStorageVO vo = SQL.New(sql).param("huuid", inventory.getUuid())
                .param("ptype", "AliyunNAS").find();
        if (vo == null) {
            return;
        }

        SQL.New(PrimaryStorageHostRefVO.class)
                .eq(PrimaryStorageHostRefVO_.primaryStorageUuid, vo.getUuid())
                .eq(PrimaryStorageHostRefVO_.hostUuid, inventory.getUuid())
                .hardDelete();
    }

    /**
     * Default entry for volume mount targets; the ISO path must be asked for explicitly.
     */
    private void createMountTarget(CreateMountTargetSpec spec) {
        createMountTarget(spec, false);
    }

    /**
     * Creates an ISO mount point on the destination host through a one-step flow chain and waits
     * up to 180 seconds (180000 ms) for it. It throws OperationFailureException if the chain has
     * not succeeded by the end of the wait. The host-to-storage mount that the volume path does
     * first is not done here.
     */
    private void createMountTargetForISO(CreateMountTargetSpec spec) {
        final AliyunKvmBackend bkd = new AliyunKvmBackend(spec.getPs());
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        FutureCompletion completion = new FutureCompletion();
        chain.then(new NoRollbackFlow() {
            String __name__ = "create-mount_target";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                bkd.createISOMountPoint(spec.getDestHostUuid(), spec.getVol(), spec.getIso(),new ReturnValueCompletion<Void>(trigger) {
                    @Override
                    public void success(Void returnValue) {
                        trigger.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        trigger.fail(errorCode);
                    }
                });
            }
        }).done(new FlowDoneHandler(completion) {
            @Override
            public void handle(Map data) {
                completion.success();
            }
        }).error(new FlowErrorHandler(completion) {
            @Override
            public void handle(ErrorCode errCode, Map data) {
                completion.fail(errCode);
            }
        }).start();

        // TimeUnit.SECONDS.toMillis(180) is 180000. After the wait, isSuccess() tells whether the
        // flow actually finished successfully.
        completion.await(TimeUnit.SECONDS.toMillis(180));

        if (!completion.isSuccess()) {
            throw new OperationFailureException(completion.getErrorCode());
        }
    }

    /**
     * Mounts the storage on the destination host, then creates the kind of mount point the volume
     * needs. It blocks up to 180 seconds and throws OperationFailureException on failure or if the
     * chain has not succeeded by the end of the wait. The flows are NoRollbackFlow, so a failure
     * in the second step leaves the host mounted.
     */
    private void createMountTarget(CreateMountTargetSpec spec, boolean isISO) {
        if (isISO) {
            createMountTargetForISO(spec);
            return;
        }
        final AliyunKvmBackend bkd = new AliyunKvmBackend(spec.getPs());
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        FutureCompletion completion = new FutureCompletion();
        chain.then(new NoRollbackFlow() {
            String __name__ = "mount-primary-storage-from-host";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                // The host must have the storage mounted before a per-volume mount point can be
                // created under it, which is why this step comes first.
                bkd.mountHostToPrimary(spec.getDestHostUuid(), new Completion(trigger) {
                    @Override
                    public void success() {
                        trigger.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        trigger.fail(errorCode);
                    }
                });
            }
        }).then(new NoRollbackFlow() {
            String __name__ = "create-mount_target";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                // A root volume with no VM gets an image-cache mount point, and a root volume
                // attached to a VM gets a boot-volume mount point. Any other type, such as a Data
                // volume with or without a VM, falls to the data-volume mount point.
                if (spec.getVol().getType().equals(VolumeType.Root.toString()) && spec.getVol().getVmInstanceUuid() == null) {
                    bkd.createImageCacheMountPoint(spec.getDestHostUuid(), spec.getVol(), new ReturnValueCompletion<Void>(trigger) {
                        @Override
                        public void success(Void returnValue) {
                            trigger.next();
                        }

                        @Override
                        public void fail(ErrorCode errorCode) {
                            trigger.fail(errorCode);
                        }
                    });
                } else if (spec.getVol().getType().equals(VolumeType.Root.toString()) && spec.getVol().getVmInstanceUuid() != null) {
                    bkd.createAttachVmBootVolumeMountPoint(spec.getDestHostUuid(), spec.getVol(), new ReturnValueCompletion<Void>(trigger) {
                        @Override
                        public void success(Void returnValue) {
                            trigger.next();
                        }

                        @Override
                        public void fail(ErrorCode errorCode) {
                            trigger.fail(errorCode);
                        }
                    });
                } else {
                    bkd.createDataVolumeMountPoint(spec.getDestHostUuid(), spec.getVol(), new ReturnValueCompletion<Void>(trigger) {
                        @Override
                        public void success(Void returnValue) {
                            trigger.next();
                        }

                        @Override
                        public void fail(ErrorCode errorCode) {
                            trigger.fail(errorCode);
                        }
                    });
                }
            }
        }).done(new FlowDoneHandler(completion) {
            @Override
            public void handle(Map data) {
                completion.success();
            }
        }).error(new FlowErrorHandler(completion) {
            @Override
            public void handle(ErrorCode errCode, Map data) {
                completion.fail(errCode);
            }
        }).start();

        // The caller's thread waits here, so every hook that calls createMountTarget can be held
        // for up to three minutes per volume.
        completion.await(TimeUnit.SECONDS.toMillis(180));

        if (!completion.isSuccess()) {
            throw new OperationFailureException(completion.getErrorCode());
        }
    }

    /**
     * Before a VM migrates, creates mount targets on the destination host for each of its volumes,
     * one at a time, then for each attached ISO that still has an image record. Only the root
     * volume's storage is looked up, and that storage is used for every volume and ISO. Any
     * failure throws and aborts the migration.
     */
    @Override
    public void beforeMigrateVm(VmInstanceInventory inv, String destHostUuid) {
        String sql = "select ps from PrimaryStorageVO ps, VolumeVO volume" +
                " where volume.uuid = :uuid and ps.uuid = volume.primaryStorageUuid" +
                " and ps.type = :ptype";
        PrimaryStorageVO vo = SQL.New(sql).param("uuid", inv.getRootVolumeUuid())
                .param("ptype", "AliyunNAS").find();
        if (vo == null) {
            return;
        }

        // Sequential and blocking: a VM with three volumes can wait up to three 180-second windows
        // before the ISO step starts.
        for (VolumeInventory vol : inv.getAllVolumes()) {
            CreateMountTargetSpec spec = new CreateMountTargetSpec();
            spec.setDestHostUuid(destHostUuid);
            spec.setPs(vo);
            spec.setVol(vol);
            createMountTarget(spec);
        }

        // ISO uuids come from the VM's ISO records. An ISO whose image record is gone is skipped
        // instead of failing the migration.
        List<String> vmIsoUuids = IsoOperator.getIsoUuidByVmUuid(inv.getUuid());
        if (!vmIsoUuids.isEmpty()) {
            for (String isouuid : vmIsoUuids) {
                ImageVO image = dbf.findByUuid(isouuid, ImageVO.class);
                if (image == null) {
                    continue;
                }
                CreateMountTargetSpec spec = new CreateMountTargetSpec();
                spec.setDestHostUuid(destHostUuid);
                spec.setPs(vo);
                spec.setIso(ImageInventory.valueOf(image));
                createMountTarget(spec, true);
            }
        }
    }

    /**
     * After a successful migration, removes the mount targets of the VM's volumes from the source
     * host. Volumes with no ref on the source are skipped. The unmounts are queued with
     * NopeCompletion, so this returns before they finish and their failures are not reported.
     */
    public void afterMigrateVm(VmInstanceInventory inv, String srcHostUuid) {
        String sql = "select ps from PrimaryStorageVO ps, VolumeVO volume" +
                " where volume.uuid = :uuid and ps.uuid = volume.primaryStorageUuid" +
                " and ps.type = :ptype";
        PrimaryStorageVO vo = SQL.New(sql).param("uuid", inv.getRootVolumeUuid())
                .param("ptype", "AliyunNAS").find();
        if (vo == null) {
            return;
        }

        for (VolumeInventory vol : inv.getAllVolumes()) {
            logger.debug((String.format("delete target: %s, which is %s", vol.getUuid(), vol.getType())));
            AliyunNasMountVolumeRefVO ref = Q.New(AliyunNasMountVolumeRefVO.class)
                    .eq(AliyunNasMountVolumeRefVO_.hostUuid, srcHostUuid)
                    .eq(AliyunNasMountVolumeRefVO_.volumeUuid, vol.getUuid())
                    .find();
            if (ref == null) {
                continue;
            }

            String dataPath = AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(vo, vol);

            // The unmount only enters the per-signature queue here; the method does not wait for
            // it.
            unmount(vo, srcHostUuid, ref.getNasMountUuid(), dataPath, new NopeCompletion());
        }
    }

    /**
     * After a failed migration, removes the mount targets just created on the destination host.
     * This happens only for volumes that also still have a ref on the source host. Volumes mounted
     * only on the destination, or only on the source, are left alone and logged. Unmount results
     * are ignored.
     */
    public void failedToMigrateVm(VmInstanceInventory inv, String destHostUuid, ErrorCode reason) {
        String sql = "select ps from PrimaryStorageVO ps, VolumeVO volume" +
                " where volume.uuid = :uuid and ps.uuid = volume.primaryStorageUuid" +
                " and ps.type = :ptype";
        PrimaryStorageVO vo = SQL.New(sql).param("uuid", inv.getRootVolumeUuid())
                .param("ptype", "AliyunNAS").find();
        if (vo == null) {
            return;
        }

        // At this point the VM record still names its original host, which is treated as the
        // source.
        String srcHostUuid = inv.getHostUuid();
        for (VolumeInventory vol : inv.getAllVolumes()) {
            AliyunNasMountVolumeRefVO ref = Q.New(AliyunNasMountVolumeRefVO.class)
                    .eq(AliyunNasMountVolumeRefVO_.hostUuid, srcHostUuid)
                    .eq(AliyunNasMountVolumeRefVO_.volumeUuid, vol.getUuid()).
                            find();
            // Without a source ref, unmounting the destination could leave the volume mounted
            // nowhere, so it is skipped and logged for manual repair.
            if (ref == null) {
                logger.warn("mount point is only on dst host, just return and fix it manually!");
                continue;
            } else {
                // The ref variable is reused to hold the destination ref, whose NAS mount uuid is
                // the one passed to unmount below.
                ref = Q.New(AliyunNasMountVolumeRefVO.class)
                        .eq(AliyunNasMountVolumeRefVO_.hostUuid, destHostUuid)
                        .eq(AliyunNasMountVolumeRefVO_.volumeUuid, vol.getUuid()).
                                find();
                if (ref == null) {
                    logger.debug("mount point is not on dest host, just return.");
                    continue;
                }
            }

            String dataPath = AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(vo, vol);

            unmount(vo, destHostUuid, ref.getNasMountUuid(), dataPath, new NopeCompletion());
        }
    }

    /**
     * Before a VM starts on a destination host, creates a mount target on that host for each
     * AliyunNAS volume of the VM that lacks one. It then records the VM's current host in the spec
     * as the source host. postInstantiateVmResource later reads that source host to remove the old
     * mounts. Failures throw out of this hook.
     */
    @Override
    public void beforeStartVmOnHypervisor(VmInstanceSpec spec) {
        // A global count lets VMs on systems with no AliyunNAS storage skip all per-volume
        // queries.
        if (Q.New(PrimaryStorageVO.class).eq(PrimaryStorageAO_.type, "AliyunNAS").count() == 0) {
            return;
        }

        // Without a destination host there is nowhere to mount, so the hook does nothing, not even
        // recording the source host.
        if (spec.getDestHost() == null) {
            return;
        }

        List<VolumeInventory> destvols = new ArrayList<>();
        List<VolumeInventory> vols = spec.getVmInventory().getAllVolumes();
        PrimaryStorageVO vo = null;
        // Keeps only the volumes whose storage is AliyunNAS. The looked-up storage is fetched
        // again per volume in the next loop, so the value left in vo here is not used.
        for (VolumeInventory vol : vols) {
            vo = Q.New(PrimaryStorageVO.class).eq(PrimaryStorageAO_.type, "AliyunNAS")
                    .eq(PrimaryStorageAO_.uuid, vol.getPrimaryStorageUuid())
                    .find();
            if (vo != null) {
                destvols.add(vol);
            }
        }

        if (destvols.isEmpty()) {
            return;
        }

        for (VolumeInventory destvol : destvols) {
            vo = dbf.findByUuid(destvol.getPrimaryStorageUuid(), PrimaryStorageVO.class);
            // An existing ref for this host and volume means a mount target is already there, so
            // creation is skipped. This keeps the hook idempotent across repeated starts on the
            // same host.
            if (!Q.New(AliyunNasMountVolumeRefVO.class)
                    .eq(AliyunNasMountVolumeRefVO_.hostUuid, spec.getDestHost().getUuid())
                    .eq(AliyunNasMountVolumeRefVO_.volumeUuid, destvol.getUuid()).isExists()) {
                logger.debug(String.format("find volume [%s](uuid [%s]) need create mount target on host: [%s]",
                        destvol.getName(), destvol.getUuid(), spec.getDestHost().getUuid()));
                CreateMountTargetSpec cspec = new CreateMountTargetSpec();
                cspec.setVol(destvol);
                cspec.setPs(vo);
                cspec.setDestHostUuid(spec.getDestHost().getUuid());
                createMountTarget(cspec);
            }
        }

        // The source host is stored only when the VM already has a host. A first start leaves it
        // null, and postInstantiateVmResource then skips cleanup.
        if (spec.getVmInventory().getHostUuid() != null) {
            //save src host
            HostInventory srcHost = HostInventory.valueOf(dbf.findByUuid(spec.getVmInventory().getHostUuid(), HostVO.class));
            spec.setSrcHost(srcHost);
        }
    }

    @Override
    public void postBeforeInstantiateVmResource(VmInstanceSpec spec) {

    }

    /**
     * After the VM's resources are instantiated on a new host, removes the mount targets of its
     * AliyunNAS volumes from the source host recorded by beforeStartVmOnHypervisor. It reports
     * success without waiting for the unmounts, whose failures are ignored.
     */
    @Override
    public void postInstantiateVmResource(VmInstanceSpec spec, Completion completion) {
        if (Q.New(PrimaryStorageVO.class).eq(PrimaryStorageAO_.type, "AliyunNAS").count() == 0) {
            completion.success();
            return;
        }

        // nothing to clean up unless the vm moved to another host
        if (spec.getSrcHost() == null || spec.getSrcHost().getUuid().equals(spec.getDestHost().getUuid())) {
            completion.success();
            return;
        }

        // Same AliyunNAS volume filter as in beforeStartVmOnHypervisor.
        List<VolumeInventory> destvols = new ArrayList<>();
        List<VolumeInventory> vols = spec.getVmInventory().getAllVolumes();
        PrimaryStorageVO vo = null;
        for (VolumeInventory vol : vols) {
            vo = Q.New(PrimaryStorageVO.class).eq(PrimaryStorageAO_.type, "AliyunNAS")
                    .eq(PrimaryStorageAO_.uuid, vol.getPrimaryStorageUuid())
                    .find();
            if (vo != null) {
                destvols.add(vol);
            }
        }

        if (destvols.isEmpty()) {
            completion.success();
            return;
        }

        // Only volumes with a ref on the source host are unmounted. A volume never mounted there
        // is passed over without a log line.
        for (VolumeInventory destvol : destvols) {
            vo = dbf.findByUuid(destvol.getPrimaryStorageUuid(), PrimaryStorageVO.class);
            AliyunNasMountVolumeRefVO ref = Q.New(AliyunNasMountVolumeRefVO.class)
                    .eq(AliyunNasMountVolumeRefVO_.hostUuid, spec.getSrcHost().getUuid())
                    .eq(AliyunNasMountVolumeRefVO_.volumeUuid, destvol.getUuid()).
                            find();
            if (ref != null) {
                logger.debug(String.format("find volume [%s](uuid [%s]) need delete mount target on host: [%s]",
                        destvol.getName(), destvol.getUuid(), spec.getSrcHost().getUuid()));
                String dataPath = AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(vo, destvol);
                // Calls the backend directly instead of going through unmount(), so this request
                // is not queued under the per-host, mount and path sync signature.
                new AliyunKvmBackend(vo).syncUnmount(spec.getSrcHost().getUuid(), ref.getNasMountUuid(), dataPath, new NopeCompletion());
            }
        }

        // Reached after the unmount requests have been issued, not after they have completed.
        completion.success();
    }

    /**
     * Nothing to release for this storage type; the completion is answered at once so the release
     * chain continues.
     */
    @Override
    public void postReleaseVmResource(VmInstanceSpec spec, Completion completion) {
        completion.success();
    }


    /**
     * Builds the three flows used to turn a volume snapshot into a template on backup storage. The
     * first reverts the snapshot into a temporary cached image on the NAS, the second exports that
     * image to the backup storage, and the third deletes the temporary image. For storage that is
     * not AliyunNAS, it returns an empty template with no flows set.
     */
    @Override
    public WorkflowTemplate createTemplateFromVolumeSnapshot(ParamIn paramIn) {
        WorkflowTemplate template = new WorkflowTemplate();
        PrimaryStorageVO ps = Q.New(PrimaryStorageVO.class).eq(PrimaryStorageVO_.uuid, paramIn.getPrimaryStorageUuid())
                .eq(PrimaryStorageVO_.type, "AliyunNAS").find();
        if (ps == null) {
            return template;
        }

        // The hypervisor type is derived from the snapshot's format. Only KVM is handled; any
        // other type makes the create and delete flows fail with "unsupported hypervisor type".
        HypervisorType hvtype = VolumeFormat.getMasterHypervisorTypeByVolumeFormat(paramIn.getSnapshot().getFormat());

        // Shared state for the three flows. The create flow fills it, the upload flow reads the
        // image and host, and the delete flow reads the image and snapshot.
        class Context {
            VolumeSnapshotInventory sp;
            VolumeSnapshotBackupStorageRefVO bref;
            ImageVO imageVo;
            ImageInventory image;
            VolumeInventory vol = paramIn.getVolume();
            AliyunKvmBackend bkd = new AliyunKvmBackend(ps);
            String destHostUuid;
        }

        final Context ctx = new Context();

        // Each field is set only while still null, so running this flow again reuses the same
        // image uuid, host and backup storage ref.
        template.setCreateTemporaryTemplate(new Flow() {
            @Override
            @Transactional(readOnly = true)
            public void run(FlowTrigger trigger, Map data) {
                // The snapshot given by the caller is stored in the context for the later flows.
                if (ctx.sp == null) {
                    ctx.sp = paramIn.getSnapshot();
                }

                // A snapshot with no volume uuid cannot be reverted, so the chain is failed before
                // any backend call.
                if (ctx.sp.getVolumeUuid() == null) {
                    trigger.fail(operr("There should exist volume uuid in volume snapshot [name:%s, uuid:%s]", paramIn.getSnapshot().getName(), paramIn.getSnapshot().getUuid()));
                    return;
                }

                if (ctx.bref == null) {
                    ctx.bref = Q.New(VolumeSnapshotBackupStorageRefVO.class).eq(VolumeSnapshotBackupStorageRefVO_.volumeSnapshotUuid,
                            ctx.sp.getUuid()).find();
                }

                // The ImageVO is only built in memory here, to carry a fresh uuid and the template
                // fields; it is not saved in this code.
                if (ctx.imageVo == null) {
                    ctx.imageVo = new ImageVO();
                    ctx.imageVo.setUuid(Platform.getUuid());
                }

                // This host is used both to revert the snapshot and, in the upload flow, as the
                // source host of the export.
                if (ctx.destHostUuid == null) {
                    ctx.destHostUuid = ctx.bkd.getAvailableHostFromVolume(ctx.vol);
                }

                // The backup storage ref's version is passed to the revert, so a snapshot with no
                // such ref cannot get past this call.
                if (hvtype == HypervisorType.valueOf("KVM")) {
                    ctx.bkd.revertVolumeFromSnapshotToCache(ctx.sp, ctx.imageVo.getUuid(),
                            ctx.bref.getVersion(), false,
                            new ReturnValueCompletion<String>(trigger) {
                                @Override
                                public void success(String path) {
                                    ctx.imageVo.setMediaType(ImageMediaType.RootVolumeTemplate);
                                    ctx.imageVo.setUrl(path);
                                    ctx.imageVo.setSize(ctx.vol.getSize());
                                    ctx.imageVo.setFormat(ctx.vol.getFormat());
                                    ctx.imageVo.setActualSize(ctx.vol.getActualSize());
                                    ctx.imageVo.setSystem(false);

                                    ctx.image = ImageInventory.valueOf(ctx.imageVo);
                                    trigger.next();
                                }

                                @Override
                                public void fail(ErrorCode errorCode) {
                                    trigger.fail(errorCode);
                                }
                            }
                    );
                } else {
                    trigger.fail(operr("unsupported hypervisor type[%s]", hvtype));
                }
            }

            @Override
            public void rollback(FlowRollback trigger, Map data) {
                trigger.rollback();
            }
        });

        // Sends ExportImageFromPrimaryStorageMsg for the temporary image's path and, on success,
        // attaches one Ready backup-storage ref holding the path the reply returns. It stores the
        // finished inventory in the flow data under "create-snapshot-tmpt".
        template.setUploadToBackupStorage(new Flow() {
            @Override
            public void run(FlowTrigger trigger, Map data) {
                final ExportImageFromPrimaryStorageMsg msg = new ExportImageFromPrimaryStorageMsg();
                msg.setInstallPath(ctx.image.getUrl());
                msg.setSrcHostUuid(ctx.destHostUuid);
                msg.setSrcPrimaryStorageUuid(ps.getUuid());
                msg.setDestBackupStorageUuid(paramIn.getBackupStorageUuid());
                // Routes the message to the primary storage service instance responsible for this
                // storage's uuid.
                bus.makeTargetServiceIdByResourceUuid(msg, PrimaryStorageConstant.SERVICE_ID, msg.getSrcPrimaryStorageUuid());

                bus.send(msg, new CloudBusCallBack(trigger) {
                    @Override
                    public void run(MessageReply reply) {
                        if (!reply.isSuccess()) {
                            trigger.fail(reply.getError());
                            return;
                        }
                        // The backup storage ref list is replaced with a new list holding only
                        // this ref, so no earlier refs are carried over.
                        ExportImageFromPrimaryStorageReply r = reply.castReply();
                        ctx.image.setBackupStorageRefs(new ArrayList<>());

                        BackupStorageVO bs = dbf.findByUuid(paramIn.getBackupStorageUuid(), BackupStorageVO.class);
                        ImageBackupStorageRefInventory ref = new ImageBackupStorageRefInventory();
                        ref.setInstallPath(r.getInstallPath());
                        ref.setBackupStorageUuid(bs.getUuid());
                        ref.setImageUuid(ctx.image.getUuid());
                        ref.setStatus(ImageStatus.Ready.toString());
                        ctx.image.getBackupStorageRefs().add(ref);
                        data.put("create-snapshot-tmpt", ctx.image);
                        trigger.next();
                    }
                });
            }

            @Override
            public void rollback(FlowRollback trigger, Map data) {
                trigger.rollback();
            }
        });

        // Cleans up the temporary cached image once the template is on backup storage. If the
        // create flow never produced an image, it skips the cleanup.
        template.setDeleteTemporaryTemplate(new Flow() {
            @Override
            public void run(FlowTrigger trigger, Map data) {
                if (ctx.image == null) {
                    trigger.next();
                    return;
                }

               if (hvtype == HypervisorType.valueOf("KVM")) {
                   ctx.bkd.deleteTemporaryTemplate(ctx.image, ctx.sp, new Completion(trigger) {
                       @Override
                       public void success() {
                           trigger.next();
                       }

                       @Override
                       public void fail(ErrorCode errorCode) {
                           trigger.fail(errorCode);
                       }
                   });
               } else {
                   trigger.fail(operr("unsupported hypervisor type[%s]", hvtype));
               }
            }

            @Override
            public void rollback(FlowRollback trigger, Map data) {
                trigger.rollback();
            }
        });

        return template;
    }

    /**
     * Marks the snapshot-to-template extension as applying to AliyunNAS primary storage.
     */
    @Override
    public String createTemplateFromVolumeSnapshotPrimaryStorageType() {
        return "AliyunNAS";
    }

    @Override
    public void preAttachVolume(VmInstanceInventory vm, VolumeInventory volume) {

    }

    /**
     * VM-level attach hook: if the VM is on a host and the volume has no mount target there,
     * creates one (blocking, throwing on failure). It then stores the spec under
     * "createMountTarget", which failedToAttachVolume uses to undo it.
     */
    @Override
    public void beforeAttachVolume(VmInstanceInventory vm, VolumeInventory volume, Map data) {

        PrimaryStorageVO vo = Q.New(PrimaryStorageVO.class)
                .eq(PrimaryStorageAO_.type, "AliyunNAS")
                .eq(PrimaryStorageVO_.uuid, volume.getPrimaryStorageUuid())
                .find();
        if (vo == null) {
            return;
        }

        // A stopped VM has no host, so mounting is left to beforeStartVmOnHypervisor.
        if (vm.getHostUuid() == null) {
            return;
        }

        String hostUuid = vm.getHostUuid();
        if (!Q.New(AliyunNasMountVolumeRefVO.class)
                .eq(AliyunNasMountVolumeRefVO_.hostUuid, hostUuid)
                .eq(AliyunNasMountVolumeRefVO_.volumeUuid, volume.getUuid()).isExists()) {
            logger.debug(String.format("find volume [%s](uuid [%s]) need create mount target on host: [%s]",
                    volume.getName(), volume.getUuid(), hostUuid));
            CreateMountTargetSpec cspec = new CreateMountTargetSpec();
            cspec.setVol(volume);
            cspec.setPs(vo);
            cspec.setDestHostUuid(hostUuid);
            createMountTarget(cspec);
            // The spec is stored only when this hook created the target. A target that already
            // existed is not undone by a failed attach.
            data.put("createMountTarget", cspec);
        }
    }

    @Override
    public void afterInstantiateVolume(VmInstanceInventory vm, VolumeInventory volume) {

    }

    @Override
    public void afterAttachVolume(VmInstanceInventory vm, VolumeInventory volume) {

    }

    /**
     * Undoes a mount target created by beforeAttachVolume when the attach fails. It does nothing
     * if that hook did not create one or if the ref is already gone. The unmount is queued with
     * its result ignored.
     */
    @Override
    public void failedToAttachVolume(VmInstanceInventory vm, VolumeInventory volume, ErrorCode errorCode, Map data) {
        if (data.get("createMountTarget") == null) {
            return;
        }
        CreateMountTargetSpec cspec = (CreateMountTargetSpec)data.get("createMountTarget");
        AliyunNasMountVolumeRefVO ref = Q.New(AliyunNasMountVolumeRefVO.class)
                .eq(AliyunNasMountVolumeRefVO_.hostUuid, cspec.getDestHostUuid())
                .eq(AliyunNasMountVolumeRefVO_.volumeUuid, cspec.getVol().getUuid()).
                        find();
        if (ref != null) {
            logger.debug(String.format("find volume [%s](uuid [%s]) need delete mount target on host: [%s]",
                    volume.getName(), volume.getUuid(), cspec.getDestHostUuid()));
            String dataPath = AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(cspec.getPs(), volume);
            unmount(cspec.getPs(), cspec.getDestHostUuid(), ref.getNasMountUuid(), dataPath, new NopeCompletion());
        }
    }

    /**
     * KVM-level attach hook for the given host. Like the VM-level hook, it creates a missing mount
     * target (blocking, throwing on failure) and records the spec under "createMountTarget" for
     * attachVolumeFailed.
     */
    @Override
    public void beforeAttachVolume(KVMHostInventory host, VmInstanceInventory vm, VolumeInventory volume, KVMAgentCommands.AttachDataVolumeCmd cmd, Map data) {

        PrimaryStorageVO vo = Q.New(PrimaryStorageVO.class).eq(PrimaryStorageAO_.type, "AliyunNAS").eq(PrimaryStorageAO_.uuid, volume.getPrimaryStorageUuid()).find();
        if (vo == null) {
            return;
        }
        if (!Q.New(AliyunNasMountVolumeRefVO.class)
                .eq(AliyunNasMountVolumeRefVO_.hostUuid, host.getUuid())
                .eq(AliyunNasMountVolumeRefVO_.volumeUuid, volume.getUuid()).isExists()) {
            logger.debug(String.format("find volume [%s](uuid [%s]) need create mount target on host: [%s]",
                    volume.getName(), volume.getUuid(), host.getUuid()));
            CreateMountTargetSpec cspec = new CreateMountTargetSpec();
            cspec.setVol(volume);
            cspec.setPs(vo);
            cspec.setDestHostUuid(host.getUuid());
            createMountTarget(cspec);
            data.put("createMountTarget", cspec);
        }
    }

    /**
     * The volume transfer object is returned unchanged for this storage.
     */
    @Override
    public VolumeTO convertVolumeIfNeed(KVMHostInventory host, VolumeInventory volume, VolumeTO to) {
        return to;
    }

    @Override
    public void afterAttachVolume(KVMHostInventory host, VmInstanceInventory vm, VolumeInventory volume, KVMAgentCommands.AttachDataVolumeCmd cmd) {

    }

    /**
     * Undoes a mount target created by the KVM-level beforeAttachVolume, using the spec stored
     * under "createMountTarget". Volumes whose target already existed are not recorded there and
     * are left mounted.
     */
    @Override
    public void attachVolumeFailed(KVMHostInventory host, VmInstanceInventory vm, VolumeInventory volume, KVMAgentCommands.AttachDataVolumeCmd cmd, ErrorCode err, Map data) {
        if (data.get("createMountTarget") == null) {
            return;
        }
        CreateMountTargetSpec cspec = (CreateMountTargetSpec)data.get("createMountTarget");
        AliyunNasMountVolumeRefVO ref = Q.New(AliyunNasMountVolumeRefVO.class)
                .eq(AliyunNasMountVolumeRefVO_.hostUuid, cspec.getDestHostUuid())
                .eq(AliyunNasMountVolumeRefVO_.volumeUuid, cspec.getVol().getUuid()).
                        find();
        if (ref != null) {
            logger.debug(String.format("find volume [%s](uuid [%s]) need delete mount target on host: [%s]",
                    volume.getName(), volume.getUuid(), cspec.getDestHostUuid()));
            String dataPath = AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(cspec.getPs(), volume);
            unmount(cspec.getPs(), cspec.getDestHostUuid(), ref.getNasMountUuid(), dataPath, new NopeCompletion());
        }
    }

    @Override
    public void beforeDetachVolume(KVMHostInventory host, VmInstanceInventory vm, VolumeInventory volume, KVMAgentCommands.DetachDataVolumeCmd cmd) {

    }

    /**
     * After a volume is detached from a VM on a KVM host, unmounts its data directory from that
     * host and waits for the result. A failed unmount throws OperationFailureException. A volume
     * with no ref on the host needs no unmount.
     */
    @Override
    public void afterDetachVolume(KVMHostInventory host, VmInstanceInventory vm, VolumeInventory volume, KVMAgentCommands.DetachDataVolumeCmd cmd) {

        PrimaryStorageVO vo = Q.New(PrimaryStorageVO.class).eq(PrimaryStorageAO_.type, "AliyunNAS").eq(PrimaryStorageAO_.uuid, volume.getPrimaryStorageUuid()).find();
        if (vo == null) {
            return;
        }

        AliyunNasMountVolumeRefVO ref = Q.New(AliyunNasMountVolumeRefVO.class)
                .eq(AliyunNasMountVolumeRefVO_.hostUuid, host.getUuid())
                .eq(AliyunNasMountVolumeRefVO_.volumeUuid, volume.getUuid()).find();

        // The FutureCompletion is passed straight to unmount, so awaiting it waits on the queued
        // unmount itself.
        FutureCompletion completion = new FutureCompletion();
        if (ref != null) {
            logger.debug(String.format("find volume [%s](uuid [%s]) need delete mount target on host: [%s]",
                    volume.getName(), volume.getUuid(), host.getUuid()));
            String dataPath = AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(vo, volume);
            unmount(vo, host.getUuid(), ref.getNasMountUuid(), dataPath, completion);
            // No timeout: the detach waits for any earlier unmount with the same signature, then
            // this one.
            completion.await();
            if (!completion.isSuccess()) {
                throw new OperationFailureException(completion.getErrorCode());
            }
        }
    }

    @Override
    public void detachVolumeFailed(KVMHostInventory host, VmInstanceInventory vm, VolumeInventory volume, KVMAgentCommands.DetachDataVolumeCmd cmd, ErrorCode err) {

    }


    @Override
    public void preBeforeInstantiateVmResource(VmInstanceSpec spec) throws VmInstantiateResourceException {

    }

    /**
     * Nothing is prepared before instantiation; the completion is answered at once.
     */
    @Override
    public void preInstantiateVmResource(VmInstanceSpec spec, Completion completion) {
        completion.success();
    }

    @Override
    public void preReleaseVmResource(VmInstanceSpec spec, Completion completion) {
        completion.success();
    }

    /**
     * Returns null when the host's cluster has no AliyunNAS storage, meaning no post-connect flow.
     * The storage list is read when the flow is built, not when it runs.
     */
    @Override
    public Flow createPostHostConnectFlow(HostInventory host) {
        List<PrimaryStorageVO> pss = getPrimaryStorageHostShouldMount(host);
        if (pss.isEmpty()) {
            return null;
        }

        return new NoRollbackFlow() {
            private String __name__ = "mount-primary-storage-after-host-connect";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                // Mount failures are collected but the done handler always calls trigger.next(),
                // so a failed mount here never fails the post-connect chain.
                new While<>(pss).each((pvo, c) ->
                        new AliyunKvmBackend(pvo).mountHostToPrimary(host.getUuid(), new Completion(c) {
                            @Override
                            public void success() {
                                c.done();
                            }

                            @Override
                            public void fail(ErrorCode errorCode) {
                                c.addError(errorCode);
                                c.allDone();
                            }
                        })).run(new WhileDoneCompletion(trigger) {
                    @Override
                    public void done(ErrorCodeList errorCodeList) {
                        trigger.next();
                    }
                });
            }
        };
    }

    /**
     * When a root volume's install path moves to a new volume record, repoints the root-volume
     * mount refs from the old volume uuid to the new one, so later lookups by volume uuid find
     * them. No mount is created or removed. Non-root volumes and other storage types succeed at
     * once.
     */
    @Override
    public void afterChangeVmVolumeInstallPath(String oldVolumeUuid, VolumeInventory newVol, Completion completion) {
        if (!newVol.getType().equals(VolumeType.Root.toString())){
            completion.success();
            return;
        }
        PrimaryStorageVO vo = Q.New(PrimaryStorageVO.class).eq(PrimaryStorageAO_.type, "AliyunNAS")
                .eq(PrimaryStorageVO_.uuid, newVol.getPrimaryStorageUuid()).find();
        if (vo == null) {
            completion.success();
            return;
        }

        // Only refs whose source type is rootVolumes are moved. Refs of other source types, such
        // as image-cache mounts, keep the old uuid.
        List<AliyunNasMountVolumeRefVO> refs = Q.New(AliyunNasMountVolumeRefVO.class).eq(AliyunNasMountVolumeRefVO_.volumeUuid, oldVolumeUuid).eq(AliyunNasMountVolumeRefVO_.sourceType, MountSourceType.rootVolumes).list();
        for (AliyunNasMountVolumeRefVO ref : refs) {
            // Each ref is updated and refreshed on its own, so a failure partway leaves earlier
            // refs already repointed.
            ref.setVolumeUuid(newVol.getUuid());
            dbf.updateAndRefresh(ref);
        }

        completion.success();
    }

    /**
     * Marks the self-fencer hooks as applying to AliyunNAS storage.
     */
    @Override
    public String kvmSetupSelfFencerStorageType() {
        return "AliyunNAS";
    }

    /**
     * Sets up the NAS fencer through the backend for an AliyunNAS storage. For any other storage,
     * it reports success without doing anything.
     */
    @Override
    public void kvmSetupSelfFencer(KvmSetupSelfFencerParam param, Completion completion) {
        PrimaryStorageVO vo = Q.New(PrimaryStorageVO.class).eq(PrimaryStorageAO_.type, "AliyunNAS")
                .eq(PrimaryStorageVO_.uuid, param.getPrimaryStorage().getUuid()).find();
        if (vo == null) {
            completion.success();
            return;
        }
        new AliyunKvmBackend(vo).setupAliyunNasFencer(param, completion);
    }

    /**
     * Cancels the NAS fencer through the backend, with the same AliyunNAS check and no-op success
     * for other storage.
     */
    @Override
    public void kvmCancelSelfFencer(KvmCancelSelfFencerParam param, Completion completion) {
        PrimaryStorageVO vo = Q.New(PrimaryStorageVO.class).eq(PrimaryStorageAO_.type, "AliyunNAS")
                .eq(PrimaryStorageVO_.uuid, param.getPrimaryStorage().getUuid()).find();
        if (vo == null) {
            completion.success();
            return;
        }
        new AliyunKvmBackend(vo).cancelAliyunNasFencer(param, completion);
    }

}
