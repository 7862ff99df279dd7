/*
 * Tests KVM VM start, stop, data-volume attach and detach, ISO attach and template-from-snapshot
 * when the volumes live on an EBS primary storage. Each test sends a message to the vmInstance or
 * image service and then checks two things: the agent command the reply carries, and the system
 * tags left behind. Every test builds its own zone, hosts and storage with
 * AliyunEbsPrimaryStorageTest.env and creates volumes with the AliyunEbsTemplateTest helpers. VM,
 * image and snapshot rows are written directly as JSON through the node's execute command. A
 * volume's host and device are read from the two tokens of its EBS_VOLUME_DEVICE_PATH tag.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import org.fenlario.aliyun.HostFixture;
import org.fenlario.aliyun.ebs.storage.AliyunEbsSystemTag;
import org.fenlario.core.Platform;
import org.fenlario.core.db.SQL;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.host.HostVO;
import org.fenlario.header.image.ImageBackupStorageRefInventory;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.snapshot.CreateTemplateFromVolumeSnapshotMsg;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;
import org.fenlario.header.vm.AttachDataVolumeToVmMsg;
import org.fenlario.header.vm.AttachIsoToVmInstanceMsg;
import org.fenlario.header.vm.DetachDataVolumeFromVmMsg;
import org.fenlario.header.vm.StartVmInstanceMsg;
import org.fenlario.header.vm.StopVmInstanceMsg;
import org.fenlario.header.vm.VmAgentCommandReply;
import org.fenlario.header.vm.VmInstanceState;
import org.fenlario.header.vm.VmInstanceVO;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.header.volume.VolumeVO;
import org.fenlario.kvm.KVMAgentCommands;
import org.fenlario.kvm.KVMHostInventory;
import org.fenlario.kvm.VolumeTO;

import static org.fenlario.aliyun.ebs.storage.primary.AliyunEbsPrimaryStorageTest.Env;
import static org.fenlario.aliyun.ebs.storage.primary.AliyunEbsPrimaryStorageTest.attachedHost;
import static org.fenlario.aliyun.ebs.storage.primary.AliyunEbsPrimaryStorageTest.dbf;
import static org.fenlario.aliyun.ebs.storage.primary.AliyunEbsPrimaryStorageTest.env;
import static org.fenlario.aliyun.ebs.storage.primary.AliyunEbsPrimaryStorageTest.exec;
import static org.fenlario.aliyun.ebs.storage.primary.AliyunEbsTemplateTest.backupStorage;
import static org.fenlario.aliyun.ebs.storage.primary.AliyunEbsTemplateTest.dataVolume;
import static org.fenlario.aliyun.ebs.storage.primary.AliyunEbsTemplateTest.takeSnapshot;
import static org.fenlario.aliyun.ebs.storage.primary.AliyunEbsTemplateTest.template;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The VM hooks of AliyunEbsKvmFactory as the host's VM and image services drive them: EBS volumes
 * and ISOs reach the KVM agent as the block devices Ocean gave them on the VM's host.
 */
public class AliyunEbsKvmFactoryTest {
    /**
     * Runs once before any test in the class by calling the template test's own setup, so that
     * setup is done before AliyunEbsTemplateTest.template and backupStorage are used below.
     */
    @BeforeClass
    public static void writeImage() throws Exception {
        AliyunEbsTemplateTest.writeImage();
    }

    /** A VM whose root volume and one data volume are EBS volumes of the storage (made on h1). */
    private static String vm(Env env, VolumeInventory root, VolumeInventory data) {
        // The VM row is persisted Stopped, and only the root volume is linked through
        // rootVolumeUuid. The data volume belongs to the VM only through its own vmInstanceUuid,
        // which the loop sets on both volume rows.
        String vm = Platform.getUuid();
        exec(String.format("persist VmInstanceVO {\"uuid\":\"%s\",\"name\":\"vm\",\"state\":\"Stopped\",\"rootVolumeUuid\":\"%s\"}", vm, root.getUuid()));
        for (VolumeInventory vol : Arrays.asList(root, data)) {
            // Each volume is re-read from the database so the update writes the row as it stands,
            // not a copy built from the inventory passed in.
            VolumeVO vo = dbf().findByUuid(vol.getUuid(), VolumeVO.class);
            vo.setVmInstanceUuid(vm);
            dbf().updateAndRefresh(vo);
        }
        return vm;
    }

