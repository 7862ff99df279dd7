/*
 * Exercises the volume operations of an AliyunNAS primary storage by sending messages to a running
 * node and checking the files, mounts and fencers that the agent from kvmAgent() reports, plus the
 * database rows that result. boot runs once and builds the shared state. It creates a storage on
 * two Connected hosts through storage(), an image with a backup-storage ref, and an image store
 * backup storage in the storage's zone. Each test then builds volumes with volume(), instantiate()
 * or rootVolume(), sends a job message, and asserts on paths, sizes and mounts. Every helper reads
 * the static uuids, so they only work after boot has set them.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;
import org.junit.BeforeClass;
import org.junit.Test;

import org.fenlario.aliyun.HostFixture;
import org.fenlario.core.Platform;
import org.fenlario.core.apimediator.ApiGateway;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.core.gc.TimeBasedGarbageCollector;
import org.fenlario.header.host.HostStatus;
import org.fenlario.header.host.HostVO;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.image.ImageBackupStorageRefInventory;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteIsoFromPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageReply;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageReply;
import org.fenlario.header.storage.primary.ImageCacheVO;
import org.fenlario.header.storage.primary.ImageCacheVO_;
import org.fenlario.header.storage.primary.InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.MergeVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.ResizeVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ResizeVolumeOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.SyncVolumeSizeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.SyncVolumeSizeOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.TakeSnapshotMsg;
import org.fenlario.header.storage.primary.TakeSnapshotReply;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;
import org.fenlario.header.storage.snapshot.VolumeSnapshotStruct;
import org.fenlario.header.vm.VmInstanceSpec;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.header.volume.VolumeVO;
import org.fenlario.kvm.KVMHostAsyncHttpCallMsg;
import org.fenlario.kvm.KVMHostInventory;
import org.fenlario.storage.primary.EstimateVolumeTemplateSizeOnPrimaryStorageMsg;
import org.fenlario.storage.primary.EstimateVolumeTemplateSizeOnPrimaryStorageReply;
import org.fenlario.aliyun.nas.filesystem.AliyunNasFileSystemVO;
import org.fenlario.aliyun.nas.filesystem.AliyunNasMountTargetVO;
import org.fenlario.aliyun.nas.message.CreateTemporaryVolumeFromSnapshotMsg;
import org.fenlario.aliyun.nas.message.DeleteAliyunMountTargetMsg;
import org.fenlario.aliyun.nas.message.ReMountHostToNasMsg;
import org.fenlario.aliyun.nas.message.CreateTemporaryVolumeFromSnapshotReply;
import org.fenlario.aliyun.nas.message.CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply;
import stub.server.NasApiServer;

import org.fenlario.header.message.NeedReplyMessage;
import org.fenlario.header.storage.primary.AskInstallPathForNewSnapshotMsg;
import org.fenlario.header.storage.primary.AskInstallPathForNewSnapshotReply;
import org.fenlario.header.storage.primary.CheckVolumeSnapshotOperationOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.GetInstallPathForDataVolumeDownloadMsg;
import org.fenlario.header.storage.primary.GetInstallPathForDataVolumeDownloadReply;
import org.fenlario.header.storage.primary.GetPrimaryStorageResourceLocationMsg;
import org.fenlario.storage.backup.imagestore.CleanImageMetaOnPrimaryStorageMsg;
import org.fenlario.utils.path.PathUtil;

import static org.fenlario.aliyun.HostFixture.kvmAgent;
import static org.fenlario.aliyun.HostFixture.node;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The volume side of an AliyunNAS primary storage (NV1-NV11, NV17) on a storage made through the NAS
 * APIs and attached to a cluster of two Connected KVM hosts.
 */
public class AliyunNasVolumeTest {
    /**
     * Bytes in one GiB, 1073741824; the L on the first factor makes the whole product long, so
     * multiples such as 100 * GB stay exact.
     */
    private static final long GB = 1024L * 1024 * 1024;
    /**
     * Uuid of the primary storage built in boot; volume, instantiate, snapshot, PathOf and most
     * messages read it.
     */
    private static String ps;
    /**
     * Set in boot to a fresh uuid whose first character is replaced by "1"; instantiate and
     * rootVolume target this host.
     */
    private static String h1;
    /**
     * Set in boot to a fresh uuid whose first character is replaced by "2"; it is also attached to
     * ps.
     */
    private static String h2;
    /**
     * Uuid of the RootVolumeTemplate image persisted in boot, with a virtual size of 2 GB and an
     * actual size of GB / 2.
     */
    private static String image;
    /**
     * Uuid of the ImageStoreBackupStorage persisted in boot; nv12 to nv14 write templates and
     * images to it.
     */
    private static String bs;

    /**
     * Runs one command line on the node and fails the test when the output holds "success":false
     * or starts with an "error" object. The raw output becomes the assertion message, so any other
     * failure form passes unnoticed.
     */
    private static void exec(String line) {
        String out = node().execute(line);
        assertFalse(out, out.contains("\"success\":false") || out.startsWith("{\"error\""));
    }

