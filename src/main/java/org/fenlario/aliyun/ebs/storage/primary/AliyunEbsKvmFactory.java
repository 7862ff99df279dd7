/*
 * Adapts KVM host and VM lifecycle hooks to volumes whose install path starts with the EBS prefix,
 * or whose primary storage record has type "AliyunEBS". Agent commands are rewritten so the host
 * sees a local block device path: first from the EBS_VOLUME_DEVICE_PATH system tag entry for that
 * host, otherwise from a blocking GetEbsDeviceIdInnerMsg. Attach and detach inner messages go to
 * the primary storage service around VM start and release, data volume attach and detach, and root
 * volume replacement. ISO and CD-ROM paths with the OSS backup prefix become per-host device
 * paths. The class also sets resize rules, filters ISO candidates, and builds a
 * snapshot-to-template workflow in which only the upload step does real work.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.persistence.Tuple;

import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.fenlario.aliyun.ebs.storage.AliyunEbsSystemTag;
import org.fenlario.aliyun.ebs.storage.backup.AliyunEbsBackupStoragePathMaker;
import org.fenlario.aliyun.ebs.storage.backup.AliyunEbsBackupStorageRefVO;
import org.fenlario.aliyun.ebs.storage.message.AliyunEbsDownloadSnapshotMsg;
import org.fenlario.aliyun.ebs.storage.message.AliyunEbsDownloadSnapshotReply;
import org.fenlario.aliyun.ebs.storage.message.AttachEbsVolumeInnerMsg;
import org.fenlario.aliyun.ebs.storage.message.DetachEbsVolumeInnerMsg;
import org.fenlario.aliyun.ebs.storage.message.GetEbsDeviceIdInnerMsg;
import org.fenlario.aliyun.ebs.storage.message.GetEbsDeviceIdInnerReply;
import org.fenlario.compute.host.MevocoKVMAgentCommands;
import org.fenlario.compute.vm.IsoOperator;
import org.fenlario.core.Platform;
import org.fenlario.core.asyncbatch.While;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.core.db.SimpleQuery;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.FutureCompletion;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.host.HostState;
import org.fenlario.header.host.HostStatus;
import org.fenlario.header.host.HostVO;
import org.fenlario.header.host.HostVO_;
import org.fenlario.header.host.KVMHostResizeVolumeExtensionPoint;
import org.fenlario.header.host.KVMHostSetVolumeQosExtensionPoint;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.PrimaryStorageAO_;
import org.fenlario.header.storage.primary.PrimaryStorageConstant;
import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.header.storage.snapshot.CreateTemplateFromVolumeSnapshotExtensionPoint;
import org.fenlario.header.storage.snapshot.VolumeSnapshotVO;
import org.fenlario.header.storage.snapshot.VolumeSnapshotVO_;
import org.fenlario.header.vm.PreVmInstantiateResourceExtensionPoint;
import org.fenlario.header.vm.VmAttachIsoExtensionPoint;
import org.fenlario.header.vm.VmDetachVolumeExtensionPoint;
import org.fenlario.header.vm.VmInstanceConstant;
import org.fenlario.header.vm.VmInstanceInventory;
import org.fenlario.header.vm.VmInstanceSpec;
import org.fenlario.header.vm.VmInstanceVO;
import org.fenlario.header.vm.VmInstantiateResourceException;
import org.fenlario.header.vm.VmReleaseResourceExtensionPoint;
import org.fenlario.header.vm.cdrom.VmCdRomVO;
import org.fenlario.header.vm.cdrom.VmCdRomVO_;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.header.volume.ResizeVolumeExtensionPoint;
import org.fenlario.header.volume.ResizeVolumeStruct;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.header.volume.VolumeType;
import org.fenlario.header.volume.VolumeVO;
import org.fenlario.kvm.KVMAgentCommands;
import org.fenlario.kvm.KVMAttachVolumeExtensionPoint;
import org.fenlario.kvm.KVMDetachVolumeExtensionPoint;
import org.fenlario.kvm.KVMHostInventory;
import org.fenlario.kvm.KVMPreAttachIsoExtensionPoint;
import org.fenlario.kvm.KVMStartVmExtensionPoint;
import org.fenlario.kvm.VolumeTO;
import org.fenlario.storage.snapshot.MarkRootVolumeAsSnapshotExtension;
import org.fenlario.storage.volume.ChangeVolumeInstallPathExtensionPoint;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

import static org.fenlario.core.Platform.inerr;
import static org.fenlario.core.Platform.operr;

/**
 * With preConstruction and by-type autowiring, Spring injects dbf and bus into each instance,
 * including ones created with new, before the constructor body runs.
 */