    /**
     * Fails the test with the reply's error when the vmInstance service does not succeed. The
     * result is the reply's command cast to whatever type the caller assigns it to; because of
     * erasure, a wrong type only fails as a ClassCastException at that assignment.
     */
    private static <T> T vmCall(Message msg) {
        VmAgentCommandReply r = HostFixture.send(msg, "vmInstance");
        assertTrue(String.valueOf(r.getError()), r.isSuccess());
        return (T) r.getCommand();
    }

    /**
     * Reads the device-path token of the volume's EBS_VOLUME_DEVICE_PATH tag; attachedHost reads
     * the host token of the same tag.
     */
    private static String devicePath(VolumeInventory vol) {
        return AliyunEbsSystemTag.EBS_VOLUME_DEVICE_PATH.getTokenByResourceUuid(vol.getUuid(), AliyunEbsSystemTag.EBS_VOLUME_DEVICE_PATH_TOKEN);
    }

    /**
     * Holds only when all of these are true: the volume is recorded as attached to the given host,
     * its recorded device is a /dev/vd path, and the agent's VolumeTO uses exactly that path as a
     * block device.
     */
    private static void assertDevice(VolumeInventory vol, HostInventory host, VolumeTO to) {
        assertEquals(host.getUuid(), attachedHost(vol));
        assertTrue(devicePath(vol), devicePath(vol).startsWith("/dev/vd"));
        assertEquals(devicePath(vol), to.getInstallPath());
        assertEquals("block", to.getDeviceType());
    }

    /**
     * The destination host is set on the message, so each test chooses where the VM, and with it
     * its volumes, end up.
     */
    private static StartVmInstanceMsg start(String vm, HostInventory host) {
        StartVmInstanceMsg msg = new StartVmInstanceMsg();
        msg.setVmInstanceUuid(vm);
        msg.setHostUuid(host.getUuid());
        return msg;
    }

    @Test
    public void startAttachesTheVolumesToTheHostAndHandsTheAgentTheirDevicesAndStopDetachesThem() {
        Env env = env(true);
        VolumeInventory root = dataVolume(env);
        VolumeInventory data = dataVolume(env);
        String vm = vm(env, root, data);

        // The volumes were made on h1 but the VM starts on h2, so the start must move both volumes
        // to h2 before the agent command is built. The data volume is the first and only entry of
        // getDataVolumes.
        KVMAgentCommands.StartVmCmd cmd = vmCall(start(vm, env.h2));
        assertDevice(root, env.h2, cmd.getRootVolume());
        assertDevice(data, env.h2, cmd.getDataVolumes().get(0));
        assertEquals(VmInstanceState.Running, dbf().findByUuid(vm, VmInstanceVO.class).getState());

        StopVmInstanceMsg stop = new StopVmInstanceMsg();
        stop.setVmInstanceUuid(vm);
        // The stop's command is not used. What counts is that stopping leaves both volumes with no
        // attached host, rather than sending them back to h1.
        vmCall(stop);
        assertNull(attachedHost(root));
        assertNull(attachedHost(data));
    }