    /** A storage on a NAS file system of a new data center, attached to a new cluster; returns its uuid. */
    static String storage(String... hosts) {
        // Called only for its side effect; the returned agent is discarded here.
        kvmAgent();
        // The first 24 characters of a fresh uuid are shared by every resource below. Each one
        // adds a letter prefix and seven zeros, so "d" + 24 + "0000000" gives 32 characters, and
        // the four uuids differ only by their first letter.
        String id = Platform.getUuid().substring(0, 24);
        String dc = "d" + id + "0000000";
        String ag = "a" + id + "0000000";
        String fs = "f" + id + "0000000";
        String storage = "b" + id + "0000000";
        // Persists a current AliyunNAS account for the admin, using the fixture's key pair, before
        // any remote data center, access group or file system is created.
        exec(String.format("persist HybridAccountVO {\"uuid\":\"%s\",\"type\":\"AliyunNAS\",\"akey\":\"%s\",\"secret\":\"%s\",\"current\":\"true\",\"accountUuid\":\"%s\"}",
                Platform.getUuid(), HostFixture.KEY_ID, HostFixture.KEY_SECRET, ApiGateway.ADMIN_ACCOUNT_UUID));
        // The data center comes from region cn-hangzhou; its uuid dc is passed to the access group
        // and file system below, and np10 deletes mount targets in the same region.
        exec(String.format("APIAddDataCenterFromRemoteMsg {\"regionId\":\"cn-hangzhou\",\"type\":\"AliyunNAS\",\"resourceUuid\":\"%s\"}", dc));
        // The access group is of network type vpc and carries its own uuid ag; the primary storage
        // added below references it.
        exec(String.format("APICreateAliyunNasAccessGroupMsg {\"name\":\"%s\",\"dataCenterUuid\":\"%s\",\"networkType\":\"vpc\",\"resourceUuid\":\"%s\"}", ag, dc, ag));
        // An NFS file system of storage type Performance in the data center; its uuid fs becomes
        // the storage's nasUuid.
        exec(String.format("APICreateAliyunNasFileSystemMsg {\"name\":\"fs\",\"protocol\":\"NFS\",\"storageType\":\"Performance\",\"dataCenterUuid\":\"%s\",\"resourceUuid\":\"%s\"}", dc, fs));
        // The zone and cluster uuids are "z" and "c" followed by the shared id; the cluster is of
        // hypervisor type KVM.
        exec(String.format("persist ZoneVO {\"uuid\":\"z%s\",\"name\":\"zone\"}", id));
        exec(String.format("persist ClusterVO {\"uuid\":\"c%s\",\"name\":\"cluster\",\"zoneUuid\":\"z%s\",\"hypervisorType\":\"KVM\"}", id, id));
        for (String h : hosts) {
            exec(String.format("persist HostVO {\"uuid\":\"%s\",\"name\":\"%s\",\"zoneUuid\":\"z%s\",\"clusterUuid\":\"c%s\",\"managementIp\":\"127.0.0.1\","
                    + "\"hypervisorType\":\"KVM\",\"state\":\"Enabled\",\"status\":\"Connected\"}", h, h, id, id));
        }
        // The url /mnt/<storage> is the root of every path the tests expect, such as
        // /mnt/<ps>/datas/... and /mnt/<ps>/commons.
        exec(String.format("APIAddAliyunNasPrimaryStorageMsg {\"name\":\"nasps\",\"url\":\"/mnt/%s\",\"zoneUuid\":\"z%s\",\"nasUuid\":\"%s\",\"accessGroupUuid\":\"%s\",\"resourceUuid\":\"%s\"}",
                storage, id, fs, ag, storage));
        // Attaching comes last, after the hosts exist in the cluster.
        exec(String.format("APIAttachPrimaryStorageToClusterMsg {\"primaryStorageUuid\":\"%s\",\"clusterUuid\":\"c%s\"}", storage, id));
        return storage;
    }

    @BeforeClass
    public static void boot() {
        // h1 and h2 are fixed here once for the whole class, before storage() persists them as
        // hosts.
        h1 = "1" + Platform.getUuid().substring(1);
        h2 = "2" + Platform.getUuid().substring(1);
        // ps is the storage every test uses unless it builds its own, as nv1's failure case and
        // nv16 do.
        ps = storage(h1, h2);
        image = Platform.getUuid();
        // Files made from this image are expected to be GB / 2 (536870912 bytes), its actual size,
        // rather than the 2 GB virtual size.
        exec(String.format("persist ImageVO {\"uuid\":\"%s\",\"name\":\"img\",\"mediaType\":\"RootVolumeTemplate\",\"format\":\"qcow2\",\"size\":%d,\"actualSize\":%d,\"status\":\"Ready\"}",
                image, 2 * GB, GB / 2));
        exec(String.format("persist ImageBackupStorageRefVO {\"imageUuid\":\"%s\",\"backupStorageUuid\":\"bs1\",\"installPath\":\"zstore://bs1/%s\",\"status\":\"Ready\"}", image, image));
        // A separate image store with 100 GB total and available capacity; nv14 checks that this
        // available value goes down.
        bs = Platform.getUuid();
        exec(String.format("persist BackupStorageVO {\"uuid\":\"%s\",\"name\":\"imagestore\",\"url\":\"/zstore\",\"type\":\"ImageStoreBackupStorage\",\"state\":\"Enabled\","
                + "\"status\":\"Connected\",\"totalCapacity\":%d,\"availableCapacity\":%d}", bs, 100 * GB, 100 * GB));
        // The backup storage is tied to the zone of ps, which is read from its row; this must
        // follow storage(), which creates that row.
        exec(String.format("persist BackupStorageZoneRefVO {\"backupStorageUuid\":\"%s\",\"zoneUuid\":\"%s\"}", bs,
                dbf().findByUuid(ps, org.fenlario.header.storage.primary.PrimaryStorageVO.class).getZoneUuid()));
    }

    /**
     * Looks up the DatabaseFacade bean on the node on every call.
     */
    private static DatabaseFacade dbf() {
        return node().getBean(DatabaseFacade.class);
    }

    /**
     * Routes the message to the "storage.primary" service and fails unless the reply succeeds,
     * using the reply's error as the message. The reply type T is taken from the caller's
     * assignment.
     */
    private static <T extends MessageReply> T send(org.fenlario.header.message.Message msg) {
        T reply = HostFixture.send(msg, "storage.primary");
        assertTrue(String.valueOf(reply.getError()), reply.isSuccess());
        return reply;
    }

    /**
     * Loads the host row and wraps it as a KVMHostInventory, the form that setDestHost and
     * ReMountHostToNasMsg take.
     */
    private static KVMHostInventory host(String uuid) {
        return KVMHostInventory.valueOf(dbf().findByUuid(uuid, HostVO.class));
    }

    /**
     * Persists a qcow2 volume on ps with no install path. type must be a VolumeType constant name
     * such as "Root" or "Data", or valueOf throws. rootImage may be null for data volumes.
     */
    private static VolumeInventory volume(String type, long size, String rootImage) {
        VolumeVO vo = new VolumeVO();
        vo.setUuid(Platform.getUuid());
        vo.setName("vol");
        vo.setPrimaryStorageUuid(ps);
        vo.setType(org.fenlario.header.volume.VolumeType.valueOf(type));
        vo.setSize(size);
        vo.setFormat("qcow2");
        vo.setRootImageUuid(rootImage);
        return VolumeInventory.valueOf(dbf().persistAndRefresh(vo));
    }

    /** Instantiates the volume on h1 and records its install path, as the host's volume service does. */
    private static VolumeInventory instantiate(VolumeInventory vol) {
        // With h1 as the destination host, the data dir of the volume is expected to end up
        // mounted on h1, as nv1 checks.
        InstantiateVolumeOnPrimaryStorageMsg msg = new InstantiateVolumeOnPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(ps);
        msg.setVolume(vol);
        msg.setDestHost(host(h1));
        // This call does not assert success, unlike send.
        VolumeInventory ret = HostFixture.<InstantiateVolumeOnPrimaryStorageReply>send(msg, "storage.primary").getVolume();
        // The row is reread and given the path from the reply, so the returned inventory carries
        // the install path that the later jobs and assertions use.
        VolumeVO vo = dbf().findByUuid(vol.getUuid(), VolumeVO.class);
        vo.setInstallPath(ret.getInstallPath());
        return VolumeInventory.valueOf(dbf().updateAndRefresh(vo));
    }