@Configurable(preConstruction = true, autowire = Autowire.BY_TYPE)
public class AliyunEbsKvmFactory implements EbsHypervisorFactory, KVMStartVmExtensionPoint,
        KVMDetachVolumeExtensionPoint, KVMAttachVolumeExtensionPoint,
        PreVmInstantiateResourceExtensionPoint, VmReleaseResourceExtensionPoint,
        VmDetachVolumeExtensionPoint, KVMPreAttachIsoExtensionPoint, KVMHostSetVolumeQosExtensionPoint,
        ResizeVolumeExtensionPoint, KVMHostResizeVolumeExtensionPoint, ChangeVolumeInstallPathExtensionPoint,
        VmAttachIsoExtensionPoint, CreateTemplateFromVolumeSnapshotExtensionPoint, MarkRootVolumeAsSnapshotExtension {
    private static final CLogger logger = Utils.getLogger(AliyunEbsKvmFactory.class);

    @Autowired
    protected DatabaseFacade dbf;
    @Autowired
    protected CloudBus bus;

    /**
     * Primary storage type compared in beforeAttachVolume, attachVolumeFailed, beforeDetachVolume,
     * beforeKvmHostResizeVolume and afterChangeVmVolumeInstallPath. Other methods compare against
     * the literal "AliyunEBS" instead. In beforeResizeVolume a parameter with the same name hides
     * this field.
     */
    private static String type = "AliyunEBS";

    @Override
    public String getHypervisorType() {
        return "KVM";
    }

    @Override
    public EbsHypervisorBackend getHypervisorBackend(PrimaryStorageVO vo) {
        return new AliyunEbsKvmBackend(vo);
    }

    /**
     * The install path decides first. A path without the EBS prefix returns false without reading
     * the database, even if the volume's storage is of type "AliyunEBS". Only when the path is
     * null does the storage record's type decide. With both path and storage uuid null, the result
     * is false.
     */
    private boolean isEbsPrimaryStorage(VolumeInventory volume) {
        if (volume.getInstallPath() != null) {
            return volume.getInstallPath().startsWith(AliyunEbsPrimaryStoragePathMaker.ebsprefix);
        }

        if (volume.getPrimaryStorageUuid() != null) {
            PrimaryStorageVO pvo = dbf.findByUuid(volume.getPrimaryStorageUuid(), PrimaryStorageVO.class);
            return pvo.getType().equals("AliyunEBS");
        }

        return false;
    }

    private boolean isEbsBackupStorage(String installPath) {
        return installPath.startsWith(AliyunEbsBackupStoragePathMaker.ossPrefix);
    }

    /**
     * Only OSS-prefixed image cache URLs are mapped to the device path for the given host. Any
     * other URL is returned as given.
     */
    private String convertImageCacheUrlToDevicePathIfNeeded(String url, String hostUuid) {
        if (isEbsBackupStorage(url)) {
            return AliyunEbsPrimaryStoragePathMaker.getDevicePathFromImageCacheUrl(url, hostUuid);
        }
        return url;
    }

    /**
     * Mutates and returns the same VolumeTO, or returns it untouched for a null volume, a null
     * path or a non-EBS volume. A host-matching tag wins. Otherwise a blocking query is sent to
     * the primary storage. Both ways set device type "block", so the agent treats the path as a
     * raw device rather than a file.
     */
    private VolumeTO convertVolumeToDevicePathIfNeeded(final VolumeInventory vol, HostInventory host, VolumeTO to) {
        if (vol == null || vol.getInstallPath() == null || !isEbsPrimaryStorage(vol)) {
            // ignore non-aliyun-volume
            return to;
        }

        // A volume may carry one tag entry per host it was attached to. The first entry whose
        // ebsVolumeAttachedHost equals this host supplies the path. For example, with entries for
        // hosts A and B, a start on B takes B's ebsVolumeDevicePath.
        List<Map<String, String>> tags = AliyunEbsSystemTag.EBS_VOLUME_DEVICE_PATH.getTokensOfTagsByResourceUuid(
                vol.getUuid(), VolumeVO.class);
        String devicePath = null;
        for (Map<String, String> tag : tags) {
            if (tag.get("ebsVolumeAttachedHost").equals(host.getUuid())) {
                devicePath = tag.get("ebsVolumeDevicePath");
                break;
            }
        }

        // On the fallback path, the reply callback writes the install path and device type into
        // `to` before it signals success. The method only returns once the completion has resolved
        // or the wait has run out. This message is routed by the volume uuid, not by the storage
        // uuid.
        if (devicePath == null) {
            // ask the primary storage for the device path
            GetEbsDeviceIdInnerMsg gmsg = new GetEbsDeviceIdInnerMsg();
            gmsg.setPrimaryStorageUuid(vol.getPrimaryStorageUuid());
            gmsg.setVolume(vol);
            gmsg.setHost(host);
            FutureCompletion compl = new FutureCompletion(null);
            bus.makeTargetServiceIdByResourceUuid(gmsg, PrimaryStorageConstant.SERVICE_ID, vol.getUuid());
            bus.send(gmsg, new CloudBusCallBack(compl) {
                @Override
                public void run(MessageReply reply) {
                    if (reply.isSuccess()) {
                        GetEbsDeviceIdInnerReply greply = reply.castReply();
                        to.setInstallPath(greply.getInstallPath());
                        to.setDeviceType("block");
                        compl.success();
                        return;
                    }

                    compl.setError(reply.getError());
                }
            });

            // Waits up to 60 seconds (60000 ms). A failed reply, or no success within that wait,
            // ends in OperationFailureException carrying the volume uuid.
            compl.await(TimeUnit.SECONDS.toMillis(60));
            if (!compl.isSuccess()) {
                throw new OperationFailureException(
                        operr("cannot find device path from volume: %s", vol.getUuid()));
            }

            // `to` was already updated inside the callback, so it is returned as is.
            return to;
        } else {
            // overwrite
            to.setInstallPath(devicePath);
            to.setDeviceType("block");
            return to;
        }
    }

    /**
     * Mutates the IsoTO in place. A path without the OSS prefix leaves it untouched.
     */
    private KVMAgentCommands.IsoTO convertEbsIsoDevicePath(KVMAgentCommands.IsoTO to, String hostUuid) {
        if (!to.getPath().startsWith(AliyunEbsBackupStoragePathMaker.ossPrefix)) {
            return to;
        }
        String devicePath = AliyunEbsPrimaryStoragePathMaker.getDevicePathFromImageCacheUrl(
                to.getPath(), hostUuid);
        to.setPath(devicePath);
        return to;
    }

    /**
     * Same mapping as the IsoTO overload, but returns a new string. Used for CD-ROM entries, which
     * carry a plain path.
     */
    private String convertEbsIsoDevicePath(String isoPath, String hostUuid) {
        if (!isoPath.startsWith(AliyunEbsBackupStoragePathMaker.ossPrefix)) {
            return isoPath;
        }
        String devicePath = AliyunEbsPrimaryStoragePathMaker.getDevicePathFromImageCacheUrl(
                isoPath, hostUuid);
        return devicePath;
    }

    /**
     * The root volume and each data VolumeTO are rewritten, and the data volumes keep their order.
     * Each data VolumeTO is matched to its inventory by volume uuid. When no inventory matches,
     * dvol stays null and the TO passes through unchanged, because the converter returns early on
     * null.
     */
    @Override
    public void beforeStartVmOnKvm(KVMHostInventory host, VmInstanceSpec spec, KVMAgentCommands.StartVmCmd cmd) {
        cmd.setRootVolume(convertVolumeToDevicePathIfNeeded(spec.getDestRootVolume(), host, cmd.getRootVolume()));
        List<VolumeTO> dtos = new ArrayList<>();
        for (VolumeTO to : cmd.getDataVolumes()) {
            VolumeInventory dvol = null;
            for (VolumeInventory vol : spec.getDestDataVolumes()) {
                if (vol.getUuid().equals(to.getVolumeUuid())) {
                    dvol = vol;
                    break;
                }
            }
            dtos.add(convertVolumeToDevicePathIfNeeded(dvol, host, to));
        }

        cmd.setDataVolumes(dtos);

        for (KVMAgentCommands.CdRomTO cdRomTO : cmd.getCdRoms()) {
            // Empty CD-ROM slots have no path to convert, so they are skipped.
            if (cdRomTO.isEmpty()) {
                continue;
            }
            cdRomTO.setPath(convertEbsIsoDevicePath(cdRomTO.getPath(), host.getUuid()));
        }
    }

    /**
     * No EBS work is tied to the outcome of a start; attachment is handled by
     * preInstantiateVmResource.
     */
    @Override
    public void startVmOnKvmSuccess(KVMHostInventory host, VmInstanceSpec spec) {
    }

    @Override
    public void startVmOnKvmFailed(KVMHostInventory host, VmInstanceSpec spec, ErrorCode err) {
    }

    /**
     * Fails with OperationFailureException when no device path can be found for an EBS volume on
     * this host.
     */
    @Override
    public VolumeTO convertVolumeIfNeed(KVMHostInventory host, VolumeInventory inventory, VolumeTO to) {
        return convertVolumeToDevicePathIfNeeded(inventory, host, to);
    }

    /**
     * Only volumes on "AliyunEBS" storage are handled. The attach message is routed by the storage
     * uuid. The conversion runs only after the attach has succeeded, so the device lookup targets
     * a volume already attached to this host.
     */
    @Override
    public void beforeAttachVolume(final KVMHostInventory host, VmInstanceInventory vm,
                                   VolumeInventory volume, KVMAgentCommands.AttachDataVolumeCmd cmd, Map data) {
        PrimaryStorageVO pvo = dbf.findByUuid(volume.getPrimaryStorageUuid(), PrimaryStorageVO.class);
        if (pvo.getType().equals(type)) {
            AttachEbsVolumeInnerMsg amsg = new AttachEbsVolumeInnerMsg();
            amsg.setHost(host);
            amsg.setVolumeUuid(volume.getUuid());
            amsg.setPrimaryStorageUuid(volume.getPrimaryStorageUuid());
            amsg.setVolumeInstallPath(volume.getInstallPath());


            FutureCompletion completion = new FutureCompletion(null);
            bus.makeTargetServiceIdByResourceUuid(amsg, PrimaryStorageConstant.SERVICE_ID, volume.getPrimaryStorageUuid());
            bus.send(amsg, new CloudBusCallBack(completion) {
                @Override
                public void run(MessageReply reply) {
                    if (reply.isSuccess()) {
                        completion.success();
                        return;
                    }

                    completion.setError(reply.getError());
                }
            });

            // Waits up to 16000 ms (16 seconds), much shorter than the 60-second device path
            // lookup. When the wait ends without success, the exception carries the completion's
            // error code.
            completion.await(16000L);
            if (!completion.isSuccess()) {
                throw new OperationFailureException(completion.getErrorCode());
            }

            cmd.setVolume(convertVolumeToDevicePathIfNeeded(volume, host, cmd.getVolume()));
        }
    }

    @Override
    public void afterAttachVolume(KVMHostInventory host, VmInstanceInventory vm,
                                  VolumeInventory volume, KVMAgentCommands.AttachDataVolumeCmd cmd) {
    }

    /**
     * Undoes a storage-side attach after the agent-side attach fails. The EBS volume id is taken
     * from the install path. The detach is sent without a callback, so its own failure is not
     * reported.
     */
    @Override
    public void attachVolumeFailed(KVMHostInventory host, VmInstanceInventory vm,
                                   VolumeInventory volume, KVMAgentCommands.AttachDataVolumeCmd cmd, ErrorCode err, Map data) {
        PrimaryStorageVO pvo = dbf.findByUuid(volume.getPrimaryStorageUuid(), PrimaryStorageVO.class);
        if (pvo.getType().equals(type)) {
            DetachEbsVolumeInnerMsg dmsg = new DetachEbsVolumeInnerMsg();
            dmsg.setHost(host);
            dmsg.setPrimaryStorageUuid(volume.getPrimaryStorageUuid());
            String volumeId = AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromInstallPath(volume.getInstallPath());
            dmsg.setVolumeId(volumeId);
            dmsg.setVolumeUuid(volume.getUuid());

            bus.makeTargetServiceIdByResourceUuid(dmsg, PrimaryStorageConstant.SERVICE_ID, volume.getPrimaryStorageUuid());
            bus.send(dmsg);
        }
    }

    /**
     * Only rewrites the path the agent detaches. The storage-side detach is sent later by the
     * three-argument afterDetachVolume.
     */
    @Override
    public void beforeDetachVolume(KVMHostInventory host, VmInstanceInventory vm,
                                   VolumeInventory volume, KVMAgentCommands.DetachDataVolumeCmd cmd) {
        PrimaryStorageVO pvo = dbf.findByUuid(volume.getPrimaryStorageUuid(), PrimaryStorageVO.class);
        if (pvo.getType().equals(type)) {
            cmd.setVolume(convertVolumeToDevicePathIfNeeded(volume, host, cmd.getVolume()));
        }
    }

    @Override
    public void afterDetachVolume(KVMHostInventory host, VmInstanceInventory vm,
                                  VolumeInventory volume, KVMAgentCommands.DetachDataVolumeCmd cmd) {
    }

    @Override
    public void detachVolumeFailed(KVMHostInventory host, VmInstanceInventory vm,
                                   VolumeInventory volume, KVMAgentCommands.DetachDataVolumeCmd cmd, ErrorCode err) {
    }

    @Override
    public void preBeforeInstantiateVmResource(VmInstanceSpec spec) throws VmInstantiateResourceException {

    }

    /**
     * Changing the image attaches nothing. Otherwise the root volume and all data volumes are
     * collected and the EBS ones with a non-null install path are kept. Each is attached to the
     * destination host, all at the same time through While.all.
     */
    @Override
    public void preInstantiateVmResource(VmInstanceSpec spec, Completion completion) {
        // prepare ebs before vm start
        if (spec.getCurrentVmOperation().equals(VmInstanceConstant.VmOperation.ChangeImage)) {
            completion.success();
            return;
        }

        List<VolumeInventory> vols = new ArrayList<>();
        vols.add(spec.getDestRootVolume());
        vols.addAll(spec.getDestDataVolumes());
        List<VolumeInventory> ebsVolumes = vols.stream().filter(volume -> isEbsPrimaryStorage(volume))
                .filter((vol) -> vol.getInstallPath() != null).collect(Collectors.toList());

        if (ebsVolumes.isEmpty()) {
            completion.success();
            return;
        }

        // errList is shared by all attach callbacks and filled by attachVolumeForSpec. done()
        // checks it rather than the list passed to done(). Only the first recorded cause is
        // reported; if two volumes fail, the one whose reply came first is used.
        ErrorCodeList errList = new ErrorCodeList();
        new While<>(ebsVolumes).all((volume, col) -> attachVolumeForSpec(spec, errList, volume, col)).run(new WhileDoneCompletion(completion) {
            @Override
            public void done(ErrorCodeList errorCodeList) {
                if (errList.getCauses().isEmpty()) {
                    completion.success();
                    return;
                }

                completion.fail(errList.getCauses().get(0));
            }
        });
    }

    /**
     * The same detach pass runs on both the pre-release and the release hook.
     */
    @Override
    public void preReleaseVmResource(VmInstanceSpec spec, Completion completion) {
        releaseVmResource(spec, completion);
    }

    /**
     * Unlike preInstantiateVmResource, null volumes are dropped here, and EBS volumes without an
     * install path are kept. Each remaining volume is detached at the same time through While.all,
     * with the first recorded error reported.
     */
    @Override
    public void releaseVmResource(VmInstanceSpec spec, Completion completion) {
        // detach all volumes from host
        List<VolumeInventory> vols = new ArrayList<>();
        vols.add(spec.getDestRootVolume());
        vols.addAll(spec.getDestDataVolumes());
        List<VolumeInventory> ebsVolumes = vols.stream().filter(Objects::nonNull).filter(
                volume -> isEbsPrimaryStorage(volume)).collect(Collectors.toList());

        if (ebsVolumes.isEmpty()) {
            completion.success();
            return;
        }

        // Cache of PrimaryStorageVO keyed by storage uuid, shared by the detach calls of this
        // release, so each storage record is loaded at most once per pass when lookups don't
        // overlap.
        Map pvos = new HashMap();
        ErrorCodeList errList = new ErrorCodeList();
        new While<>(ebsVolumes).all((volume, col) -> detachEbsVolumeOf(pvos, errList, volume, col)).run(new WhileDoneCompletion(completion) {
            @Override
            public void done(ErrorCodeList errorCodeList) {
                if (errList.getCauses().isEmpty()) {
                    completion.success();
                    return;
                }

                completion.fail(errList.getCauses().get(0));
            }
        });
    }

    /**
     * A non-EBS install path ends at once. A null path falls through to the storage type check.
     * The host comes from the VM, or from the volume's tag if the VM has none. With neither, there
     * is nothing to detach.
     */
    @Override
    public void afterDetachVolume(VmInstanceInventory vm, VolumeInventory volume, Completion completion) {
        if (volume.getInstallPath() != null && !volume.getInstallPath().startsWith(AliyunEbsPrimaryStoragePathMaker.ebsprefix)) {
            completion.success();
            return;
        }

        PrimaryStorageVO pvo = dbf.findByUuid(volume.getPrimaryStorageUuid(), PrimaryStorageVO.class);
        if (pvo == null || !pvo.getType().equals("AliyunEBS")) {
            completion.success();
            return;
        }

        // volume detached from vm, get tag for 'ebsVolumeAttachedHost'
        String hostUuid = vm.getHostUuid();
        if (hostUuid == null) {
            hostUuid = AliyunEbsSystemTag.EBS_VOLUME_DEVICE_PATH.getTokenByResourceUuid(volume.getUuid(),
                    "ebsVolumeAttachedHost");
            if (hostUuid == null) {
                completion.success();
                return;
            }
        }

        HostInventory host = HostInventory.valueOf(dbf.findByUuid(hostUuid, HostVO.class));
        DetachEbsVolumeInnerMsg dmsg = new DetachEbsVolumeInnerMsg();
        dmsg.setHost(host);
        dmsg.setPrimaryStorageUuid(volume.getPrimaryStorageUuid());
        String volumeId = AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromInstallPath(volume.getInstallPath());
        dmsg.setVolumeId(volumeId);
        dmsg.setVolumeUuid(volume.getUuid());

        bus.makeTargetServiceIdByResourceUuid(dmsg, PrimaryStorageConstant.SERVICE_ID, volume.getPrimaryStorageUuid());
        // The completion succeeds whatever the reply, so a failed storage-side detach never fails
        // the VM detach flow.
        bus.send(dmsg, new CloudBusCallBack(completion) {
            @Override
            public void run(MessageReply reply) {
                // don't care, even failed
                completion.success();
            }
        });
    }

    @Override
    public void failedToDetachVolume(VmInstanceInventory vm, VolumeInventory volume, ErrorCode errorCode) {

    }

    /**
     * Only OSS-prefixed ISO paths are rewritten to this host's device path. All others are left as
     * they are.
     */
    @Override
    public void preAttachIsoExtensionPoint(KVMHostInventory host, KVMAgentCommands.AttachIsoCmd cmd) {

        if (cmd.iso.getPath().startsWith(AliyunEbsBackupStoragePathMaker.ossPrefix)) {
            String path = cmd.iso.getPath();
            cmd.iso.setPath(convertImageCacheUrlToDevicePathIfNeeded(path, host.getUuid()));
        }
    }

    /**
     * Returning false means QoS settings are never blocked for any volume.
     */
    @Override
    public boolean forbbidenSetVolumeQos(VolumeInventory vol) {
        return false;
    }

    /**
     * Non-EBS volumes, a null volume or a null path pass. EBS volumes pass only while the VM is
     * stopped. For example, resizing an EBS root volume on a running VM fails with the operr
     * message, and on a stopped VM it proceeds.
     */
    @Override
    public void beforeResizeVolume(VolumeVO volumeVO, long resize, VolumeType type,
                                   ResizeVolumeStruct struct, Completion completion) {
        if (volumeVO == null || volumeVO.getInstallPath() == null || !volumeVO.getInstallPath().startsWith(AliyunEbsPrimaryStoragePathMaker.ebsprefix)) {
            // non-aliyun volume
            completion.success();
            return;
        }

        // check vm state
        if (!struct.isVmRunning()) {
            completion.success();
            return;
        }

        completion.fail(Platform.operr("aliyun ebs not support resize on running vm now."));
    }

    /**
     * EBS install paths are resized without a snapshot first. Every other path, including null,
     * gets one.
     */
    @Override
    public boolean snapshotBeforeResizeVolume(String volumeInstallPath, VolumeType type) {
        if (volumeInstallPath != null && volumeInstallPath.startsWith(AliyunEbsPrimaryStoragePathMaker.ebsprefix)) {
            return false;
        }

        return true;
    }

    /**
     * Uses only the tag lookup, with no message fallback as in convertVolumeToDevicePathIfNeeded.
     * An EBS volume with no tag entry for this host fails with an inerr naming the tag. Non-EBS
     * storage leaves cmd unchanged.
     */
    @Override
    public void beforeKvmHostResizeVolume(MevocoKVMAgentCommands.ResizeVolumeCmd cmd, VolumeInventory vol, String hostUuid) {
        PrimaryStorageVO pvo = dbf.findByUuid(vol.getPrimaryStorageUuid(), PrimaryStorageVO.class);
        if (pvo.getType().equals(type)) {
            List<Map<String, String>> tags = AliyunEbsSystemTag.EBS_VOLUME_DEVICE_PATH.getTokensOfTagsByResourceUuid(
                    vol.getUuid(), VolumeVO.class);
            String devicePath = null;

            for (Map<String, String> tag : tags) {
                if (tag.get("ebsVolumeAttachedHost").equals(hostUuid)) {
                    devicePath = tag.get("ebsVolumeDevicePath");
                    break;
                }
            }

            if (devicePath == null) {
                throw new OperationFailureException(
                        inerr("cannot find devicePath by tag: [%s], volumeUuid: [%s]",
                                AliyunEbsSystemTag.EBS_VOLUME_DEVICE_PATH.getTag(vol.getUuid()), vol.getUuid()));
            }

            cmd.setInstallPath(devicePath);
            return;
        }
    }

    /**
     * Only root volume replacements are handled. The host comes from the new volume's tag, but the
     * EBS volume id comes from the old volume's install path. The detach therefore targets the old
     * disk on that host under the new volume's uuid. The reply is ignored and the completion
     * always succeeds.
     */
    @Override
    public void afterChangeVmVolumeInstallPath(String oldVolumeUuid, VolumeInventory newVol, Completion completion) {
        if (!newVol.getType().equals(VolumeType.Root.toString())) {
            completion.success();
            return;
        }

        PrimaryStorageVO pvo = dbf.findByUuid(newVol.getPrimaryStorageUuid(), PrimaryStorageVO.class);
        if (pvo.getType().equals(type)) {
            DetachEbsVolumeInnerMsg dmsg = new DetachEbsVolumeInnerMsg();
            String hostUuid = AliyunEbsSystemTag.EBS_VOLUME_DEVICE_PATH.getTokenByResourceUuid(
                    newVol.getUuid(), "ebsVolumeAttachedHost");
            // the volume is not attached to any host
            if (hostUuid == null) {
                completion.success();
                return;
            }

            // The old volume record must still exist here, since its install path yields the
            // volume id to detach.
            VolumeVO vvo = dbf.findByUuid(oldVolumeUuid, VolumeVO.class);
            dmsg.setVolumeUuid(newVol.getUuid());

            String volumeId = AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromInstallPath(vvo.getInstallPath());
            dmsg.setVolumeId(volumeId);

            dmsg.setHost(HostInventory.valueOf(dbf.findByUuid(hostUuid, HostVO.class)));
            dmsg.setPrimaryStorageUuid(newVol.getPrimaryStorageUuid());

            bus.makeTargetServiceIdByResourceUuid(dmsg, PrimaryStorageConstant.SERVICE_ID, newVol.getPrimaryStorageUuid());
            bus.send(dmsg, new CloudBusCallBack(completion) {
                @Override
                public void run(MessageReply reply) {
                    completion.success();
                }
            });
        } else {
            completion.success();
        }
    }

    /**
     * Applies only if at least one candidate VM has an EBS root volume. It then checks whether the
     * ISO is already in a CD-ROM of any VM with an EBS root. If so, every candidate is removed and
     * an error is returned. For example, an ISO on EBS-rooted VM X with candidates [A (EBS), B
     * (non-EBS)] empties the list, dropping B too.
     */
    @Override
    public ErrorCode filtCandidateVms(String isoUuid, List<VmInstanceInventory> vms) {
        Optional<VmInstanceInventory> candidates =  vms.stream().filter(
                vm->vm.getRootVolume().getInstallPath().startsWith(AliyunEbsPrimaryStoragePathMaker.ebsprefix)).findAny();

        boolean attached = false;
        if (candidates.isPresent())
        {
            // VM uuids taken from CD-ROM rows that hold this ISO. VMs whose record is gone are
            // skipped by the null check below.
            List<String> attachedVms = Q.New(VmCdRomVO.class).select(VmCdRomVO_.vmInstanceUuid).eq(VmCdRomVO_.isoUuid, isoUuid).listValues();
            for (String attachedVm: attachedVms)
            {
                VmInstanceVO vo = dbf.findByUuid(attachedVm, VmInstanceVO.class);
                if (vo!=null &&vo.getRootVolume().getInstallPath().startsWith(AliyunEbsPrimaryStoragePathMaker.ebsprefix))
                {
                    attached = true;
                    break;
                }
            }
        }
        if (attached)
        {
            vms.clear();
            return Platform.operr(
                    "iso [%s] has been attached, we can not attach it until detach it", isoUuid);
        }else {
            return null;
        }
    }

    /**
     * For a VM with an EBS root volume, ISOs already attached to that VM are removed from the
     * candidate list. A missing VM or a non-EBS root leaves the list unchanged.
     */
    @Override
    public void filtCandidateIsos(String vmUuid, List<ImageInventory> isos) {
        VmInstanceVO vm = dbf.findByUuid(vmUuid, VmInstanceVO.class);
        if (vm==null || !vm.getRootVolume().getInstallPath().startsWith(AliyunEbsPrimaryStoragePathMaker.ebsprefix)){
            return;
        }

        List<String> vmIsoUuids = IsoOperator.getIsoUuidByVmUuid(vmUuid);

        if (vmIsoUuids.isEmpty()) return;

        List<ImageInventory> del = isos.stream().filter(imageInventory -> vmIsoUuids.contains(imageInventory.getUuid())).collect(Collectors.toList());
        isos.removeAll(del);
    }

    /**
     * Returns an empty template with no flows set unless the primary storage uuid belongs to an
     * "AliyunEBS" record. Otherwise three flows are set. The create and delete steps only call
     * next, and the upload step downloads the snapshot through a host and records the result.
     */
    @Override
    public WorkflowTemplate createTemplateFromVolumeSnapshot(ParamIn paramIn) {
        WorkflowTemplate template = new WorkflowTemplate();

        PrimaryStorageVO ps = Q.New(PrimaryStorageVO.class)
                .eq(ResourceVO_.uuid, paramIn.getPrimaryStorageUuid())
                .eq(PrimaryStorageAO_.type, "AliyunEBS").find();
        if (ps == null) {
            return template;
        }

        // Holds values from the download reply that the upload flow needs.
        class Context {
            long actualSize;
            String ossInstallPath;
        }

        Context ctx = new Context();
        template.setCreateTemporaryTemplate(new NoRollbackFlow() {
            String __name__ = "create temporary template on ebs";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                trigger.next();
            }
        });

        template.setUploadToBackupStorage(new NoRollbackFlow() {
            String __name__ = "upload temporary template on ebs to backup storage";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                // Tuple index 0 is the volume uuid and index 1 the snapshot tree uuid, matching
                // the order of the select.
                Tuple t = Q.New(VolumeSnapshotVO.class).select(VolumeSnapshotVO_.volumeUuid, VolumeSnapshotVO_.treeUuid)
                        .eq(VolumeSnapshotVO_.uuid, paramIn.getSnapshotUuid()).findTuple();
                VolumeVO volumeVO = dbf.findByUuid(t.get(0, String.class), VolumeVO.class);
                if (volumeVO == null) {
                    trigger.fail(inerr("cannot find volume[uuid:%s] for snapshot[uuid:%s]", t.get(0, String.class),
                            paramIn.getSnapshotUuid()));
                    return;
                }

                // Picks the first connected, enabled host in ascending management IP order. The
                // choice is the same each time for the same set of hosts, and it does not depend
                // on which host the snapshot's volume ran on.
                HostVO hostVO = Q.New(HostVO.class).eq(HostVO_.status, HostStatus.Connected)
                        .eq(HostVO_.state, HostState.Enabled).orderBy(HostVO_.managementIp, SimpleQuery.Od.ASC).find();
                if (hostVO == null) {
                    trigger.fail(operr("cannot find connected host to download snapshot[uuid:%s] to backup storage",
                            paramIn.getSnapshotUuid()));
                    return;
                }

                // Routed to the primary storage service by storage uuid. It carries the chosen
                // host's management IP, the snapshot install path and the target backup storage.
                AliyunEbsDownloadSnapshotMsg msg = new AliyunEbsDownloadSnapshotMsg();
                msg.setHostManagementIp(hostVO.getManagementIp());
                msg.setPrimaryStorageUuid(paramIn.getPrimaryStorageUuid());
                msg.setInstallPath(paramIn.getSnapshotInstallPath());
                msg.setBackupStorageUuid(paramIn.getBackupStorageUuid());
                msg.setVolumeUuid(volumeVO.getUuid());

                bus.makeTargetServiceIdByResourceUuid(msg, PrimaryStorageConstant.SERVICE_ID, paramIn.getPrimaryStorageUuid());
                bus.send(msg, new CloudBusCallBack(trigger) {
                    @Override
                    public void run(MessageReply reply) {
                        if (!reply.isSuccess()) {
                            trigger.fail(reply.getError());
                            return;
                        }

                        AliyunEbsDownloadSnapshotReply r = reply.castReply();
                        ctx.actualSize = r.getSize();
                        ctx.ossInstallPath = r.getInstallPath();

                        // record the template on the backup storage with the snapshot tree uuid
                        AliyunEbsBackupStorageRefVO ref = new AliyunEbsBackupStorageRefVO();
                        ref.setInstallPath(ctx.ossInstallPath);
                        ref.setVolumeSnapshotUuid(paramIn.getSnapshotUuid());
                        ref.setVolumeUuid(volumeVO.getUuid());
                        ref.setType(AliyunEbsBackupStorageRefVO.Type.TEMPLATE.toString());
                        ref.setVolumeSnapshotTreeUuid(t.get(1, String.class));
                        dbf.persist(ref);

                        trigger.next();
                    }
                });
            }
        });

        template.setDeleteTemporaryTemplate(new NoRollbackFlow() {
            String __name__ = "delete temporary template on ebs";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                trigger.next();
            }
        });

        return template;
    }

    /**
     * Storage type this template extension applies to.
     */
    @Override
    public String createTemplateFromVolumeSnapshotPrimaryStorageType() {
        return "AliyunEBS";
    }

    /**
     * The single flow copies the volume's storage uuid and install path onto the snapshot object
     * in memory. It persists nothing itself.
     */
    @Override
    public List<Flow> markRootVolumeAsSnapshot(VolumeInventory vol, VolumeSnapshotVO vo, String accountUuid) {
        Flow flow = new NoRollbackFlow() {
            String __name__ = "update-snapshot-relation-on-backup-storage";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                vo.setPrimaryStorageUuid(vol.getPrimaryStorageUuid());
                vo.setPrimaryStorageInstallPath(vol.getInstallPath());
                trigger.next();
            }
        };

        return Collections.singletonList(flow);
    }

    /**
     * Storage type this extension registers for.
     */
    @Override
    public String getExtensionPrimaryStorageType() {
        return "AliyunEBS";
    }

    /**
     * Attaches one volume to the spec's destination host. On failure the error is added to the
     * shared list and allDone() ends the While early. On success done() counts this volume as
     * finished.
     */
    private void attachVolumeForSpec(final VmInstanceSpec spec, ErrorCodeList list,
                                     VolumeInventory volume, final WhileCompletion col) {
        AttachEbsVolumeInnerMsg amsg = new AttachEbsVolumeInnerMsg();
        amsg.setHost(spec.getDestHost());
        amsg.setPrimaryStorageUuid(volume.getPrimaryStorageUuid());

        amsg.setVolumeInstallPath(volume.getInstallPath());
        amsg.setVolumeUuid(volume.getUuid());

        bus.makeTargetServiceIdByResourceUuid(amsg, PrimaryStorageConstant.SERVICE_ID, volume.getPrimaryStorageUuid());
        bus.send(amsg, new CloudBusCallBack(col) {
            @Override
            public void run(MessageReply reply) {
                if (!reply.isSuccess()) {
                    list.getCauses().add(reply.getError());

                    col.allDone();
                    return;
                }

                col.done();
            }
        });
    }

    /**
     * The host comes from the volume's ebsVolumeAttachedHost tag token rather than from the VM.
     * The EBS volume id is taken from the install path. A failure is added to the shared list and
     * ends the While early with allDone().
     */
    private void detachEbsVolumeOf(Map map, ErrorCodeList list, VolumeInventory volume, final WhileCompletion col) {
        // Loads the storage record once per storage uuid and stores it in the map shared by this
        // release pass.
        PrimaryStorageVO pvo = (PrimaryStorageVO) map.get(volume.getPrimaryStorageUuid());
        if (pvo == null) {
            pvo = dbf.findByUuid(volume.getPrimaryStorageUuid(), PrimaryStorageVO.class);
            map.put(volume.getPrimaryStorageUuid(), pvo);
        }

        DetachEbsVolumeInnerMsg dmsg = new DetachEbsVolumeInnerMsg();

        // volume detached from vm, get tag for 'ebsVolumeAttachedHost'
        String hostUuid = AliyunEbsSystemTag.EBS_VOLUME_DEVICE_PATH.getTokenByResourceUuid(volume.getUuid(),
                "ebsVolumeAttachedHost");
        dmsg.setHost(HostInventory.valueOf(dbf.findByUuid(hostUuid, HostVO.class)));
        dmsg.setPrimaryStorageUuid(volume.getPrimaryStorageUuid());
        String volumeId = AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromInstallPath(volume.getInstallPath());
        dmsg.setVolumeId(volumeId);
        dmsg.setVolumeUuid(volume.getUuid());

        bus.makeTargetServiceIdByResourceUuid(dmsg, PrimaryStorageConstant.SERVICE_ID, volume.getPrimaryStorageUuid());
        bus.send(dmsg, new CloudBusCallBack(col) {
            @Override
            public void run(MessageReply r) {
                if (!r.isSuccess()) {
                    list.getCauses().add(r.getError());
                    col.allDone();
                    return;
                }

                col.done();
            }
        });
    }

}
