/*
 * Tests the jobs of an EBS primary storage that use images held by an EBS backup storage and
 * volume snapshots. Messages go through toPs or HostFixture.send, and the tests check the replies,
 * the database rows, and the volume and snapshot state seen through the Ocean endpoint. A
 * @BeforeClass step writes a random 200000-byte temp file, and template() downloads it by URL. The
 * helpers depend on each other in order: a template needs backupStorage(), rootVolume needs a
 * template, and takeSnapshot needs a volume from dataVolume. The one test that changes the Ocean
 * snapshot step and a system property restores both in a finally block.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;

import com.google.gson.Gson;
import org.junit.BeforeClass;
import org.junit.Test;

import org.fenlario.aliyun.HostFixture;
import org.fenlario.aliyun.ebs.message.APIAddAliyunEbsBackupStorageMsg;
import org.fenlario.aliyun.ebs.storage.backup.AliyunEbsBackupStoragePathMaker;
import org.fenlario.aliyun.ebs.storage.message.DeleteEbsSnapshotMsg;
import org.fenlario.aliyun.ebs.storage.message.GetEbsSnapshotMsg;
import org.fenlario.aliyun.ebs.storage.message.GetEbsSnapshotReply;
import org.fenlario.core.Platform;
import org.fenlario.core.db.Q;
import org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.CommitVolumeAsImageMsg;
import org.fenlario.aliyun.ebs.storage.message.CreateTemplateFromSnapshotMsg;
import org.fenlario.aliyun.ebs.storage.message.CreateTemplateFromSnapshotReply;
import org.fenlario.header.storage.primary.CommitVolumeAsImageReply;
import org.fenlario.header.image.ImageStatus;
import org.fenlario.header.image.ImageBackupStorageRefVO;
import org.fenlario.header.image.ImageBackupStorageRefVO_;
import org.fenlario.header.storage.primary.CreateTemplateFromVolumeOnPrimaryStorageReply;
import org.fenlario.core.db.SQL;
import org.fenlario.header.image.ImageVO;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.header.host.DetachIsoOnPrimaryStorageMsg;
import org.fenlario.header.image.ImageBackupStorageRefInventory;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.storage.backup.APIAddBackupStorageEvent;
import org.fenlario.header.storage.backup.DownloadImageMsg;
import org.fenlario.header.storage.backup.DownloadImageReply;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.DeleteSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.TakeSnapshotMsg;
import org.fenlario.header.storage.primary.TakeSnapshotReply;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageReply;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageReply;
import org.fenlario.header.storage.primary.ImageCacheVO;
import org.fenlario.header.storage.primary.ImageCacheVO_;
import org.fenlario.header.storage.primary.InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageReply;
import org.fenlario.header.vm.VmInstanceSpec;
import org.fenlario.header.volume.VolumeInventory;

import static org.fenlario.aliyun.ebs.storage.primary.AliyunEbsPrimaryStorageTest.GB;
import static org.fenlario.aliyun.ebs.storage.primary.AliyunEbsPrimaryStorageTest.attachedHost;
import static org.fenlario.aliyun.ebs.storage.primary.AliyunEbsPrimaryStorageTest.env;
import static org.fenlario.aliyun.ebs.storage.primary.AliyunEbsPrimaryStorageTest.exec;
import static org.fenlario.aliyun.ebs.storage.primary.AliyunEbsPrimaryStorageTest.oceanVolume;
import static org.fenlario.aliyun.ebs.storage.primary.AliyunEbsPrimaryStorageTest.toPs;
import static org.fenlario.aliyun.ebs.storage.primary.AliyunEbsPrimaryStorageTest.volumeId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The jobs of an EBS primary storage that work with images held by an EBS backup storage and with
 * snapshots (EP6 root volume, EP10-EP19).
 */
public class AliyunEbsTemplateTest {
    /**
     * File URI of the temp image, set once by writeImage before any test runs; template() reads it
     * as the download URL.
     */
    private static String imageUrl;