    private static VolumeSnapshotInventory snapshot(VolumeInventory vol) {
        // The snapshot starts with only a fresh uuid, the volume uuid and qcow2 format. Its
        // install path, type and size come back in the reply's inventory, as nv7 checks.
        VolumeSnapshotInventory sp = new VolumeSnapshotInventory();
        sp.setUuid(Platform.getUuid());
        sp.setVolumeUuid(vol.getUuid());
        sp.setFormat("qcow2");
        VolumeSnapshotStruct struct = new VolumeSnapshotStruct();
        struct.setCurrent(sp);
        // The struct holds the new snapshot as current and sets no parent.
        TakeSnapshotMsg msg = new TakeSnapshotMsg();
        msg.setPrimaryStorageUuid(ps);
        msg.setStruct(struct);
        return HostFixture.<TakeSnapshotReply>send(msg, "storage.primary").getInventory();
    }

    private static VmInstanceSpec.ImageSpec imageSpec(String uuid, String mediaType) {
        ImageInventory inv = ImageInventory.valueOf(dbf().findByUuid(uuid, org.fenlario.header.image.ImageVO.class));
        ImageBackupStorageRefInventory ref = new ImageBackupStorageRefInventory();
        ref.setBackupStorageUuid("bs1");
        ref.setInstallPath("zstore://bs1/" + uuid);
        VmInstanceSpec.ImageSpec spec = new VmInstanceSpec.ImageSpec();
        spec.setInventory(inv);
        spec.setSelectedBackupStorage(ref);
        return spec;
    }

