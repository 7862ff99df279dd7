package org.fenlario.aliyun.ebs.storage.primary;

import java.io.File;
import java.nio.file.Files;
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
import org.fenlario.header.image.ImageBackupStorageRefInventory;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.storage.backup.APIAddBackupStorageEvent;
import org.fenlario.header.storage.backup.DownloadImageMsg;
import org.fenlario.header.storage.backup.DownloadImageReply;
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
    private static String imageUrl;

    @BeforeClass
    public static void writeImage() throws Exception {
        byte[] bits = new byte[200000];
        new Random(10).nextBytes(bits);
        File f = File.createTempFile("template", ".qcow2");
        f.deleteOnExit();
        Files.write(f.toPath(), bits);
        imageUrl = f.toURI().toString();
    }

    /** An EBS backup storage on the OSS stand-in and the Ocean stand-in; returns its uuid. */
    static String backupStorage() {
        String bucket = Platform.getUuid();
        exec(String.format("persist OssBucketVO {\"uuid\":\"%s\",\"bucketName\":\"b-%s\",\"regionId\":\"cn-hangzhou\"}", bucket, bucket));
        exec(String.format("persist OssBucketDomainVO {\"ossBucketUuid\":\"%s\",\"ossDomain\":\"oss-cn-hangzhou.aliyuncs.com\",\"ossKey\":\"%s\",\"ossSecret\":\"%s\"}",
                bucket, HostFixture.KEY_ID, HostFixture.KEY_SECRET));
        APIAddAliyunEbsBackupStorageMsg msg = new APIAddAliyunEbsBackupStorageMsg();
        msg.setName("bs");
        msg.setUrl(HostFixture.oceanUrl());
        msg.setOssBucketUuid(bucket);
        APIAddBackupStorageEvent evt = HostFixture.call(msg);
        assertTrue(String.valueOf(evt.getError()), evt.isSuccess());
        return evt.getInventory().getUuid();
    }

    /** A root-volume template added to the backup storage (EB4); returns its ref. */
    static ImageBackupStorageRefInventory template(String bs) {
        String image = Platform.getUuid();
        exec(String.format("persist ImageVO {\"uuid\":\"%s\",\"format\":\"qcow2\",\"mediaType\":\"RootVolumeTemplate\"}", image));
        DownloadImageReply r = HostFixture.send(new Gson().fromJson(String.format("{\"backupStorageUuid\":\"%s\",\"format\":\"qcow2\",\"imageInventory\":"
                + "{\"uuid\":\"%s\",\"url\":\"%s\",\"format\":\"qcow2\"}}", bs, image, imageUrl), DownloadImageMsg.class), "storage.backup");
        assertTrue(String.valueOf(r.getError()), r.isSuccess());
        ImageBackupStorageRefInventory ref = new ImageBackupStorageRefInventory();
        ref.setImageUuid(image);
        ref.setBackupStorageUuid(bs);
        ref.setInstallPath(r.getInstallPath());
        exec(String.format("persist ImageBackupStorageRefVO {\"imageUuid\":\"%s\",\"backupStorageUuid\":\"%s\",\"installPath\":\"%s\",\"status\":\"Ready\"}",
                image, bs, r.getInstallPath()));
        return ref;
    }

    static VolumeInventory rootVolume(AliyunEbsPrimaryStorageTest.Env env, ImageBackupStorageRefInventory ref) {
        ImageInventory image = new ImageInventory();
        image.setUuid(ref.getImageUuid());
        image.setMediaType("RootVolumeTemplate");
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

    private static boolean snapshotExists(String snapshotId) {
        GetEbsSnapshotMsg msg = new GetEbsSnapshotMsg();
        msg.setOceanUrl(HostFixture.oceanUrl());
        msg.setIzone("azone-1");
        msg.setSnapshotId(snapshotId);
        GetEbsSnapshotReply r = HostFixture.send(msg, "aliyun.plugin.sdk");
        assertTrue(String.valueOf(r.getError()), r.isSuccess());
        return r.isExisted();
    }

    @Test
    public void ep6RootVolumeIsMadeFromTheTemplatesSnapshotAndAttachedToTheHost() {
        AliyunEbsPrimaryStorageTest.Env env = env(true);
        ImageBackupStorageRefInventory ref = template(backupStorage());
        VolumeInventory vol = rootVolume(env, ref);
        assertTrue(vol.getInstallPath(), vol.getInstallPath().matches(String.format("ebs://%s/vol-%s;volumeId=\\S+;zoneId=azone-1", env.ps, vol.getUuid())));
        assertEquals(30 * GB, vol.getActualSize());
        assertEquals(30 * GB, oceanVolume(volumeId(vol)).getVolumeSizeByte());
        assertEquals(env.h1.getUuid(), attachedHost(vol));
        ImageCacheVO cache = Q.New(ImageCacheVO.class).eq(ImageCacheVO_.imageUuid, ref.getImageUuid()).eq(ImageCacheVO_.primaryStorageUuid, env.ps).find();
        assertEquals(ref.getInstallPath(), cache.getInstallUrl());
        assertEquals("not calculated", cache.getMd5sum());
    }

    @Test
    public void ep6RootVolumeReimportsTheTemplatesSnapshotWhenOceanLostIt() {
        AliyunEbsPrimaryStorageTest.Env env = env(true);
        ImageBackupStorageRefInventory ref = template(backupStorage());
        String snapshotId = AliyunEbsBackupStoragePathMaker.getSnapshotIdFromInstallPath(ref.getInstallPath());
        DeleteEbsSnapshotMsg delete = new DeleteEbsSnapshotMsg();
        delete.setOceanUrl(HostFixture.oceanUrl());
        delete.setIzone("azone-1");
        delete.setSnapshotId(snapshotId);
        assertTrue(HostFixture.send(delete, "aliyun.plugin.sdk").isSuccess());
        assertFalse(snapshotExists(snapshotId));
        VolumeInventory vol = rootVolume(env, ref);
        assertTrue(snapshotExists(snapshotId));
        assertEquals(env.h1.getUuid(), attachedHost(vol));
    }
}