    @Test
    public void attachAndDetachOfADataVolumeMoveItToAndFromTheVmsHost() {
        Env env = env(true);
        // The VM's own two volumes are not inspected; they only give it a root and a data volume
        // so it can start on h2.
        String vm = vm(env, dataVolume(env), dataVolume(env));
        vmCall(start(vm, env.h2));
        // A volume created after the start still sits on h1, which makes its move to the VM's host
        // visible.
        VolumeInventory vol = dataVolume(env);
        assertEquals(env.h1.getUuid(), attachedHost(vol));

        AttachDataVolumeToVmMsg attach = new AttachDataVolumeToVmMsg();
        attach.setVmInstanceUuid(vm);
        attach.setVolumeUuid(vol.getUuid());
        KVMAgentCommands.AttachDataVolumeCmd acmd = vmCall(attach);
        assertDevice(vol, env.h2, acmd.getVolume());

        DetachDataVolumeFromVmMsg detach = new DetachDataVolumeFromVmMsg();
        detach.setVmInstanceUuid(vm);
        detach.setVolumeUuid(vol.getUuid());
        // The device path is read before the detach because the detach clears the volume's tag,
        // yet the agent's detach command must still name that path.
        String device = devicePath(vol);
        KVMAgentCommands.DetachDataVolumeCmd dcmd = vmCall(detach);
        assertEquals(device, dcmd.getVolume().getInstallPath());
        assertNull(attachedHost(vol));
    }

    @Test
    public void anIsoOnTheEbsBackupStorageReachesTheVmAsTheDeviceOfItsVolumeOnTheHost() {
        Env env = env(true);
        ImageBackupStorageRefInventory ref = template(backupStorage());
        String iso = Platform.getUuid();
        // The ISO row and its backup-storage reference point at the template's backup storage and
        // install path, so the ISO resolves to the same stored image as the template.
        exec(String.format("persist ImageVO {\"uuid\":\"%s\",\"name\":\"iso\",\"mediaType\":\"ISO\",\"format\":\"iso\",\"size\":200000,\"actualSize\":200000,\"status\":\"Ready\"}", iso));
        exec(String.format("persist ImageBackupStorageRefVO {\"imageUuid\":\"%s\",\"backupStorageUuid\":\"%s\",\"installPath\":\"%s\",\"status\":\"Ready\"}",
                iso, ref.getBackupStorageUuid(), ref.getInstallPath()));
        String vm = vm(env, dataVolume(env), dataVolume(env));
        vmCall(start(vm, env.h1));

        AttachIsoToVmInstanceMsg attach = new AttachIsoToVmInstanceMsg();
        attach.setVmInstanceUuid(vm);
        attach.setIsoUuid(iso);
        KVMAgentCommands.AttachIsoCmd cmd = vmCall(attach);
        assertTrue(cmd.iso.getPath(), cmd.iso.getPath().startsWith("/dev/vd"));

        // a start on another host gets the ISO's device there
        StopVmInstanceMsg stop = new StopVmInstanceMsg();
        stop.setVmInstanceUuid(vm);
        vmCall(stop);
        // After the stop and a start on h2, the CD-ROM must have a /dev/vd device of its own on
        // the new host, different from the root volume's.
        KVMAgentCommands.StartVmCmd scmd = vmCall(start(vm, env.h2));
        String path = scmd.getCdRoms().get(0).getPath();
        assertTrue(path, path.startsWith("/dev/vd"));
        assertFalse(path.equals(scmd.getRootVolume().getInstallPath()));
    }