    private static VolumeInventory rootVolume() {
        // A 2 GB root volume based on the shared image, instantiated on h1 from the template spec.
        VolumeInventory vol = volume("Root", 2 * GB, image);
        InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg msg = new InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(ps);
        msg.setVolume(vol);
        msg.setDestHost(host(h1));
        msg.setTemplateSpec(imageSpec(image, "RootVolumeTemplate"));
        VolumeInventory ret = HostFixture.<InstantiateVolumeOnPrimaryStorageReply>send(msg, "storage.primary").getVolume();
        // Fails when the reply carries no volume.
        assertNotNull(String.valueOf(ret), ret);
        // As in instantiate, the install path is written to the row so the returned inventory has
        // it.
        VolumeVO vo = dbf().findByUuid(vol.getUuid(), VolumeVO.class);
        vo.setInstallPath(ret.getInstallPath());
        return VolumeInventory.valueOf(dbf().updateAndRefresh(vo));
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void nv1EmptyVolumeAndRootVolumeFromTheImageCache() {
        // A 1 GB data volume with no root image, instantiated on h1.
        VolumeInventory data = instantiate(volume("Data", GB, null));
        // Data volumes live at /mnt/<ps>/datas/dataVolumes/vol-<uuid>/<uuid>.qcow2, one directory
        // per volume.
        assertEquals(String.format("/mnt/%s/datas/dataVolumes/vol-%s/%s.qcow2", ps, data.getUuid(), data.getUuid()), data.getInstallPath());
        // The new file has the full requested size, 1 GB.
        assertEquals(Long.valueOf(GB), kvmAgent().fileSize(data.getInstallPath()));
        // h1 must have a mount keyed by the volume's data dir, as computed by the path maker from
        // the storage row.
        assertTrue(kvmAgent().getMounts(h1).containsKey(AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(dbf().findByUuid(ps, org.fenlario.header.storage.primary.PrimaryStorageVO.class), data)));
        // with no destination host the volume is made through a connected host of the storage
        InstantiateVolumeOnPrimaryStorageMsg msg = new InstantiateVolumeOnPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(ps);
        msg.setVolume(volume("Data", GB, null));
        // No destination host is set, so success and the 1 GB file depend on the storage picking
        // one of its Connected hosts.
        InstantiateVolumeOnPrimaryStorageReply reply = HostFixture.send(msg, "storage.primary");
        assertTrue(String.valueOf(reply.getError()), reply.isSuccess());
        assertEquals(Long.valueOf(GB), kvmAgent().fileSize(reply.getVolume().getInstallPath()));

        // The first root volume of the image fills the image cache. Both the cache file and the
        // root volume are GB / 2, the actual size, not 2 GB.
        VolumeInventory root = rootVolume();
        ImageCacheVO cache = Q.New(ImageCacheVO.class).eq(ImageCacheVO_.primaryStorageUuid, ps).eq(ImageCacheVO_.imageUuid, image).find();
        assertEquals(Long.valueOf(GB / 2), kvmAgent().fileSize(cache.getInstallUrl()));
        assertEquals(Long.valueOf(GB / 2), kvmAgent().fileSize(root.getInstallPath()));
        // a second root volume uses the cache already there
        rootVolume();
        // The count filters by image only, across all storages. rootVolume always uses ps, so one
        // row means the second root volume added no cache entry.
        assertEquals(1, Q.New(ImageCacheVO.class).eq(ImageCacheVO_.imageUuid, image).count());
    }

    @Test
    public void nv1InstantiateOnAHostWithoutTheStorageMountedFails() {
        // A fresh host on a storage of its own, so unmounting there cannot affect ps.
        String h3 = "3" + Platform.getUuid().substring(1);
        String other = storage(h3);
        // Removing the commons mount makes h3 look like a host where the storage was never
        // mounted.
        unmountOnAgent(h3, String.format("/mnt/%s/commons", other));

        InstantiateVolumeOnPrimaryStorageMsg msg = new InstantiateVolumeOnPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(other);
        msg.setVolume(volume("Data", GB, null));
        msg.setDestHost(host(h3));
        // Sent without send() because failure is the expected outcome.
        MessageReply reply = HostFixture.send(msg, "storage.primary");
        // The exact error detail string is compared.
        assertEquals("nas primary storage not mounted, please init it first!", reply.getError().getDetails());
    }

    @Test
    public void nv2DeleteVolumeRemovesItsBitsAndMountOrLeavesAGcJob() throws Exception {
        VolumeInventory vol = instantiate(volume("Data", GB, null));
        DeleteVolumeOnPrimaryStorageMsg msg = new DeleteVolumeOnPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(ps);
        msg.setVolume(vol);
        // Deleting the volume removes both its file and its AliyunNasMountVolumeRefVO row.
        send(msg);
        assertFalse(kvmAgent().hasFile(vol.getInstallPath()));
        assertFalse(Q.New(AliyunNasMountVolumeRefVO.class).eq(AliyunNasMountVolumeRefVO_.volumeUuid, vol.getUuid()).isExists());

        // the bits of a folder go with the files it holds
        VolumeInventory inFolder = instantiate(volume("Data", GB, null));
        DeleteBitsOnPrimaryStorageMsg bits = new DeleteBitsOnPrimaryStorageMsg();
        bits.setPrimaryStorageUuid(ps);
        // The parent of the install path is the vol-<uuid> directory; deleting it as a folder must
        // take the qcow2 file inside with it.
        bits.setInstallPath(PathUtil.parentFolder(inFolder.getInstallPath()));
        bits.setFolder(true);
        send(bits);
        assertFalse(kvmAgent().hasFile(inFolder.getInstallPath()));

        // the volume's VM runs on a host that does not answer: a GC job deletes the bits later
        VolumeInventory lost = instantiate(volume("Data", GB, null));
        // The VM runs on h2. Only the in-memory inventory of lost gets its uuid; the volume row is
        // left unchanged.
        String vm = Platform.getUuid();
        exec(String.format("persist VmInstanceVO {\"uuid\":\"%s\",\"name\":\"vm\",\"hostUuid\":\"%s\",\"state\":\"Running\"}", vm, h2));
        lost.setVmInstanceUuid(vm);
        HostVO host2 = dbf().findByUuid(h2, HostVO.class);
        // With h2 Disconnected, the delete cannot run on the VM's host.
        host2.setStatus(HostStatus.Disconnected);
        dbf().updateAndRefresh(host2);
        // The expected GC job name is gc-aliyun-nas-<ps>-volume-<volume uuid>.
        String gc = String.format("gc-aliyun-nas-%s-volume-%s", ps, lost.getUuid());
        // The deletion GC interval is set to "1" before the delete, so the job it schedules runs
        // soon enough for the polling below.
        System.setProperty("aliyunNasPrimaryStorage.deletion.gcInterval", "1");
        // The finally block reconnects h2 even when an assertion fails, because other tests depend
        // on h2 being Connected.
        try {
            msg.setVolume(lost);
            // The delete still succeeds; it leaves a pending job and keeps the file, as the next
            // two asserts check.
            send(msg);
            assertTrue(TimeBasedGarbageCollector.isPending(gc));
            assertTrue(kvmAgent().hasFile(lost.getInstallPath()));
        } finally {
            host2.setStatus(HostStatus.Connected);
            dbf().updateAndRefresh(host2);
        }
        // Waits up to 50 × 100 ms = 5 s for the job to run now that h2 is Connected again.
        for (int i = 0; i < 50 && TimeBasedGarbageCollector.isPending(gc); i++) {
            TimeUnit.MILLISECONDS.sleep(100);
        }
        // The property is cleared, so later tests see the default interval.
        System.clearProperty("aliyunNasPrimaryStorage.deletion.gcInterval");
        assertFalse(TimeBasedGarbageCollector.isPending(gc));
        assertFalse(kvmAgent().hasFile(lost.getInstallPath()));
    }

    @Test
    public void nv3DownloadDataVolumeFromTheImageStore() {
        // The volume starts at size 0; the file downloaded to it takes the image's GB / 2 actual
        // size.
        VolumeInventory vol = volume("Data", 0, null);
        DownloadDataVolumeToPrimaryStorageMsg msg = new DownloadDataVolumeToPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(ps);
        msg.setVolumeUuid(vol.getUuid());
        // The download runs on h2 instead of the h1 used elsewhere.
        msg.setHostUuid(h2);
        // imageSpec is built twice, once for the inventory and once for the backup storage ref.
        msg.setImage(imageSpec(image, "DataVolumeTemplate").getInventory());
        msg.setBackupStorageRef(imageSpec(image, "DataVolumeTemplate").getSelectedBackupStorage());
        DownloadDataVolumeToPrimaryStorageReply reply = send(msg);
        assertEquals("qcow2", reply.getFormat());
        assertEquals(Long.valueOf(GB / 2), kvmAgent().fileSize(reply.getInstallPath()));

        // The ref is replaced with one pointing at a path where no image exists, to check the
        // failure detail.
        msg.setBackupStorageRef(new ImageBackupStorageRefInventory());
        msg.getBackupStorageRef().setBackupStorageUuid("bs1");
        msg.getBackupStorageRef().setInstallPath("zstore://bs1/nothing");
        // Sent without send() because the reply is expected to fail.
        MessageReply missing = HostFixture.send(msg, "storage.primary");
        assertTrue(missing.getError().getDetails().contains("no image at zstore://bs1/nothing"));
    }

    @Test
    public void nv4DownloadAndDeleteAnIso() {
        String iso = Platform.getUuid();
        // A 4096-byte ISO image with a ref on "bs1", persisted only for this test.
        exec(String.format("persist ImageVO {\"uuid\":\"%s\",\"name\":\"iso\",\"mediaType\":\"ISO\",\"format\":\"iso\",\"size\":4096,\"actualSize\":4096,\"status\":\"Ready\"}", iso));
        exec(String.format("persist ImageBackupStorageRefVO {\"imageUuid\":\"%s\",\"backupStorageUuid\":\"bs1\",\"installPath\":\"zstore://bs1/%s\",\"status\":\"Ready\"}", iso, iso));
        DownloadIsoToPrimaryStorageMsg msg = new DownloadIsoToPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(ps);
        msg.setDestHostUuid(h2);
        msg.setIsoSpec(imageSpec(iso, "ISO"));
        String path = HostFixture.<DownloadIsoToPrimaryStorageReply>send(msg, "storage.primary").getInstallPath();
        // ISOs are cached at /mnt/<ps>/datas/imagecache/iso/<iso>/<iso>.iso.
        assertEquals(String.format("/mnt/%s/datas/imagecache/iso/%s/%s.iso", ps, iso, iso), path);
        assertEquals(Long.valueOf(4096), kvmAgent().fileSize(path));

        DeleteIsoFromPrimaryStorageMsg dmsg = new DeleteIsoFromPrimaryStorageMsg();
        dmsg.setPrimaryStorageUuid(ps);
        dmsg.setIsoSpec(imageSpec(iso, "ISO"));
        // The delete finds the file through the install path set on the spec, which is copied from
        // the download reply.
        dmsg.getIsoSpec().setInstallPath(path);
        send(dmsg);
        assertFalse(kvmAgent().hasFile(path));
    }

    @Test
    public void nv5ResizeGrowsTheVolumeAndRefusesToShrinkIt() {
        VolumeInventory vol = instantiate(volume("Data", GB, null));
        ResizeVolumeOnPrimaryStorageMsg msg = new ResizeVolumeOnPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(ps);
        msg.setVolume(vol);
        // Growing from 1 GB to 3 GB: both the reply's volume size and the file size must be 3 GB.
        msg.setSize(3 * GB);
        assertEquals(3 * GB, HostFixture.<ResizeVolumeOnPrimaryStorageReply>send(msg, "storage.primary").getVolume().getSize());
        assertEquals(Long.valueOf(3 * GB), kvmAgent().fileSize(vol.getInstallPath()));
        // The same message resized back to 1 GB, below the 3 GB now on disk, must fail.
        msg.setSize(GB);
        assertFalse(HostFixture.<MessageReply>send(msg, "storage.primary").isSuccess());
    }

    @Test
    public void nv6ReinitRootVolumePutsTheImageBack() {
        VolumeInventory root = rootVolume();
        ResizeVolumeOnPrimaryStorageMsg rmsg = new ResizeVolumeOnPrimaryStorageMsg();
        rmsg.setPrimaryStorageUuid(ps);
        rmsg.setVolume(root);
        // The root volume first grows from 2 GB to 4 GB, so the reinit must visibly shrink the
        // file back.
        rmsg.setSize(4 * GB);
        send(rmsg);
        ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg = new ReInitRootVolumeFromTemplateOnPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(ps);
        msg.setVolume(root);
        msg.setDestHost(host(h1));
        // Reinit keeps the same install path and puts back a file of the image's GB / 2 actual
        // size.
        ReInitRootVolumeFromTemplateOnPrimaryStorageReply reply = send(msg);
        assertEquals(root.getInstallPath(), reply.getNewVolumeInstallPath());
        assertEquals(Long.valueOf(GB / 2), kvmAgent().fileSize(root.getInstallPath()));
    }

    @Test
    public void nv7TakeSnapshotAndNv8DeleteIt() {
        VolumeInventory vol = instantiate(volume("Data", GB, null));
        VolumeSnapshotInventory sp = snapshot(vol);
        // Snapshots go under the volume's own dir at snapshots/<snapshot uuid>.qcow2.
        assertEquals(String.format("/mnt/%s/datas/dataVolumes/vol-%s/snapshots/%s.qcow2", ps, vol.getUuid(), sp.getUuid()), sp.getPrimaryStorageInstallPath());
        assertEquals("Hypervisor", sp.getType());
        // The snapshot's reported size equals the 1 GB volume.
        assertEquals(GB, sp.getSize());
        assertTrue(kvmAgent().hasFile(sp.getPrimaryStorageInstallPath()));

        DeleteSnapshotOnPrimaryStorageMsg msg = new DeleteSnapshotOnPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(ps);
        msg.setSnapshot(sp);
        send(msg);
        // Deleting the snapshot removes only the snapshot file; the volume file must stay.
        assertFalse(kvmAgent().hasFile(sp.getPrimaryStorageInstallPath()));
        assertTrue(kvmAgent().hasFile(vol.getInstallPath()));
    }

    @Test
    public void nv9VolumeAndTemporaryVolumeFromSnapshotReleaseTheSnapshotVolumeMount() {
        VolumeInventory vol = instantiate(volume("Data", GB, null));
        VolumeSnapshotInventory sp = snapshot(vol);
        // the snapshot's volume is not mounted anywhere any more: the job mounts it and lets it go
        String spDir = PathOf.dataDir(vol);
        unmountEverywhere(vol, spDir);
        // The target starts at size 0 and takes the snapshot's 1 GB.
        VolumeInventory target = volume("Data", 0, null);
        CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg = new CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(ps);
        msg.setVolumeUuid(target.getUuid());
        msg.setVolume(target);
        msg.setSnapshot(sp);
        CreateVolumeFromVolumeSnapshotOnAliyunNasPrimaryStorageReply reply = send(msg);
        assertEquals(GB, reply.getSize());
        assertEquals(Long.valueOf(GB), kvmAgent().fileSize(reply.getInstallPath()));
        // On the host that ran the job, the snapshot's dir must be unmounted again afterwards.
        assertFalse(kvmAgent().getMounts(reply.getHostUuid()).containsKey(spDir));

        CreateTemporaryVolumeFromSnapshotMsg tmsg = new CreateTemporaryVolumeFromSnapshotMsg();
        tmsg.setPrimaryStorageUuid(ps);
        // A fresh image uuid must appear in the temporary volume's install path.
        tmsg.setImageUuid(Platform.getUuid());
        tmsg.setSnapshot(sp);
        CreateTemporaryVolumeFromSnapshotReply treply = send(tmsg);
        assertEquals(Long.valueOf(GB), kvmAgent().fileSize(treply.getInstallPath()));
        assertTrue(treply.getInstallPath().contains(tmsg.getImageUuid()));
    }

    @Test
    public void nv10MergeMountsTheSnapshotVolumeAndReleasesIt() {
        // Merging a snapshot of a 2 GB volume into a 1 GB volume leaves the target at 2 GB.
        VolumeInventory from = instantiate(volume("Data", 2 * GB, null));
        VolumeSnapshotInventory sp = snapshot(from);
        VolumeInventory to = instantiate(volume("Data", GB, null));
        String spDir = PathOf.dataDir(from);
        unmountEverywhere(from, spDir);
        MergeVolumeSnapshotOnPrimaryStorageMsg msg = new MergeVolumeSnapshotOnPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(ps);
        msg.setFrom(sp);
        msg.setTo(to);
        send(msg);
        assertEquals(Long.valueOf(2 * GB), kvmAgent().fileSize(to.getInstallPath()));
        // Neither host may keep the snapshot volume's dir mounted after the merge.
        assertFalse(kvmAgent().getMounts(h1).containsKey(spDir));
        assertFalse(kvmAgent().getMounts(h2).containsKey(spDir));
    }

    @Test
    public void nv11RevertVolumeToASnapshot() {
        VolumeInventory vol = instantiate(volume("Data", GB, null));
        VolumeSnapshotInventory sp = snapshot(vol);
        RevertVolumeFromSnapshotOnPrimaryStorageMsg msg = new RevertVolumeFromSnapshotOnPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(ps);
        msg.setVolume(vol);
        msg.setSnapshot(sp);
        RevertVolumeFromSnapshotOnPrimaryStorageReply reply = send(msg);
        // Checking the prefix with a trailing "/" keeps the new path inside the data dir; for
        // example, a path under /mnt/p/vol-ab would otherwise match the dir /mnt/p/vol-a.
        assertTrue(reply.getNewVolumeInstallPath().startsWith(PathOf.dataDir(vol) + "/"));
        // The reverted volume reports the 1 GB size of the snapshot's volume.
        assertEquals(GB, reply.getSize());
        assertTrue(kvmAgent().hasFile(reply.getNewVolumeInstallPath()));
    }

    /**
     * Persists an image of the given media type in status Creating, with no size, to serve as the
     * target of a template job.
     */
    private static String newImage(String mediaType) {
        String uuid = Platform.getUuid();
        exec(String.format("persist ImageVO {\"uuid\":\"%s\",\"name\":\"tmpl\",\"mediaType\":\"%s\",\"format\":\"qcow2\",\"status\":\"Creating\"}", uuid, mediaType));
        return uuid;
    }

    @Test
    public void nv12TemplateFromVolumeGoesToTheImageStore() {
        VolumeInventory root = rootVolume();
        String img = newImage("RootVolumeTemplate");
        // The fully qualified names appear where a short import is absent, here and in the tests
        // below.
        org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageMsg msg = new org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(ps);
        msg.setBackupStorageUuid(bs);
        msg.setImageInventory(ImageInventory.valueOf(dbf().findByUuid(img, org.fenlario.header.image.ImageVO.class)));
        msg.setVolumeInventory(root);
        org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageReply reply = send(msg);
        assertEquals(String.format("zstore://%s/%s", bs, img), reply.getTemplateBackupStorageInstallPath());
        // The stored template has the root volume's GB / 2 actual size.
        assertEquals(Long.valueOf(GB / 2), kvmAgent().imageStoreSize(reply.getTemplateBackupStorageInstallPath()));
        // The workspace copy made on the primary storage for this image must be gone when the job
        // ends.
        assertFalse(kvmAgent().hasFile(AliyunNasPrimaryStoragePathMaker.makeTemplateFromVolumeInWorkspacePath(dbf().findByUuid(ps, org.fenlario.header.storage.primary.PrimaryStorageVO.class), img)));
    }

    @Test
    public void nv13TemplateFromSnapshotThroughTheImageService() {
        VolumeInventory root = rootVolume();
        VolumeSnapshotInventory sp = snapshot(root);
        exec(String.format("persist VolumeSnapshotBackupStorageRefVO {\"volumeSnapshotUuid\":\"%s\",\"backupStorageUuid\":\"%s\",\"installPath\":\"zstore://%s/%s\",\"version\":1}",
                sp.getUuid(), bs, bs, sp.getUuid()));
        org.fenlario.header.storage.snapshot.CreateTemplateFromVolumeSnapshotMsg msg = new org.fenlario.header.storage.snapshot.CreateTemplateFromVolumeSnapshotMsg();
        msg.setName("fromsp");
        msg.setPrimaryStorageUuid(ps);
        msg.setBackupStorageUuid(bs);
        msg.setVolume(root);
        msg.setSnapshot(sp);
        // This message goes to the "image" service, not "storage.primary", so send() cannot be
        // used and success is asserted on the next line.
        org.fenlario.header.storage.snapshot.CreateTemplateFromVolumeSnapshotReply reply = HostFixture.send(msg, "image");
        assertTrue(String.valueOf(reply.getError()), reply.isSuccess());
        // The new image's uuid is known only from the reply; its ref row is then looked up by that
        // uuid.
        String img = reply.getInventory().getUuid();
        org.fenlario.header.image.ImageBackupStorageRefVO ref = Q.New(org.fenlario.header.image.ImageBackupStorageRefVO.class)
                .eq(org.fenlario.header.image.ImageBackupStorageRefVO_.imageUuid, img).find();
        assertEquals(String.format("zstore://%s/%s", bs, img), ref.getInstallPath());
        assertEquals(Long.valueOf(GB / 2), kvmAgent().imageStoreSize(ref.getInstallPath()));
        // As in nv12, no workspace file may remain for the new image.
        assertFalse(kvmAgent().hasFile(AliyunNasPrimaryStoragePathMaker.makeTemplateFromVolumeInWorkspacePath(dbf().findByUuid(ps, org.fenlario.header.storage.primary.PrimaryStorageVO.class), img)));
    }

    @Test
    public void nv14CommitVolumeAsImageAndSelectTheBackupStorage() {
        VolumeInventory root = rootVolume();
        // Capacity is read just before the commit, so space used by earlier tests does not affect
        // the check.
        long before = dbf().findByUuid(bs, org.fenlario.header.storage.backup.BackupStorageVO.class).getAvailableCapacity();
        org.fenlario.header.storage.primary.CommitVolumeAsImageMsg msg = new org.fenlario.header.storage.primary.CommitVolumeAsImageMsg();
        msg.setPrimaryStorageUuid(ps);
        msg.setVolumeUuid(root.getUuid());
        msg.setName("committed");
        msg.setBackupStorageUuids(java.util.Collections.singletonList(bs));
        org.fenlario.header.storage.primary.CommitVolumeAsImageReply reply = send(msg);
        org.fenlario.header.image.ImageVO img = dbf().findByUuid(reply.getInventory().getUuid(), org.fenlario.header.image.ImageVO.class);
        assertEquals(org.fenlario.header.image.ImageStatus.Ready, img.getStatus());
        // The committed image takes the root volume's GB / 2 actual size.
        assertEquals(GB / 2, img.getActualSize());
        org.fenlario.header.image.ImageBackupStorageRefVO ref = Q.New(org.fenlario.header.image.ImageBackupStorageRefVO.class)
                .eq(org.fenlario.header.image.ImageBackupStorageRefVO_.imageUuid, img.getUuid()).find();
        assertEquals(org.fenlario.header.image.ImageStatus.Ready, ref.getStatus());
        assertEquals(Long.valueOf(GB / 2), kvmAgent().imageStoreSize(ref.getInstallPath()));
        // Available capacity drops by exactly the image's size, for example 100 GB down to 100 GB
        // − 512 MiB when nothing else has used it.
        assertEquals(before - GB / 2, dbf().findByUuid(bs, org.fenlario.header.storage.backup.BackupStorageVO.class).getAvailableCapacity());

        org.fenlario.header.storage.primary.SelectBackupStorageMsg smsg = new org.fenlario.header.storage.primary.SelectBackupStorageMsg();
        smsg.setPrimaryStorageUuid(ps);
        smsg.setVolumeUuid(root.getUuid());
        // Asking for 1 GB of ImageStoreBackupStorage selects bs.
        smsg.setRequiredSize(GB);
        smsg.setRequiredBackupStorageTypes(java.util.Collections.singletonList("ImageStoreBackupStorage"));
        assertEquals(bs, HostFixture.<org.fenlario.header.storage.primary.SelectBackupStorageReply>send(smsg, "storage.primary").getInventory().getUuid());
        // 1000 GB is more than bs's 100 GB total, so no backup storage is selected and the reply's
        // inventory is null.
        smsg.setRequiredSize(1000 * GB);
        assertNull(HostFixture.<org.fenlario.header.storage.primary.SelectBackupStorageReply>send(smsg, "storage.primary").getInventory());
    }

    /**
     * Sends to the "vmInstance" service and asserts that the reply's success equals the expected
     * flag, so it covers both passing and failing calls.
     */
    private static void vmCall(org.fenlario.header.message.Message msg, boolean success) {
        MessageReply reply = HostFixture.send(msg, "vmInstance");
        assertEquals(String.valueOf(reply.getError()), success, reply.isSuccess());
    }

    /** Waits up to five seconds for the unmounts that are not awaited. */
    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls every 100 ms, at most 50 times.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            TimeUnit.MILLISECONDS.sleep(100);
        }
        // A final check, so a timeout fails the test instead of returning silently.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Writes a host's status directly to its row, without any connect or disconnect flow.
     */
    private static void setStatus(String host, HostStatus status) {
        HostVO vo = dbf().findByUuid(host, HostVO.class);
        vo.setStatus(status);
        dbf().updateAndRefresh(vo);
    }