    @BeforeClass
    public static void writeImage() throws Exception {
        // The size, 200000 bytes, matches the actual size set on the image inventories in
        // rootVolume, ep17 and ep18.
        byte[] bits = new byte[200000];
        // The fixed seed 10 gives the same bytes on every run, so downloads behave the same from
        // run to run.
        new Random(10).nextBytes(bits);
        File f = File.createTempFile("template", ".qcow2");
        // The file is removed only when the JVM exits, not when this class finishes.
        f.deleteOnExit();
        Files.write(f.toPath(), bits);
        imageUrl = f.toURI().toString();
    }

    /** An EBS backup storage on the OSS stand-in and the Ocean stand-in; returns its uuid. */
    static String backupStorage() {
        String bucket = Platform.getUuid();
        exec(String.format("persist OssBucketVO {\"uuid\":\"%s\",\"bucketName\":\"b-%s\",\"regionId\":\"cn-hangzhou\"}", bucket, bucket));
        // The domain row ties the bucket to the fixture's key pair, so the backup storage can
        // reach the bucket.
        exec(String.format("persist OssBucketDomainVO {\"ossBucketUuid\":\"%s\",\"ossDomain\":\"oss-cn-hangzhou.aliyuncs.com\",\"ossKey\":\"%s\",\"ossSecret\":\"%s\"}",
                bucket, HostFixture.KEY_ID, HostFixture.KEY_SECRET));
        APIAddAliyunEbsBackupStorageMsg msg = new APIAddAliyunEbsBackupStorageMsg();
        msg.setName("bs");
        msg.setUrl(HostFixture.oceanUrl());
        msg.setOssBucketUuid(bucket);
        // The error is used as the assertion message, so a failed add shows why it failed.
        APIAddBackupStorageEvent evt = HostFixture.call(msg);
        assertTrue(String.valueOf(evt.getError()), evt.isSuccess());
        return evt.getInventory().getUuid();
    }

    /** A root-volume template added to the backup storage (EB4); returns its ref. */
    static ImageBackupStorageRefInventory template(String bs) {
        // The ImageVO row is persisted before the download so the backup storage can find the
        // image it is asked to store.
        String image = Platform.getUuid();
        exec(String.format("persist ImageVO {\"uuid\":\"%s\",\"format\":\"qcow2\",\"mediaType\":\"RootVolumeTemplate\"}", image));
        // The message is built from JSON by Gson and sent to the storage.backup service. It
        // carries the backup storage uuid, the format, and an image inventory pointing at
        // imageUrl.
        DownloadImageReply r = HostFixture.send(new Gson().fromJson(String.format("{\"backupStorageUuid\":\"%s\",\"format\":\"qcow2\",\"imageInventory\":"
                + "{\"uuid\":\"%s\",\"url\":\"%s\",\"format\":\"qcow2\"}}", bs, image, imageUrl), DownloadImageMsg.class), "storage.backup");
        assertTrue(String.valueOf(r.getError()), r.isSuccess());
        // The returned ref is built locally from the download reply, not read back from the
        // database.
        ImageBackupStorageRefInventory ref = new ImageBackupStorageRefInventory();
        ref.setImageUuid(image);
        ref.setBackupStorageUuid(bs);
        ref.setInstallPath(r.getInstallPath());
        // The Ready ref row records the same install path, so later jobs that look the ref up in
        // the database see what the caller holds.
        exec(String.format("persist ImageBackupStorageRefVO {\"imageUuid\":\"%s\",\"backupStorageUuid\":\"%s\",\"installPath\":\"%s\",\"status\":\"Ready\"}",
                image, bs, r.getInstallPath()));
        return ref;
    }

