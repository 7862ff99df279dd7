// Stands in for the host's VM service ("vmInstance"): starts, stops, migrates and attaches/detaches volumes and ISOs of the VM rows, running the VM and volume extension points around each step; no hypervisor work beyond them (the reply carries the KVM agent command the hooks rewrote).
package org.fenlario.compute.vm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.componentloader.PluginRegistry;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.header.AbstractService;
import org.fenlario.header.core.FutureCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.host.HostStatus;
import org.fenlario.header.host.HostVO;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.vm.AttachDataVolumeToVmMsg;
import org.fenlario.header.vm.DetachDataVolumeFromVmMsg;
import org.fenlario.header.vm.MigrateVmMsg;
import org.fenlario.header.vm.PostVmInstantiateResourceExtensionPoint;
import org.fenlario.header.vm.StartVmInstanceMsg;
import org.fenlario.header.vm.VmAttachVolumeExtensionPoint;
import org.fenlario.header.vm.VmBeforeStartOnHypervisorExtensionPoint;
import org.fenlario.header.vm.VmInstanceInventory;
import org.fenlario.header.vm.VmInstanceMigrateExtensionPoint;
import org.fenlario.header.vm.VmInstanceSpec;
import org.fenlario.header.vm.VmInstanceState;
import org.fenlario.header.vm.VmInstanceVO;
import org.fenlario.header.volume.RecoverDataVolumeExtensionPoint;
import org.fenlario.header.volume.RecoverDataVolumeMsg;
import org.fenlario.header.volume.VolumeAO_;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.header.volume.VolumeVO;
import org.fenlario.kvm.KVMAgentCommands;
import org.fenlario.kvm.KVMAttachVolumeExtensionPoint;
import org.fenlario.kvm.KVMDetachVolumeExtensionPoint;
import org.fenlario.kvm.KVMHostInventory;
import org.springframework.beans.factory.annotation.Autowired;
import org.fenlario.header.image.ImageBackupStorageRefInventory;
import org.fenlario.header.image.ImageBackupStorageRefVO;
import org.fenlario.header.image.ImageBackupStorageRefVO_;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.image.ImageVO;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageReply;
import org.fenlario.header.storage.primary.PrimaryStorageConstant;
import org.fenlario.header.vm.AttachIsoToVmInstanceMsg;
import org.fenlario.header.vm.PreVmInstantiateResourceExtensionPoint;
import org.fenlario.header.vm.StopVmInstanceMsg;
import org.fenlario.header.vm.VmAgentCommandReply;
import org.fenlario.header.vm.VmDetachVolumeExtensionPoint;
import org.fenlario.header.vm.VmInstanceConstant;
import org.fenlario.header.vm.VmReleaseResourceExtensionPoint;
import org.fenlario.header.vm.cdrom.VmCdRomVO;
import org.fenlario.header.vm.cdrom.VmCdRomVO_;
import org.fenlario.kvm.KVMPreAttachIsoExtensionPoint;
import org.fenlario.kvm.KVMStartVmExtensionPoint;
import org.fenlario.kvm.VolumeTO;

public class VmInstanceManagerImpl extends AbstractService {
    public static final String SERVICE_ID = "vmInstance";

    @Autowired
    private CloudBus bus;
    @Autowired
    private DatabaseFacade dbf;
    @Autowired
    private PluginRegistry pluginRgty;

    @Override
    public void handleMessage(Message msg) {
        VmAgentCommandReply reply = new VmAgentCommandReply();
        try {
            if (msg instanceof StartVmInstanceMsg) {
                reply.setCommand(handle((StartVmInstanceMsg) msg));
            } else if (msg instanceof StopVmInstanceMsg) {
                handle((StopVmInstanceMsg) msg);
            } else if (msg instanceof AttachIsoToVmInstanceMsg) {
                reply.setCommand(handle((AttachIsoToVmInstanceMsg) msg));
            } else if (msg instanceof MigrateVmMsg) {
                handle((MigrateVmMsg) msg);
            } else if (msg instanceof AttachDataVolumeToVmMsg) {
                reply.setCommand(handle((AttachDataVolumeToVmMsg) msg));
            } else if (msg instanceof DetachDataVolumeFromVmMsg) {
                reply.setCommand(handle((DetachDataVolumeFromVmMsg) msg));
            } else if (msg instanceof RecoverDataVolumeMsg) {
                handle((RecoverDataVolumeMsg) msg);
            } else {
                bus.dealWithUnknownMessage(msg);
                return;
            }
        } catch (OperationFailureException e) {
            reply.setError(e.getErrorCode());
        }
        bus.reply(msg, reply);
    }