    @Test
    public void nv15VmStartMigrateAttachDetachAndRecoverMountTheVolumesWhereTheVmRuns() throws Exception {
        // A data volume that is mounted nowhere, so any later mount must come from the VM jobs.
        VolumeInventory vol = instantiate(volume("Data", GB, null));
        String dir = PathOf.dataDir(vol);
        unmountEverywhere(vol, dir);
        VolumeInventory root = rootVolume();
        String vm = Platform.getUuid();
        // The VM starts Stopped and places no host, with the root volume from rootVolume(); both
        // volumes are then linked to it in their rows.
        exec(String.format("persist VmInstanceVO {\"uuid\":\"%s\",\"name\":\"vm\",\"state\":\"Stopped\",\"rootVolumeUuid\":\"%s\"}", vm, root.getUuid()));
        for (String uuid : new String[]{vol.getUuid(), root.getUuid()}) {
            VolumeVO vo = dbf().findByUuid(uuid, VolumeVO.class);
            vo.setVmInstanceUuid(vm);
            dbf().updateAndRefresh(vo);
        }

        org.fenlario.header.vm.StartVmInstanceMsg start = new org.fenlario.header.vm.StartVmInstanceMsg();
        start.setVmInstanceUuid(vm);
        start.setHostUuid(h2);
        // Starting on h2 must mount the data volume's dir on h2.
        vmCall(start, true);
        assertTrue(kvmAgent().getMounts(h2).containsKey(dir));

        // a migration that fails leaves the source mounted and takes the destination's mount away
        org.fenlario.header.vm.MigrateVmMsg migrate = new org.fenlario.header.vm.MigrateVmMsg();
        migrate.setVmInstanceUuid(vm);
        migrate.setHostUuid(h1);
        // h1 in status Connecting makes the migration fail; the finally block restores Connected
        // before the retry.
        setStatus(h1, HostStatus.Connecting);
        try {
            vmCall(migrate, false);
        } finally {
            setStatus(h1, HostStatus.Connected);
        }
        // The destination's mount is removed after the call returns, so it is polled; the source
        // h2 must stay mounted.
        waitUntil(() -> !kvmAgent().getMounts(h1).containsKey(dir));
        assertTrue(kvmAgent().getMounts(h2).containsKey(dir));

        // The retried migration mounts on h1 and releases h2, again polled.
        vmCall(migrate, true);
        assertTrue(kvmAgent().getMounts(h1).containsKey(dir));
        waitUntil(() -> !kvmAgent().getMounts(h2).containsKey(dir));

        // attach on the VM's host mounts the data volume there, detach takes it away
        VolumeInventory data = instantiate(volume("Data", GB, null));
        String ddir = PathOf.dataDir(data);
        // The second volume is also unmounted everywhere, so the mount checked next comes only
        // from the attach.
        unmountEverywhere(data, ddir);
        org.fenlario.header.vm.AttachDataVolumeToVmMsg attach = new org.fenlario.header.vm.AttachDataVolumeToVmMsg();
        attach.setVmInstanceUuid(vm);
        attach.setVolumeUuid(data.getUuid());
        vmCall(attach, true);
        // The VM now runs on h1, so the attach mounts the dir there.
        assertTrue(kvmAgent().getMounts(h1).containsKey(ddir));
        org.fenlario.header.vm.DetachDataVolumeFromVmMsg detach = new org.fenlario.header.vm.DetachDataVolumeFromVmMsg();
        detach.setVmInstanceUuid(vm);
        detach.setVolumeUuid(data.getUuid());
        vmCall(detach, true);
        // The detach's unmount is checked at once, with no wait.
        assertFalse(kvmAgent().getMounts(h1).containsKey(ddir));

        // a recovered volume is mounted on a host again
        org.fenlario.header.volume.RecoverDataVolumeMsg recover = new org.fenlario.header.volume.RecoverDataVolumeMsg();
        recover.setVolumeUuid(data.getUuid());
        vmCall(recover, true);
        // Either host is accepted after recovery.
        assertTrue(kvmAgent().getMounts(h1).containsKey(ddir) || kvmAgent().getMounts(h2).containsKey(ddir));
    }