    /**
     * Asks the primary storage to make a 30 GB root volume on host h1 from the template that the
     * ref points to. It returns the volume from the reply, which carries the install path and
     * sizes the tests check.
     */
    static VolumeInventory rootVolume(AliyunEbsPrimaryStorageTest.Env env, ImageBackupStorageRefInventory ref) {
        ImageInventory image = new ImageInventory();
        image.setUuid(ref.getImageUuid());
        image.setMediaType("RootVolumeTemplate");
        // The actual size is the 200000 bytes of the temp image, far below the 30 GB requested for
        // the volume.
        image.setActualSize(200000);
        VmInstanceSpec.ImageSpec spec = new VmInstanceSpec.ImageSpec();
        spec.setInventory(image);
        spec.setSelectedBackupStorage(ref);
        VolumeInventory vol = new VolumeInventory();
        vol.setUuid(Platform.getUuid());
        vol.setSize(30 * GB);
        InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg msg = new InstantiateRootVolumeFromTemplateOnPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(env.ps);
        msg.setVolume(vol);
        msg.setDestHost(env.h1);
        msg.setTemplateSpec(spec);
        InstantiateVolumeOnPrimaryStorageReply r = toPs(msg);
        return r.getVolume();
    }

    /**
     * Looks the snapshot up through the aliyun.plugin.sdk service in zone azone-1.
     */
    private static boolean snapshotExists(String snapshotId) {
        GetEbsSnapshotMsg msg = new GetEbsSnapshotMsg();
        msg.setOceanUrl(HostFixture.oceanUrl());
        msg.setIzone("azone-1");
        msg.setSnapshotId(snapshotId);
        GetEbsSnapshotReply r = HostFixture.send(msg, "aliyun.plugin.sdk");
        // The query itself must succeed, so that a false result means the snapshot is missing
        // rather than that the call failed.
        assertTrue(String.valueOf(r.getError()), r.isSuccess());
        return r.isExisted();
    }

    @Test
    public void ep6RootVolumeIsMadeFromTheTemplatesSnapshotAndAttachedToTheHost() {
        AliyunEbsPrimaryStorageTest.Env env = env(true);
        ImageBackupStorageRefInventory ref = template(backupStorage());
        VolumeInventory vol = rootVolume(env, ref);
        assertTrue(vol.getInstallPath(), vol.getInstallPath().matches(String.format("ebs://%s/vol-%s;volumeId=\\S+;zoneId=azone-1", env.ps, vol.getUuid())));
        // Both the recorded actual size and the Ocean volume size equal the 30 GB requested, not
        // the 200000-byte image.
        assertEquals(30 * GB, vol.getActualSize());
        assertEquals(30 * GB, oceanVolume(volumeId(vol)).getVolumeSizeByte());
        assertEquals(env.h1.getUuid(), attachedHost(vol));
        // The image cache row for this image on this storage points at the backup storage install
        // path, and its checksum is left as "not calculated".
        ImageCacheVO cache = Q.New(ImageCacheVO.class).eq(ImageCacheVO_.imageUuid, ref.getImageUuid()).eq(ImageCacheVO_.primaryStorageUuid, env.ps).find();
        assertEquals(ref.getInstallPath(), cache.getInstallUrl());
        assertEquals("not calculated", cache.getMd5sum());
    }

    @Test
    public void ep6RootVolumeReimportsTheTemplatesSnapshotWhenOceanLostIt() {
        AliyunEbsPrimaryStorageTest.Env env = env(true);
        ImageBackupStorageRefInventory ref = template(backupStorage());
        // The snapshot id is parsed from the template's backup storage install path.
        String snapshotId = AliyunEbsBackupStoragePathMaker.getSnapshotIdFromInstallPath(ref.getInstallPath());
        DeleteEbsSnapshotMsg delete = new DeleteEbsSnapshotMsg();
        delete.setOceanUrl(HostFixture.oceanUrl());
        delete.setIzone("azone-1");
        delete.setSnapshotId(snapshotId);
        // The template's snapshot is deleted directly on Ocean, and the check below confirms it is
        // gone before the root volume is made.
        assertTrue(HostFixture.send(delete, "aliyun.plugin.sdk").isSuccess());
        assertFalse(snapshotExists(snapshotId));
        VolumeInventory vol = rootVolume(env, ref);
        // Making the root volume brings the snapshot back under the same id, parsed from the
        // unchanged install path.
        assertTrue(snapshotExists(snapshotId));
        assertEquals(env.h1.getUuid(), attachedHost(vol));
    }