    private VmInstanceVO vm(String uuid) {
        VmInstanceVO vo = dbf.findByUuid(uuid, VmInstanceVO.class);
        if (vo == null) {
            throw new OperationFailureException(Platform.operr("cannot find vm[uuid:%s]", uuid));
        }
        return vo;
    }

    private VolumeVO volume(String uuid) {
        VolumeVO vo = dbf.findByUuid(uuid, VolumeVO.class);
        if (vo == null) {
            throw new OperationFailureException(Platform.operr("cannot find volume[uuid:%s]", uuid));
        }
        return vo;
    }

    /** The VM with its volumes, as the host's VM inventory shows it. */
    private VmInstanceInventory inventory(VmInstanceVO vm) {
        VmInstanceInventory inv = new VmInstanceInventory();
        inv.setUuid(vm.getUuid());
        inv.setHostUuid(vm.getHostUuid());
        inv.setRootVolumeUuid(vm.getRootVolumeUuid());
        List<VolumeVO> vols = Q.New(VolumeVO.class).eq(VolumeAO_.vmInstanceUuid, vm.getUuid()).list();
        inv.setAllVolumes(new java.util.ArrayList<>());
        for (VolumeVO vol : vols) {
            inv.getAllVolumes().add(VolumeInventory.valueOf(vol));
        }
        return inv;
    }

    private KVMHostInventory host(String uuid) {
        HostVO host = dbf.findByUuid(uuid, HostVO.class);
        if (host == null) {
            throw new OperationFailureException(Platform.operr("cannot find host[uuid:%s]", uuid));
        }
        return KVMHostInventory.valueOf(host);
    }

    private static void await(FutureCompletion completion) {
        completion.await();
        if (!completion.isSuccess()) {
            throw new OperationFailureException(completion.getErrorCode());
        }
    }

    /**
     * The pre-instantiate hooks, the before-start hooks, then the post-instantiate hooks; the KVM
     * start hooks then rewrite the start command, and the VM runs on the host.
     */
    private KVMAgentCommands.StartVmCmd handle(StartVmInstanceMsg msg) {
        VmInstanceVO vm = vm(msg.getVmInstanceUuid());
        VmInstanceSpec spec = new VmInstanceSpec();
        spec.setVmInventory(inventory(vm));
        spec.setDestHost(host(msg.getHostUuid()));
        spec.setCurrentVmOperation(VmInstanceConstant.VmOperation.Start);
        destVolumes(spec);
        for (PreVmInstantiateResourceExtensionPoint ext : pluginRgty.getExtensionList(PreVmInstantiateResourceExtensionPoint.class)) {
            FutureCompletion done = new FutureCompletion(msg);
            ext.preInstantiateVmResource(spec, done);
            await(done);
        }
        for (VmBeforeStartOnHypervisorExtensionPoint ext : pluginRgty.getExtensionList(VmBeforeStartOnHypervisorExtensionPoint.class)) {
            ext.beforeStartVmOnHypervisor(spec);
        }
        for (PostVmInstantiateResourceExtensionPoint ext : pluginRgty.getExtensionList(PostVmInstantiateResourceExtensionPoint.class)) {
            FutureCompletion done = new FutureCompletion(msg);
            ext.postInstantiateVmResource(spec, done);
            await(done);
        }
        KVMHostInventory host = host(msg.getHostUuid());
        KVMAgentCommands.StartVmCmd cmd = new KVMAgentCommands.StartVmCmd();
        cmd.setRootVolume(volumeTO(host, spec.getDestRootVolume()));
        for (VolumeInventory vol : spec.getDestDataVolumes()) {
            cmd.getDataVolumes().add(volumeTO(host, vol));
        }
        for (VmCdRomVO cdRom : (List<VmCdRomVO>) (List) Q.New(VmCdRomVO.class).eq(VmCdRomVO_.vmInstanceUuid, vm.getUuid()).list()) {
            KVMAgentCommands.CdRomTO to = new KVMAgentCommands.CdRomTO();
            to.setPath(downloadIso(vm, cdRom.getIsoUuid(), host.getUuid()));
            cmd.getCdRoms().add(to);
        }
        List<KVMStartVmExtensionPoint> kexts = pluginRgty.getExtensionList(KVMStartVmExtensionPoint.class);
        for (KVMStartVmExtensionPoint ext : kexts) {
            ext.beforeStartVmOnKvm(host, spec, cmd);
        }
        // In this stub, the VM turns Running as soon as the hooks return, and the start command is
        // only handed back in the reply. The platform's VM service marks a VM Running only after
        // the KVM agent has started it.
        vm = vm(msg.getVmInstanceUuid());
        vm.setHostUuid(msg.getHostUuid());
        vm.setState(VmInstanceState.Running);
        dbf.updateAndRefresh(vm);
        for (KVMStartVmExtensionPoint ext : kexts) {
            ext.startVmOnKvmSuccess(host, spec);
        }
        return cmd;
    }