    @Test
    public void nv16SelfFencerSetUpOnHostConnectAndCancelledOnHostDelete() {
        // A fresh host on its own storage, so reconnecting and deleting it leaves ps untouched.
        String h4 = "4" + Platform.getUuid().substring(1);
        String other = storage(h4);
        String commons = String.format("/mnt/%s/commons", other);
        exec(String.format("APIReconnectHostMsg {\"uuid\":\"%s\"}", h4));
        // After reconnect, the host's fencer list must be exactly the commons dir of its storage.
        assertEquals(java.util.Collections.singletonList(commons), kvmAgent().getFencers(h4));
        exec(String.format("APIDeleteHostMsg {\"uuid\":\"%s\"}", h4));
        // Deleting the host must leave it with no fencers.
        assertTrue(kvmAgent().getFencers(h4).isEmpty());
    }

    @Test
    public void nv17SyncVolumeSizeAndEstimateTemplateSize() {
        // A 3 GB volume: both the synced size and the estimated template size must equal 3 GB.
        VolumeInventory vol = instantiate(volume("Data", 3 * GB, null));
        SyncVolumeSizeOnPrimaryStorageMsg msg = new SyncVolumeSizeOnPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(ps);
        msg.setVolumeUuid(vol.getUuid());
        msg.setInstallPath(vol.getInstallPath());
        SyncVolumeSizeOnPrimaryStorageReply reply = send(msg);
        assertEquals(3 * GB, reply.getSize());

        EstimateVolumeTemplateSizeOnPrimaryStorageMsg emsg = new EstimateVolumeTemplateSizeOnPrimaryStorageMsg();
        emsg.setPrimaryStorageUuid(ps);
        emsg.setVolumeUuid(vol.getUuid());
        emsg.setInstallPath(vol.getInstallPath());
        assertEquals(3 * GB, HostFixture.<EstimateVolumeTemplateSizeOnPrimaryStorageReply>send(emsg, "storage.primary").getActualSize());
    }