    /** The volume row the host keeps for an instantiated volume. */
    static void persistVolume(AliyunEbsPrimaryStorageTest.Env env, VolumeInventory vol, String rootImageUuid) {
        // Writes the volume row. A null rootImageUuid gives type Data and no rootImageUuid field;
        // otherwise the type is Root and the uuid is appended, for example
        // ,"rootImageUuid":"<uuid>" before the closing brace.
        exec(String.format("persist VolumeVO {\"uuid\":\"%s\",\"name\":\"v\",\"primaryStorageUuid\":\"%s\",\"installPath\":\"%s\",\"size\":%d,"
                + "\"type\":\"%s\",\"format\":\"raw\"%s}", vol.getUuid(), env.ps, vol.getInstallPath(), vol.getSize(), rootImageUuid == null ? "Data" : "Root",
                rootImageUuid == null ? "" : ",\"rootImageUuid\":\"" + rootImageUuid + "\""));
    }

    /** A 20 GB data volume made on the storage, with its row. */
    static VolumeInventory dataVolume(AliyunEbsPrimaryStorageTest.Env env) {
        // The volume is made on the storage first, so the row records its real install path.
        VolumeInventory vol = AliyunEbsPrimaryStorageTest.instantiate(env, 20 * GB);
        persistVolume(env, vol, null);
        return vol;
    }

    static VolumeSnapshotInventory takeSnapshot(AliyunEbsPrimaryStorageTest.Env env, VolumeInventory vol) {
        // The JSON sets only the current snapshot's uuid, a fresh one, and the volume uuid inside
        // struct; everything else stays at its default.
        TakeSnapshotMsg msg = new Gson().fromJson(String.format("{\"primaryStorageUuid\":\"%s\",\"struct\":{\"current\":{\"uuid\":\"%s\",\"volumeUuid\":\"%s\"}}}",
                env.ps, Platform.getUuid(), vol.getUuid()), TakeSnapshotMsg.class);
        TakeSnapshotReply r = toPs(msg);
        return r.getInventory();
    }

    @Test
    public void ep10SnapshotIsTakenOnOceanWaitedForAndDeleted() {
        AliyunEbsPrimaryStorageTest.Env env = env(true);
        VolumeInventory vol = dataVolume(env);
        VolumeSnapshotInventory sp = takeSnapshot(env, vol);
        // The snapshot install path is the volume install path followed by "@" and a suffix, which
        // the path maker parses back into the snapshot id.
        assertTrue(sp.getPrimaryStorageInstallPath(), sp.getPrimaryStorageInstallPath().startsWith(vol.getInstallPath() + "@"));
        assertEquals("Storage", sp.getType());
        // The snapshot size equals the 20 GB size of the volume.
        assertEquals(20 * GB, sp.getSize());
        String snapshotId = AliyunEbsPrimaryStoragePathMaker.getSnapshotIdFromSnapshotInstallPath(sp.getPrimaryStorageInstallPath());
        assertTrue(snapshotExists(snapshotId));

        DeleteSnapshotOnPrimaryStorageMsg msg = new DeleteSnapshotOnPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(env.ps);
        msg.setSnapshot(sp);
        // Deleting through the primary storage must remove the snapshot on Ocean, as the next
        // check shows.
        toPs(msg);
        assertFalse(snapshotExists(snapshotId));
    }