    /** The VM's root volume and data volumes, as the spec's destination volumes. */
    private void destVolumes(VmInstanceSpec spec) {
        for (VolumeInventory vol : spec.getVmInventory().getAllVolumes()) {
            if (vol.getUuid().equals(spec.getVmInventory().getRootVolumeUuid())) {
                spec.setDestRootVolume(vol);
            } else {
                spec.getDestDataVolumes().add(vol);
            }
        }
    }

    /** The volume as the agent sees it: its install path, then what the KVM volume hooks make of it. */
    private VolumeTO volumeTO(KVMHostInventory host, VolumeInventory vol) {
        VolumeTO to = plainTO(vol);
        for (KVMAttachVolumeExtensionPoint ext : pluginRgty.getExtensionList(KVMAttachVolumeExtensionPoint.class)) {
            to = ext.convertVolumeIfNeed(host, vol, to);
        }
        return to;
    }

    /**
     * The ISO downloaded to the primary storage of the VM's root volume for the host, from its first
     * backup storage; returns its install path there.
     */
    private String downloadIso(VmInstanceVO vm, String isoUuid, String hostUuid) {
        ImageVO iso = dbf.findByUuid(isoUuid, ImageVO.class);
        ImageBackupStorageRefVO ref = (ImageBackupStorageRefVO) Q.New(ImageBackupStorageRefVO.class).eq(ImageBackupStorageRefVO_.imageUuid, isoUuid).find();
        if (iso == null || ref == null) {
            throw new OperationFailureException(Platform.operr("cannot find iso[uuid:%s] on a backup storage", isoUuid));
        }
        VmInstanceSpec.ImageSpec isoSpec = new VmInstanceSpec.ImageSpec();
        isoSpec.setInventory(ImageInventory.valueOf(iso));
        ImageBackupStorageRefInventory bs = new ImageBackupStorageRefInventory();
        bs.setImageUuid(isoUuid);
        bs.setBackupStorageUuid(ref.getBackupStorageUuid());
        bs.setInstallPath(ref.getInstallPath());
        isoSpec.setSelectedBackupStorage(bs);
        DownloadIsoToPrimaryStorageMsg dmsg = new DownloadIsoToPrimaryStorageMsg();
        dmsg.setPrimaryStorageUuid(volume(vm.getRootVolumeUuid()).getPrimaryStorageUuid());
        dmsg.setIsoSpec(isoSpec);
        dmsg.setDestHostUuid(hostUuid);
        bus.makeTargetServiceIdByResourceUuid(dmsg, PrimaryStorageConstant.SERVICE_ID, dmsg.getPrimaryStorageUuid());
        MessageReply reply = bus.call(dmsg);
        if (!reply.isSuccess()) {
            throw new OperationFailureException(reply.getError());
        }
        return ((DownloadIsoToPrimaryStorageReply) reply).getInstallPath();
    }