    @Test
    public void np10RemountMakesANewMountTargetForADataPathWhoseTargetIsGoneOnTheServer() {
        VolumeInventory vol = instantiate(volume("Data", GB, null));
        // The mount ref row tells which mount target serves the volume's data dir.
        AliyunNasMountVolumeRefVO ref = Q.New(AliyunNasMountVolumeRefVO.class).eq(AliyunNasMountVolumeRefVO_.volumeUuid, vol.getUuid()).find();
        AliyunNasMountTargetVO old = dbf().findByUuid(ref.getNasMountUuid(), AliyunNasMountTargetVO.class);
        // The mount target is deleted only on the NAS API side, through the "aliyun.plugin.sdk"
        // service; its AliyunNasMountTargetVO row stays.
        DeleteAliyunMountTargetMsg delete = new DeleteAliyunMountTargetMsg();
        delete.setRegionId("cn-hangzhou");
        delete.setAccountUuid(ApiGateway.ADMIN_ACCOUNT_UUID);
        delete.setFileSystemId(dbf().findByUuid(old.getNasFileSystemUuid(), AliyunNasFileSystemVO.class).getFileSystemId());
        delete.setMountTargetDomain(old.getMountDomain());
        assertTrue(HostFixture.send(delete, "aliyun.plugin.sdk").isSuccess());

        // h1 loses the data dir mount, so the remount has to mount it again.
        unmountOnAgent(h1, PathOf.dataDir(vol));

        // the host finds the old domain gone though its row stays, so the data path moves to a new target
        ReMountHostToNasMsg msg = new ReMountHostToNasMsg();
        msg.setPrimaryStorageUuid(ps);
        msg.setHost(host(h1));
        send(msg);
        // The mount URL has the form <domain>:<path>; the text before the first ":" is the domain.
        String url = kvmAgent().getMounts(h1).get(PathOf.dataDir(vol));
        assertFalse(url, url.startsWith(old.getMountDomain()));
        // The new domain must be a live target on the NAS API server, not the deleted one.
        assertTrue(url, NasApiServer.isActiveMountDomain(url.split(":")[0]));
        // The commons mount must also be present on h1 after the remount.
        assertTrue(kvmAgent().getMounts(h1).containsKey("/mnt/" + ps + "/commons"));
    }