    @Test
    public void templateFromASnapshotIsTheSnapshotExportedToTheBucketAndRecordedForTheBackupStorage() {
        Env env = env(true);
        String bs = backupStorage();
        VolumeInventory vol = dataVolume(env);
        VolumeSnapshotInventory sp = takeSnapshot(env, vol);
        // The snapshot row is given a fresh tree uuid because the backup-storage reference is
        // looked up below by both snapshot uuid and tree uuid.
        String tree = Platform.getUuid();
        exec(String.format("persist VolumeSnapshotVO {\"uuid\":\"%s\",\"volumeUuid\":\"%s\",\"treeUuid\":\"%s\",\"primaryStorageUuid\":\"%s\",\"primaryStorageInstallPath\":\"%s\"}",
                sp.getUuid(), vol.getUuid(), tree, env.ps, sp.getPrimaryStorageInstallPath()));
        CreateTemplateFromVolumeSnapshotMsg msg = new CreateTemplateFromVolumeSnapshotMsg();
        msg.setName("t");
        msg.setPrimaryStorageUuid(env.ps);
        msg.setBackupStorageUuid(bs);
        msg.setSnapshot(sp);
        msg.setVolume(vol);
        MessageReply r = HostFixture.send(msg, "image");
        assertTrue(String.valueOf(r.getError()), r.isSuccess());

        String snapshotId = AliyunEbsPrimaryStoragePathMaker.getSnapshotIdFromSnapshotInstallPath(sp.getPrimaryStorageInstallPath());
        String path = SQL.New("select r.installPath from AliyunEbsBackupStorageRefVO r where r.volumeSnapshotUuid = :sp and r.volumeSnapshotTreeUuid = :tree", String.class)
                .param("sp", sp.getUuid()).param("tree", tree).find();
        assertTrue(path, path.matches(String.format("oss://b-\\w+/snapshot-%s-image-%s;snapshotId=%s;zoneId=azone-1", snapshotId, vol.getUuid(), snapshotId)));
    }

    @Test
    public void aVolumeWhoseTagNamesNoDeviceOnTheHostGetsTheDeviceThePrimaryStorageFinds() {
        Env env = env(true);
        // The volume is re-read from its row so it carries the install path handed to
        // convertVolumeIfNeed below.
        VolumeInventory vol = VolumeInventory.valueOf(dbf().findByUuid(dataVolume(env).getUuid(), VolumeVO.class));
        String device = devicePath(vol);
        // With the inherent tag deleted, the factory has no recorded device, so the expected
        // result can only come from asking the primary storage. The VolumeTO starts with just the
        // EBS install path.
        AliyunEbsSystemTag.EBS_VOLUME_DEVICE_PATH.deleteInherentTag(vol.getUuid());
        VolumeTO to = new VolumeTO();
        to.setInstallPath(vol.getInstallPath());
        KVMHostInventory host = KVMHostInventory.valueOf(dbf().findByUuid(env.h1.getUuid(), HostVO.class));
        // Called directly for h1, where the volume was made. It must return the same device the
        // tag held before, typed as a block device.
        to = HostFixture.node().getBean(AliyunEbsKvmFactory.class).convertVolumeIfNeed(host, vol, to);
        assertEquals(device, to.getInstallPath());
        assertEquals("block", to.getDeviceType());
    }

    @Test
    public void aVolumeThatCannotBeAttachedFailsTheStart() {
        Env env = env(true);
        VolumeInventory root = dataVolume(env);
        String vm = vm(env, root, dataVolume(env));
        org.fenlario.aliyun.ebs.message.APIUpdateAliyunEbsPrimaryStorageMsg umsg = new org.fenlario.aliyun.ebs.message.APIUpdateAliyunEbsPrimaryStorageMsg();
        umsg.setUuid(env.ps);
        // The storage is pointed at port 1 on the loopback address, so the start on h2 cannot move
        // the volumes there; the URL update itself must still succeed.
        umsg.setUrl("http://127.0.0.1:1/ocean/api");
        assertTrue(((org.fenlario.header.message.APIEvent) HostFixture.call(umsg)).isSuccess());
        MessageReply r = HostFixture.send(start(vm, env.h2), "vmInstance");
        assertFalse(r.isSuccess());
        // The failed start must leave the VM Stopped and the root volume still recorded on h1,
        // where it was made.
        assertEquals(VmInstanceState.Stopped, dbf().findByUuid(vm, VmInstanceVO.class).getState());
        assertEquals(env.h1.getUuid(), attachedHost(root));
    }
}