    @Test
    public void ep10SnapshotThatDoesNotFinishInTimeFailsAndIsCancelled() {
        AliyunEbsPrimaryStorageTest.Env env = env(true);
        VolumeInventory vol = dataVolume(env);
        TakeSnapshotMsg msg = new Gson().fromJson(String.format("{\"primaryStorageUuid\":\"%s\",\"struct\":{\"current\":{\"uuid\":\"%s\",\"volumeUuid\":\"%s\"}}}",
                env.ps, Platform.getUuid(), vol.getUuid()), TakeSnapshotMsg.class);
        // With a progress step of 40 and a 4000 ms timeout, the expected message names progress
        // 80, which is two steps of 40 reached before the limit.
        HostFixture.ocean().setSnapshotProgressStep(40);
        System.setProperty("aliyunEbs.import.export.snapshot.timeout", "4000");
        try {
            // Sent with HostFixture.send so the failed reply and its error details can be read.
            MessageReply r = HostFixture.send(msg, "storage.primary");
            assertTrue(r.getError().getDetails(), r.getError().getDetails().contains("create snapshot timeout, progress is 80"));
        } finally {
            // The Ocean step and the timeout property are shared, so both are reset here for later
            // tests, even if the assertion fails.
            HostFixture.ocean().setSnapshotProgressStep(100);
            System.clearProperty("aliyunEbs.import.export.snapshot.timeout");
        }
        // After the timeout the volume has no snapshots left on Ocean, which shows the unfinished
        // snapshot was cancelled.
        assertEquals(List.of(), HostFixture.ocean().snapshotsOf(volumeId(vol)));
    }

    @Test
    public void ep11RevertDetachesTheVolumeAndRestoresItFromTheSnapshot() {
        AliyunEbsPrimaryStorageTest.Env env = env(true);
        VolumeInventory vol = dataVolume(env);
        VolumeSnapshotInventory sp = takeSnapshot(env, vol);
        RevertVolumeFromSnapshotOnPrimaryStorageMsg msg = new RevertVolumeFromSnapshotOnPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(env.ps);
        msg.setVolume(vol);
        msg.setSnapshot(sp);
        RevertVolumeFromSnapshotOnPrimaryStorageReply r = toPs(msg);
        // Reverting keeps the volume install path and reports the 20 GB size.
        assertEquals(vol.getInstallPath(), r.getNewVolumeInstallPath());
        assertEquals(20 * GB, r.getSize());
        // The volume is left attached to no host after the revert.
        assertEquals(null, attachedHost(vol));
    }

    @Test
    public void ep12ReinitReplacesTheRootVolumeWithOneFromTheImagesSnapshot() {
        AliyunEbsPrimaryStorageTest.Env env = env(true);
        ImageBackupStorageRefInventory ref = template(backupStorage());
        VolumeInventory vol = rootVolume(env, ref);
        // Re-init finds the image through the volume's root image uuid, so that uuid must be set
        // before sending.
        vol.setRootImageUuid(ref.getImageUuid());
        ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg = new ReInitRootVolumeFromTemplateOnPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(env.ps);
        msg.setVolume(vol);
        ReInitRootVolumeFromTemplateOnPrimaryStorageReply r = toPs(msg);
        // The new volume id is parsed from the reply's install path.
        String newId = AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromInstallPath(r.getNewVolumeInstallPath());
        // The new volume has a different id and the template's 30 GB size, and the old volume no
        // longer exists on Ocean.
        assertFalse(newId.equals(volumeId(vol)));
        assertEquals(30 * GB, oceanVolume(newId).getVolumeSizeByte());
        assertFalse(oceanVolume(volumeId(vol)).isExisted());

        // an image with no snapshot in the volume's zone cannot re-init it
        vol.setRootImageUuid(Platform.getUuid());
        MessageReply failed = HostFixture.send(msg, "storage.primary");
        assertTrue(failed.getError().getDetails().contains("cannot find snapshot from image"));
    }