    @Test
    public void hostQueriesAreAnsweredByTheStorage() {
        // The volume is persisted but never instantiated; the path is still derived from the
        // storage and volume uuids.
        VolumeInventory vol = volume("Data", GB, null);
        GetInstallPathForDataVolumeDownloadMsg gmsg = new GetInstallPathForDataVolumeDownloadMsg();
        gmsg.setPrimaryStorageUuid(ps);
        gmsg.setVolumeUuid(vol.getUuid());
        assertEquals(String.format("/mnt/%s/datas/dataVolumes/vol-%s/%s.qcow2", ps, vol.getUuid(), vol.getUuid()),
                HostFixture.<GetInstallPathForDataVolumeDownloadReply>send(gmsg, "storage.primary").getInstallPath());

        AskInstallPathForNewSnapshotMsg amsg = new AskInstallPathForNewSnapshotMsg();
        amsg.setPrimaryStorageUuid(ps);
        amsg.setVolumeInventory(vol);
        // New snapshot paths use a 32-character lowercase hex name under the volume's snapshots
        // dir.
        assertTrue(HostFixture.<AskInstallPathForNewSnapshotReply>send(amsg, "storage.primary").getSnapshotInstallPath()
                .matches(String.format("/mnt/%s/datas/dataVolumes/vol-%s/snapshots/[0-9a-f]{32}\\.qcow2", ps, vol.getUuid())));

        // Each of these three message types is built from JSON holding only the storage uuid, and
        // each must get a successful reply.
        for (Class<? extends NeedReplyMessage> type : Arrays.asList(GetPrimaryStorageResourceLocationMsg.class,
                CheckVolumeSnapshotOperationOnPrimaryStorageMsg.class, CleanImageMetaOnPrimaryStorageMsg.class)) {
            send(new Gson().fromJson(String.format("{\"primaryStorageUuid\":\"%s\"}", ps), type));
        }
    }

    // ---------------------------------------------------------------- helpers

    /** The path unmounted on the host, as a host that lost the mount. */
    private static void unmountOnAgent(String host, String path) {
        // Asks the host's agent to unmount the path through the backend's unmount endpoint; the
        // database is left as it was.
        KVMHostAsyncHttpCallMsg msg = new KVMHostAsyncHttpCallMsg();
        msg.setHostUuid(host);
        msg.setPath(AliyunKvmBackend.UNMOUNT_PATH);
        AliyunKvmBackend.UnmountCmd cmd = new AliyunKvmBackend.UnmountCmd();
        cmd.mountPath = path;
        msg.setCommand(cmd);
        // The call goes to the "host" service and must succeed.
        assertTrue(HostFixture.<MessageReply>send(msg, "host").isSuccess());
    }

    private static class PathOf {
        /**
         * Reads the storage row on every call and asks the path maker for the volume's data dir.
         */
        static String dataDir(VolumeInventory vol) {
            return AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(dbf().findByUuid(ps, org.fenlario.header.storage.primary.PrimaryStorageVO.class), vol);
        }
    }

    /** The volume's dir mounted nowhere, with no ref rows left. */
    private static void unmountEverywhere(VolumeInventory vol, String path) {
        // Ref rows for the volume are hard-deleted first; then each of h1 and h2 unmounts the
        // path.
        org.fenlario.core.db.SQL.New(AliyunNasMountVolumeRefVO.class).eq(AliyunNasMountVolumeRefVO_.volumeUuid, vol.getUuid()).hardDelete();
        for (String h : new String[]{h1, h2}) {
            unmountOnAgent(h, path);
        }
        // Only h1's mount table is checked here.
        assertNull(kvmAgent().getMounts(h1).get(path));
    }
}