    /** The ISO is downloaded for the VM's host, the ISO hooks rewrite its path, and the VM gets a CD-ROM. */
    private KVMAgentCommands.AttachIsoCmd handle(AttachIsoToVmInstanceMsg msg) {
        VmInstanceVO vm = vm(msg.getVmInstanceUuid());
        KVMHostInventory host = host(vm.getHostUuid());
        KVMAgentCommands.AttachIsoCmd cmd = new KVMAgentCommands.AttachIsoCmd();
        cmd.iso = new KVMAgentCommands.IsoTO();
        cmd.iso.setPath(downloadIso(vm, msg.getIsoUuid(), host.getUuid()));
        for (KVMPreAttachIsoExtensionPoint ext : pluginRgty.getExtensionList(KVMPreAttachIsoExtensionPoint.class)) {
            ext.preAttachIsoExtensionPoint(host, cmd);
        }
        VmCdRomVO cdRom = new VmCdRomVO();
        cdRom.setUuid(Platform.getUuid());
        cdRom.setVmInstanceUuid(vm.getUuid());
        cdRom.setIsoUuid(msg.getIsoUuid());
        dbf.persist(cdRom);
        return cmd;
    }

    /** The release hooks free what the VM held on its host; the VM is then Stopped on no host. */
    private void handle(StopVmInstanceMsg msg) {
        VmInstanceVO vm = vm(msg.getVmInstanceUuid());
        VmInstanceSpec spec = new VmInstanceSpec();
        spec.setVmInventory(inventory(vm));
        if (vm.getHostUuid() != null) {
            spec.setDestHost(host(vm.getHostUuid()));
        }
        destVolumes(spec);
        for (VmReleaseResourceExtensionPoint ext : pluginRgty.getExtensionList(VmReleaseResourceExtensionPoint.class)) {
            FutureCompletion done = new FutureCompletion(msg);
            ext.releaseVmResource(spec, done);
            await(done);
        }
        vm = vm(msg.getVmInstanceUuid());
        vm.setHostUuid(null);
        vm.setState(VmInstanceState.Stopped);
        dbf.updateAndRefresh(vm);
    }

    /**
     * A destination that is not Connected fails the migration, which runs the failure hooks.
     */
    private void handle(MigrateVmMsg msg) {
        VmInstanceVO vm = vm(msg.getVmInstanceUuid());
        String srcHostUuid = vm.getHostUuid();
        VmInstanceInventory inv = inventory(vm);
        List<VmInstanceMigrateExtensionPoint> exts = pluginRgty.getExtensionList(VmInstanceMigrateExtensionPoint.class);
        for (VmInstanceMigrateExtensionPoint ext : exts) {
            ext.beforeMigrateVm(inv, msg.getHostUuid());
        }
        if (!HostStatus.Connected.toString().equals(host(msg.getHostUuid()).getStatus())) {
            ErrorCode err = Platform.operr("the host[uuid:%s] is not Connected", msg.getHostUuid());
            for (VmInstanceMigrateExtensionPoint ext : exts) {
                ext.failedToMigrateVm(inv, msg.getHostUuid(), err);
            }
            throw new OperationFailureException(err);
        }
        vm.setHostUuid(msg.getHostUuid());
        vm = dbf.updateAndRefresh(vm);
        VmInstanceInventory moved = inventory(vm);
        for (VmInstanceMigrateExtensionPoint ext : exts) {
            ext.afterMigrateVm(moved, srcHostUuid);
        }
    }

