// Stands in for the host's VM service ("vmInstance"): starts, migrates and attaches/detaches volumes of the VM rows, running the VM and volume extension points around each step; no hypervisor work beyond them.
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
        MessageReply reply = new MessageReply();
        try {
            if (msg instanceof StartVmInstanceMsg) {
                handle((StartVmInstanceMsg) msg);
            } else if (msg instanceof MigrateVmMsg) {
                handle((MigrateVmMsg) msg);
            } else if (msg instanceof AttachDataVolumeToVmMsg) {
                handle((AttachDataVolumeToVmMsg) msg);
            } else if (msg instanceof DetachDataVolumeFromVmMsg) {
                handle((DetachDataVolumeFromVmMsg) msg);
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
     * The before-start hooks, then the post-instantiate hooks; the VM then runs on the host.
     */
    private void handle(StartVmInstanceMsg msg) {
        VmInstanceVO vm = vm(msg.getVmInstanceUuid());
        VmInstanceSpec spec = new VmInstanceSpec();
        spec.setVmInventory(inventory(vm));
        spec.setDestHost(host(msg.getHostUuid()));
        for (VmBeforeStartOnHypervisorExtensionPoint ext : pluginRgty.getExtensionList(VmBeforeStartOnHypervisorExtensionPoint.class)) {
            ext.beforeStartVmOnHypervisor(spec);
        }
        for (PostVmInstantiateResourceExtensionPoint ext : pluginRgty.getExtensionList(PostVmInstantiateResourceExtensionPoint.class)) {
            FutureCompletion done = new FutureCompletion(msg);
            ext.postInstantiateVmResource(spec, done);
            await(done);
        }
        vm = vm(msg.getVmInstanceUuid());
        vm.setHostUuid(msg.getHostUuid());
        vm.setState(VmInstanceState.Running);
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

    private void handle(AttachDataVolumeToVmMsg msg) {
        VmInstanceVO vm = vm(msg.getVmInstanceUuid());
        VolumeVO vol = volume(msg.getVolumeUuid());
        VmInstanceInventory inv = inventory(vm);
        VolumeInventory volume = VolumeInventory.valueOf(vol);
        Map data = new HashMap();
        List<VmAttachVolumeExtensionPoint> exts = pluginRgty.getExtensionList(VmAttachVolumeExtensionPoint.class);
        List<KVMAttachVolumeExtensionPoint> kexts = pluginRgty.getExtensionList(KVMAttachVolumeExtensionPoint.class);
        KVMHostInventory host = host(vm.getHostUuid());
        KVMAgentCommands.AttachDataVolumeCmd cmd = new KVMAgentCommands.AttachDataVolumeCmd();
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
    }

    private void handle(DetachDataVolumeFromVmMsg msg) {
        VmInstanceVO vm = vm(msg.getVmInstanceUuid());
        VolumeVO vol = volume(msg.getVolumeUuid());
        VmInstanceInventory inv = inventory(vm);
        VolumeInventory volume = VolumeInventory.valueOf(vol);
        KVMHostInventory host = host(vm.getHostUuid());
        KVMAgentCommands.DetachDataVolumeCmd cmd = new KVMAgentCommands.DetachDataVolumeCmd();
        List<KVMDetachVolumeExtensionPoint> exts = pluginRgty.getExtensionList(KVMDetachVolumeExtensionPoint.class);
        for (KVMDetachVolumeExtensionPoint ext : exts) {
            ext.beforeDetachVolume(host, inv, volume, cmd);
        }
        vol.setVmInstanceUuid(null);
        dbf.updateAndRefresh(vol);
        for (KVMDetachVolumeExtensionPoint ext : exts) {
            ext.afterDetachVolume(host, inv, volume, cmd);
        }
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