    @Test
    public void ep13VolumeFromSnapshotIsANewEbsVolumeOfAtLeast20G() {
        AliyunEbsPrimaryStorageTest.Env env = env(true);
        VolumeInventory vol = dataVolume(env);
        VolumeSnapshotInventory sp = takeSnapshot(env, vol);
        // The snapshot is made to claim 1 GB, yet the assertions below expect a 20 GB volume, both
        // in the reply and on Ocean.
        sp.setSize(GB);
        VolumeInventory target = new VolumeInventory();
        target.setUuid(Platform.getUuid());
        CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg = new CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(env.ps);
        msg.setVolumeUuid(target.getUuid());
        msg.setVolume(target);
        msg.setSnapshot(sp);
        CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply r = toPs(msg);
        assertEquals(20 * GB, r.getSize());
        String newId = AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromInstallPath(r.getInstallPath());
        assertEquals(20 * GB, oceanVolume(newId).getVolumeSizeByte());
        // The new install path is named after the target volume's uuid, as vol-<uuid>.
        assertTrue(r.getInstallPath().contains("vol-" + target.getUuid()));
    }

    @Test
    public void ep14TemplateFromVolumeIsASnapshotExportedToTheBucketOfTheBackupStorage() {
        AliyunEbsPrimaryStorageTest.Env env = env(true);
        String bs = backupStorage();
        // Unlike dataVolume, this makes the volume without persisting a volume row.
        VolumeInventory vol = AliyunEbsPrimaryStorageTest.instantiate(env, 20 * GB);
        ImageInventory image = new ImageInventory();
        image.setUuid(Platform.getUuid());
        CreateTemplateFromVolumeOnPrimaryStorageMsg msg = new CreateTemplateFromVolumeOnPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(env.ps);
        msg.setVolumeInventory(vol);
        msg.setImageInventory(image);
        msg.setBackupStorageUuid(bs);
        CreateTemplateFromVolumeOnPrimaryStorageReply r = toPs(msg);
        String path = r.getTemplateBackupStorageInstallPath();
        String key = AliyunEbsBackupStoragePathMaker.makeImageKeyOnOss(bs, image.getUuid());
        assertTrue(path, path.matches("oss://b-\\w+/" + key + ";snapshotId=s-\\w+;zoneId=azone-1"));
        // The exported snapshot must still exist on Ocean.
        assertTrue(snapshotExists(AliyunEbsBackupStoragePathMaker.getSnapshotIdFromInstallPath(path)));
    }

    @Test
    public void ep16CommitVolumeMakesAReadyImageWhoseSnapshotIsExportedToTheBackupStorage() {
        AliyunEbsPrimaryStorageTest.Env env = env(true);
        String bs = backupStorage();
        VolumeInventory vol = dataVolume(env);
        CommitVolumeAsImageMsg msg = new CommitVolumeAsImageMsg();
        msg.setPrimaryStorageUuid(env.ps);
        msg.setVolumeUuid(vol.getUuid());
        msg.setName("img");
        // Exactly one backup storage is named, so the image ends up with one backup storage ref
        // row.
        msg.setBackupStorageUuids(java.util.Collections.singletonList(bs));
        CommitVolumeAsImageReply r = toPs(msg);
        // The committed image is Ready and has the 20 GB size of the source volume.
        assertEquals(ImageStatus.Ready.toString(), r.getInventory().getStatus());
        assertEquals(20 * GB, r.getInventory().getSize());
        // The first ref row of the new image must belong to the named backup storage, and its
        // install path must hold an existing snapshot.
        ImageBackupStorageRefVO ref = (ImageBackupStorageRefVO) Q.New(ImageBackupStorageRefVO.class)
                .eq(ImageBackupStorageRefVO_.imageUuid, r.getInventory().getUuid()).list().get(0);
        assertEquals(bs, ref.getBackupStorageUuid());
        assertTrue(snapshotExists(AliyunEbsBackupStoragePathMaker.getSnapshotIdFromInstallPath(ref.getInstallPath())));
    }