    private KVMAgentCommands.AttachDataVolumeCmd handle(AttachDataVolumeToVmMsg msg) {
        VmInstanceVO vm = vm(msg.getVmInstanceUuid());
        VolumeVO vol = volume(msg.getVolumeUuid());
        VmInstanceInventory inv = inventory(vm);
        VolumeInventory volume = VolumeInventory.valueOf(vol);
        Map data = new HashMap();
        List<VmAttachVolumeExtensionPoint> exts = pluginRgty.getExtensionList(VmAttachVolumeExtensionPoint.class);
        List<KVMAttachVolumeExtensionPoint> kexts = pluginRgty.getExtensionList(KVMAttachVolumeExtensionPoint.class);
        KVMHostInventory host = host(vm.getHostUuid());
        KVMAgentCommands.AttachDataVolumeCmd cmd = new KVMAgentCommands.AttachDataVolumeCmd();
        cmd.setVolume(plainTO(volume));
        try {
            for (VmAttachVolumeExtensionPoint ext : exts) {
                ext.preAttachVolume(inv, volume);
            }
            for (VmAttachVolumeExtensionPoint ext : exts) {
                ext.beforeAttachVolume(inv, volume, data);
            }
            for (KVMAttachVolumeExtensionPoint ext : kexts) {
                ext.beforeAttachVolume(host, inv, volume, cmd, data);
            }
        } catch (OperationFailureException e) {
            for (KVMAttachVolumeExtensionPoint ext : kexts) {
                ext.attachVolumeFailed(host, inv, volume, cmd, e.getErrorCode(), data);
            }
            for (VmAttachVolumeExtensionPoint ext : exts) {
                ext.failedToAttachVolume(inv, volume, e.getErrorCode(), data);
            }
            throw e;
        }
        vol.setVmInstanceUuid(vm.getUuid());
        dbf.updateAndRefresh(vol);
        for (KVMAttachVolumeExtensionPoint ext : kexts) {
            ext.afterAttachVolume(host, inv, volume, cmd);
        }
        for (VmAttachVolumeExtensionPoint ext : exts) {
            ext.afterAttachVolume(inv, volume);
        }
        return cmd;
    }

    private static VolumeTO plainTO(VolumeInventory vol) {
        VolumeTO to = new VolumeTO();
        to.setVolumeUuid(vol.getUuid());
        to.setInstallPath(vol.getInstallPath());
        to.setDeviceType("file");
        return to;
    }

    private KVMAgentCommands.DetachDataVolumeCmd handle(DetachDataVolumeFromVmMsg msg) {
        VmInstanceVO vm = vm(msg.getVmInstanceUuid());
        VolumeVO vol = volume(msg.getVolumeUuid());
        VmInstanceInventory inv = inventory(vm);
        VolumeInventory volume = VolumeInventory.valueOf(vol);
        KVMHostInventory host = host(vm.getHostUuid());
        KVMAgentCommands.DetachDataVolumeCmd cmd = new KVMAgentCommands.DetachDataVolumeCmd();
        cmd.setVolume(plainTO(volume));
        List<KVMDetachVolumeExtensionPoint> exts = pluginRgty.getExtensionList(KVMDetachVolumeExtensionPoint.class);
        for (KVMDetachVolumeExtensionPoint ext : exts) {
            ext.beforeDetachVolume(host, inv, volume, cmd);
        }
        vol.setVmInstanceUuid(null);
        dbf.updateAndRefresh(vol);
        for (KVMDetachVolumeExtensionPoint ext : exts) {
            ext.afterDetachVolume(host, inv, volume, cmd);
        }
        for (VmDetachVolumeExtensionPoint ext : pluginRgty.getExtensionList(VmDetachVolumeExtensionPoint.class)) {
            FutureCompletion done = new FutureCompletion(msg);
            ext.afterDetachVolume(inv, volume, done);
            await(done);
        }
        return cmd;
    }

    private void handle(RecoverDataVolumeMsg msg) {
        VolumeInventory volume = VolumeInventory.valueOf(volume(msg.getVolumeUuid()));
        List<RecoverDataVolumeExtensionPoint> exts = pluginRgty.getExtensionList(RecoverDataVolumeExtensionPoint.class);
        for (RecoverDataVolumeExtensionPoint ext : exts) {
            ext.preRecoverDataVolume(volume);
        }
        for (RecoverDataVolumeExtensionPoint ext : exts) {
            ext.beforeRecoverDataVolume(volume);
        }
        for (RecoverDataVolumeExtensionPoint ext : exts) {
            ext.afterRecoverDataVolume(volume);
        }
    }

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
}