    @Test
    public void ep16SelectionAnswersAnEbsBackupStorageWithRoomOrNone() {
        AliyunEbsPrimaryStorageTest.Env env = env(true);
        // The uuid is not kept, because the selection has to find this EBS backup storage by
        // itself.
        backupStorage();
        VolumeInventory vol = dataVolume(env);
        org.fenlario.header.storage.primary.SelectBackupStorageMsg msg = new org.fenlario.header.storage.primary.SelectBackupStorageMsg();
        msg.setPrimaryStorageUuid(env.ps);
        msg.setVolumeUuid(vol.getUuid());
        // A need of 1024 bytes is answered with an AliyunEBS backup storage.
        msg.setRequiredSize(1024);
        org.fenlario.header.storage.primary.SelectBackupStorageReply r = toPs(msg);
        assertEquals("AliyunEBS", r.getInventory().getType());
        // A need of Long.MAX_VALUE bytes fits no backup storage, so the reply carries no
        // inventory.
        msg.setRequiredSize(Long.MAX_VALUE);
        r = toPs(msg);
        assertEquals(null, r.getInventory());
    }

    @Test
    public void ep15TemplateFromSnapshotIsTheSnapshotExportedToTheBucketOfTheBackupStorage() {
        AliyunEbsPrimaryStorageTest.Env env = env(true);
        String bs = backupStorage();
        VolumeSnapshotInventory sp = takeSnapshot(env, dataVolume(env));
        String image = Platform.getUuid();
        // The image row exists, in status Creating, before the template is made from the snapshot.
        exec(String.format("persist ImageVO {\"uuid\":\"%s\",\"name\":\"t\",\"mediaType\":\"RootVolumeTemplate\",\"format\":\"raw\",\"status\":\"Creating\"}", image));
        CreateTemplateFromSnapshotMsg msg = new CreateTemplateFromSnapshotMsg();
        msg.setPrimaryStorageUuid(env.ps);
        msg.setBackupStorageUuid(bs);
        msg.setImageUuid(image);
        msg.setSnapshot(sp);
        // The expected OSS key is computed from the backup storage and image uuids before sending,
        // and the reply must report that same key.
        String key = AliyunEbsBackupStoragePathMaker.makeImageKeyOnOss(bs, image);
        CreateTemplateFromSnapshotReply r = toPs(msg);
        // The template's actual size is the 20 GB of the source volume.
        assertEquals(20 * GB, r.getActualSize());
        assertEquals(key, r.getOssFileKey());
        assertTrue(r.getBsInstallPath(), r.getBsInstallPath().matches("oss://b-\\w+/" + key + ";snapshotId=s-\\w+;zoneId=azone-1"));
    }

    @Test
    public void ep18DataVolumeFromATemplateIsAnEbsVolumeFromItsSnapshot() {
        AliyunEbsPrimaryStorageTest.Env env = env(true);
        ImageBackupStorageRefInventory ref = template(backupStorage());
        VolumeInventory vol = new VolumeInventory();
        vol.setUuid(Platform.getUuid());
        vol.setSize(20 * GB);
        // The 20 GB volume row exists before the download but has no install path yet.
        persistVolume(env, vol, null);
        ImageInventory image = new ImageInventory();
        image.setUuid(ref.getImageUuid());
        image.setActualSize(200000);
        DownloadDataVolumeToPrimaryStorageMsg msg = new DownloadDataVolumeToPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(env.ps);
        msg.setVolumeUuid(vol.getUuid());
        msg.setBackupStorageRef(ref);
        msg.setImage(image);
        DownloadDataVolumeToPrimaryStorageReply r = toPs(msg);
        // The downloaded volume is reported as raw, even though the template was stored as qcow2.
        assertEquals("raw", r.getFormat());
        // The install path is named after the volume uuid, and the Ocean volume behind it is the
        // 20 GB asked for.
        assertTrue(r.getInstallPath(), r.getInstallPath().startsWith(String.format("ebs://%s/vol-%s;volumeId=", env.ps, vol.getUuid())));
        assertEquals(20 * GB, oceanVolume(AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromInstallPath(r.getInstallPath())).getVolumeSizeByte());
    }

    @Test
    public void ep19TheCleanerRemovesTheCacheOfAnImageThatIsGone() throws InterruptedException {
        AliyunEbsPrimaryStorageTest.Env env = env(true);
        // Two templates on separate backup storages each get an image cache when a root volume is
        // made from them.
        ImageBackupStorageRefInventory used = template(backupStorage());
        ImageBackupStorageRefInventory gone = template(backupStorage());
        rootVolume(env, used);
        rootVolume(env, gone);
        // Hard-deleting only the second image leaves its cache row pointing at an image that is
        // gone.
        SQL.New(ImageVO.class).eq(ResourceVO_.uuid, gone.getImageUuid()).hardDelete();
        // managementNodeReady starts the cleaner, which then runs without being waited for.
        HostFixture.node().getBean(AliyunEbsPrimaryStorageCleaner.class).managementNodeReady();
        // the clean-up is not waited for
        for (int i = 0; i < 50 && Q.New(ImageCacheVO.class).eq(ImageCacheVO_.imageUuid, gone.getImageUuid()).isExists(); i++) {
            Thread.sleep(100);
        }
        assertFalse(Q.New(ImageCacheVO.class).eq(ImageCacheVO_.imageUuid, gone.getImageUuid()).isExists());
        // The cache of the image that still exists must survive the clean-up.
        assertTrue(Q.New(ImageCacheVO.class).eq(ImageCacheVO_.imageUuid, used.getImageUuid()).isExists());
    }

    @Test
    public void ep17IsoIsAnEbsVolumeFromItsSnapshotAttachedToTheHostAndDetached() {
        AliyunEbsPrimaryStorageTest.Env env = env(true);
        ImageBackupStorageRefInventory ref = template(backupStorage());
        ImageInventory iso = new ImageInventory();
        iso.setUuid(ref.getImageUuid());
        iso.setMediaType("ISO");
        // The ISO's size and actual size are both the 200000 bytes of the temp image.
        iso.setSize(200000);
        iso.setActualSize(200000);
        VmInstanceSpec.ImageSpec spec = new VmInstanceSpec.ImageSpec();
        spec.setInventory(iso);
        spec.setSelectedBackupStorage(ref);
        DownloadIsoToPrimaryStorageMsg msg = new DownloadIsoToPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(env.ps);
        msg.setIsoSpec(spec);
        msg.setDestHostUuid(env.h1.getUuid());
        DownloadIsoToPrimaryStorageReply r = toPs(msg);
        String path = r.getInstallPath();
        // The ISO path is the template install path followed by ";volumeId=", and it ends with
        // ",hostUuid=<h1 uuid>".
        assertTrue(path, path.startsWith(ref.getInstallPath() + ";volumeId="));
        assertTrue(path, path.endsWith(",hostUuid=" + env.h1.getUuid()));
        // The volume id is parsed from the cache URL, and that volume must exist on Ocean.
        assertTrue(oceanVolume(AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromImageCacheUrl(path)).isExisted());
        // While attached, the cache row stores the full path, host part included.
        assertEquals(path, ((ImageCacheVO) Q.New(ImageCacheVO.class).eq(ImageCacheVO_.imageUuid, iso.getUuid()).eq(ImageCacheVO_.primaryStorageUuid, env.ps).find()).getInstallUrl());

        // detached again, the volume stays and the cache forgets the host
        DetachIsoOnPrimaryStorageMsg detach = new DetachIsoOnPrimaryStorageMsg();
        detach.setPrimaryStorageUuid(env.ps);
        detach.setIsoUuid(iso.getUuid());
        detach.setHost(env.h1);
        toPs(detach);
        String url = ((ImageCacheVO) Q.New(ImageCacheVO.class).eq(ImageCacheVO_.imageUuid, iso.getUuid()).eq(ImageCacheVO_.primaryStorageUuid, env.ps).find()).getInstallUrl();
        // After detaching, the URL is the path cut just before ";devicePath="; for example, <ref
        // path>;volumeId=<id>;devicePath=<dev>,hostUuid=<h1> becomes <ref path>;volumeId=<id>.
        assertEquals(path.substring(0, path.indexOf(";devicePath=")), url);
        // The Ocean volume still exists after the detach.
        assertTrue(oceanVolume(AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromImageCacheUrl(path)).isExisted());
    }
}
