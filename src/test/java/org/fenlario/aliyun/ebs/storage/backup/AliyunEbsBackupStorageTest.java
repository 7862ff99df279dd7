/*
 * Tests the Aliyun EBS backup storage: image bits are uploaded to an OSS bucket and imported as an
 * EBS snapshot. Each test persists its own bucket and bucket-domain rows with a key pair, adds a
 * backup storage through the API, then sends internal messages to the storage.backup service.
 * Results are checked through the plug-in's SDK service for snapshots, the OSS service for
 * objects, and the database for rows. A single temporary image file, built once before the tests,
 * supplies known bytes, size and MD5.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;

import com.google.gson.Gson;
import org.apache.commons.codec.digest.DigestUtils;
import org.junit.BeforeClass;
import org.junit.Test;

import org.fenlario.aliyun.HostFixture;
import org.fenlario.aliyun.ebs.message.APIAddAliyunEbsBackupStorageMsg;
import org.fenlario.aliyun.ebs.message.APIQueryAliyunEbsBackupStorageMsg;
import org.fenlario.aliyun.ebs.message.APIUpdateAliyunEbsBackupStorageMsg;
import org.fenlario.aliyun.ebs.storage.message.DeleteEbsSnapshotMsg;
import org.fenlario.aliyun.ebs.storage.message.GetEbsSnapshotMsg;
import org.fenlario.aliyun.ebs.storage.message.GetEbsSnapshotReply;
import org.fenlario.aliyun.ebs.storage.message.ImportEbsSnapshotInnerMsg;
import org.fenlario.aliyun.ebs.storage.message.ImportEbsSnapshotInnerReply;
import org.fenlario.core.db.Q;
import org.fenlario.header.aliyun.ebs.AliyunEbsBackupStorageInventory;
import org.fenlario.header.aliyun.ebs.AliyunEbsBackupStorageVO;
import org.fenlario.header.aliyun.ebs.AliyunEbsBackupStorageVO_;
import org.fenlario.header.aliyun.oss.DeleteOssBucketMsg;
import org.fenlario.header.aliyun.oss.GetOssObjectMetaMsg;
import org.fenlario.header.aliyun.oss.GetOssObjectMetaReply;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.query.QueryCondition;
import org.fenlario.header.storage.backup.*;
import org.fenlario.header.storage.primary.ImageCacheVO;
import org.fenlario.header.storage.primary.ImageCacheVO_;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.utils.data.SizeUnit;

public class AliyunEbsBackupStorageTest {
    private static final Gson gson = new Gson();
    /**
     * JSON fragment with the valid key pair; it is spliced into the bucket-domain row, and a test
     * replaces it with other keys to make the bucket refuse access.
     */
    private static final String KEY_PAIR = String.format("\"ossKey\":\"%s\",\"ossSecret\":\"%s\"", HostFixture.KEY_ID, HostFixture.KEY_SECRET);
    private static String imageUrl;
    private static String imageMd5;
    private static long imageSize;

    /**
     * 300000 bytes from Random seeded with 8 give the same content and MD5 on every run; the file
     * URL, MD5 and length are kept in static fields for the download asserts.
     */
    @BeforeClass
    public static void writeImage() throws Exception {
        byte[] bits = new byte[300000];
        new Random(8).nextBytes(bits);
        File f = File.createTempFile("image", ".qcow2");
        f.deleteOnExit();
        Files.write(f.toPath(), bits);
        imageUrl = f.toURI().toString();
        imageMd5 = DigestUtils.md5Hex(bits);
        imageSize = bits.length;
    }

    /**
     * execute returns text, and an error is reported as JSON starting with {"error, so this assert
     * fails on any persist error.
     */
    private static void persist(String vo, String json) {
        assertFalse(HostFixture.node().execute("persist " + vo + " " + json).startsWith("{\"error"));
    }

    /** A bucket row and its domain row with the given key pair; returns the bucket uuid. */
    private static String bucket(String keyPair) {
        // The bucket name is "b-" plus the bucket uuid, which lets later tests rebuild it from the
        // storage row's bucket uuid.
        String uuid = Message.uuid();
        persist("OssBucketVO", String.format("{\"uuid\":\"%s\",\"bucketName\":\"b-%s\",\"regionId\":\"cn-hangzhou\"}", uuid, uuid));
        persist("OssBucketDomainVO", String.format("{\"ossBucketUuid\":\"%s\",\"ossDomain\":\"oss-cn-hangzhou.aliyuncs.com\",%s}", uuid, keyPair));
        return uuid;
    }

    /**
     * The url is passed as given, which may be null or non-http, and the event is returned
     * unchecked.
     */
    private static APIAddBackupStorageEvent add(String bucketUuid, String url) {
        APIAddAliyunEbsBackupStorageMsg msg = new APIAddAliyunEbsBackupStorageMsg();
        msg.setName("bs");
        msg.setUrl(url);
        msg.setOssBucketUuid(bucketUuid);
        return HostFixture.call(msg);
    }

    /**
     * Adds a backup storage on a new bucket with valid keys and the live Ocean URL, asserts
     * success and returns its uuid.
     */
    private static String addBackupStorage() {
        APIAddBackupStorageEvent evt = add(bucket(KEY_PAIR), HostFixture.oceanUrl());
        assertTrue(String.valueOf(evt.getError()), evt.isSuccess());
        return evt.getInventory().getUuid();
    }

    /**
     * Messages sent here go to the storage.backup service.
     */
    private static <T extends MessageReply> T send(Message msg) {
        return HostFixture.send(msg, "storage.backup");
    }

    private static <T extends MessageReply> T ok(Message msg) {
        T reply = send(msg);
        assertTrue(String.valueOf(reply.getError()), reply.isSuccess());
        return reply;
    }

    /**
     * When installPath is null the refs string is empty, so the JSON holds "backupStorageRefs":[];
     * otherwise it holds one ref that ties this storage to the given install path.
     */
    private static DownloadImageReply download(String bsUuid, String imageUuid, String url, String installPath) {
        String refs = installPath == null ? "" : String.format("{\"backupStorageUuid\":\"%s\",\"installPath\":\"%s\"}", bsUuid, installPath);
        return send(gson.fromJson(String.format("{\"backupStorageUuid\":\"%s\",\"format\":\"qcow2\",\"imageInventory\":"
                + "{\"uuid\":\"%s\",\"url\":\"%s\",\"format\":\"qcow2\",\"backupStorageRefs\":[%s]}}", bsUuid, imageUuid, url, refs), DownloadImageMsg.class));
    }

    /**
     * Persists a minimal qcow2 image row; download and import need an image uuid that exists in
     * the database.
     */
    private static String image() {
        String uuid = Message.uuid();
        persist("ImageVO", String.format("{\"uuid\":\"%s\",\"format\":\"qcow2\"}", uuid));
        return uuid;
    }

    /**
     * Splits the install path into zone id and snapshot id with the path maker, then asks the SDK
     * service; the query itself must succeed, and only the existed flag is returned.
     */
    private static boolean snapshotExists(String installPath) {
        GetEbsSnapshotMsg msg = new GetEbsSnapshotMsg();
        msg.setOceanUrl(HostFixture.oceanUrl());
        msg.setRegionId("cn-hangzhou");
        msg.setIzone(AliyunEbsBackupStoragePathMaker.getIzoneIdFromInstallPath(installPath));
        msg.setSnapshotId(AliyunEbsBackupStoragePathMaker.getSnapshotIdFromInstallPath(installPath));
        GetEbsSnapshotReply reply = HostFixture.send(msg, "aliyun.plugin.sdk");
        assertTrue(reply.isSuccess());
        return reply.isExisted();
    }

    /**
     * Reads object metadata from OSS with the test key pair; callers check its size or whether it
     * exists.
     */
    private static GetOssObjectMetaReply object(String bucket, String key) {
        GetOssObjectMetaMsg msg = new GetOssObjectMetaMsg();
        msg.setBucketName(bucket);
        msg.setFileName(key);
        msg.setOssKey(HostFixture.KEY_ID);
        msg.setOssSecret(HostFixture.KEY_SECRET);
        return HostFixture.send(msg, "aliyun.oss.sdk");
    }

    private static AliyunEbsBackupStorageVO row(String uuid) {
        return Q.New(AliyunEbsBackupStorageVO.class).eq(ResourceVO_.uuid, uuid).find();
    }

    @Test
    public void addConnectsTheStorageAndSetsItsCapacity() {
        AliyunEbsBackupStorageVO vo = row(addBackupStorage());
        assertEquals(BackupStorageStatus.Connected, vo.getStatus());
        assertEquals("AliyunEBS", vo.getType());
        // Both total and available capacity must be 1000 TB right after adding.
        assertEquals(SizeUnit.TERABYTE.toByte(1000), vo.getTotalCapacity());
        assertEquals(SizeUnit.TERABYTE.toByte(1000), vo.getAvailableCapacity());
    }

    @Test
    public void addRefusesAnUrlThatIsNotHttp() {
        String bucket = bucket(KEY_PAIR);
        // Two refusals on the same bucket: a url with an ftp scheme, then no url at all, each with
        // its own message.
        assertTrue(add(bucket, "ftp://127.0.0.1/ocean").getError().getDetails().contains("url must starts with http:// or https://"));
        assertTrue(add(bucket, null).getError().getDetails().contains("url(ocean endpoint) must be set"));
    }

    @Test
    public void addFailsAndLeavesNoRowWhenTheBucketRefusesTheKeyPair() {
        String bucket = bucket("\"ossKey\":\"other\",\"ossSecret\":\"other\"");
        // The bucket row carries the keys "other", so the add must fail with InvalidAccessKeyId
        // and leave no storage row for that bucket.
        assertTrue(add(bucket, HostFixture.oceanUrl()).getError().getDetails().contains("InvalidAccessKeyId"));
        assertFalse(Q.New(AliyunEbsBackupStorageVO.class).eq(AliyunEbsBackupStorageVO_.ossBucketUuid, bucket).isExists());
    }

    @Test
    public void updateChangesOnlyTheGivenFields() {
        String uuid = addBackupStorage();
        APIUpdateAliyunEbsBackupStorageMsg msg = new APIUpdateAliyunEbsBackupStorageMsg();
        msg.setUuid(uuid);
        msg.setDescription("images");
        // Port 1 is only stored here; the test checks the fields, not whether the url can be
        // reached.
        msg.setUrl("https://127.0.0.1:1/ocean/api");
        APIUpdateBackupStorageEvent evt = HostFixture.call(msg);
        assertTrue(evt.isSuccess());
        AliyunEbsBackupStorageVO vo = row(uuid);
        // The name was not in the update, so it must stay "bs".
        assertEquals("bs", vo.getName());
        assertEquals("images", vo.getDescription());
        assertEquals("https://127.0.0.1:1/ocean/api", vo.getUrl());
    }

    @Test
    public void queryAnswersWithTheStorageAndItsBucket() {
        String uuid = addBackupStorage();
        APIQueryAliyunEbsBackupStorageMsg msg = new APIQueryAliyunEbsBackupStorageMsg();
        // The condition is built from JSON and selects exactly one storage by uuid.
        msg.getConditions().add(gson.fromJson(String.format("{\"name\":\"uuid\",\"op\":\"=\",\"value\":\"%s\"}", uuid), QueryCondition.class));
        List<BackupStorageInventory> invs = ((APIQueryBackupStorageReply) HostFixture.call(msg)).getInventories();
        assertEquals(1, invs.size());
        // The inventory must be the EBS subtype and carry the bucket uuid stored on the row.
        assertEquals(row(uuid).getOssBucketUuid(), ((AliyunEbsBackupStorageInventory) invs.get(0)).getOssBucketUuid());
    }

    @Test
    public void downloadPutsTheImageInOssAndImportsItAsASnapshot() {
        String bs = addBackupStorage();
        String image = image();
        DownloadImageReply reply = download(bs, image, imageUrl, null);
        assertTrue(String.valueOf(reply.getError()), reply.isSuccess());
        String bucket = "b-" + row(bs).getOssBucketUuid();
        String key = AliyunEbsBackupStoragePathMaker.makeImageKeyOnOss(bs, image);
        assertTrue(reply.getInstallPath().matches(String.format("oss://%s/%s;snapshotId=s-\\w+;zoneId=azone-1", bucket, key)));
        assertEquals(imageSize, reply.getSize());
        assertEquals(imageMd5, reply.getMd5sum());
        // The object stored in OSS must be as large as the image, 300000 bytes.
        assertEquals(imageSize, object(bucket, key).getSize());
        assertTrue(snapshotExists(reply.getInstallPath()));

        // with the snapshot still there, a second download answers with it and uploads nothing
        DownloadImageReply again = download(bs, image, "file:///no/such/image", reply.getInstallPath());
        assertTrue(again.isSuccess());
        assertEquals(reply.getInstallPath(), again.getInstallPath());
    }

    @Test
    public void downloadRollsBackWhenTheUploadOrTheImportFails() {
        String bs = addBackupStorage();
        String image = image();
        // A file URL with no file behind it must fail at the upload step with "failed to upload".
        assertTrue(download(bs, image, "file:///no/such/image", null).getError().getDetails().contains("failed to upload"));
        // an Ocean url nothing listens on fails the import, and the uploaded object is deleted again
        APIAddBackupStorageEvent dead = add(bucket(KEY_PAIR), "http://127.0.0.1:1/ocean/api");
        // The test expects the add to still return an inventory for this url, which is needed for
        // the download below.
        String deadBs = dead.getInventory().getUuid();
        assertFalse(download(deadBs, image, imageUrl, null).isSuccess());
        // After the failed import, the object key for this storage and image must no longer exist
        // in its bucket.
        assertFalse(object("b-" + row(deadBs).getOssBucketUuid(), AliyunEbsBackupStoragePathMaker.makeImageKeyOnOss(deadBs, image)).isExisted());
    }

    @Test
    public void deleteBitsRemovesTheSnapshotTheObjectAndTheImageCache() {
        String bs = addBackupStorage();
        String image = image();
        String path = download(bs, image, imageUrl, null).getInstallPath();
        // An image cache row with the same install url is persisted so the test can check that
        // deleting the bits removes it too.
        persist("ImageCacheVO", String.format("{\"installUrl\":\"%s\"}", path));
        DeleteBitsOnBackupStorageMsg msg = new DeleteBitsOnBackupStorageMsg();
        msg.setBackupStorageUuid(bs);
        msg.setInstallPath(path);
        ok(msg);
        assertFalse(snapshotExists(path));
        assertFalse(object("b-" + row(bs).getOssBucketUuid(), AliyunEbsBackupStoragePathMaker.makeImageKeyOnOss(bs, image)).isExisted());
        assertFalse(Q.New(ImageCacheVO.class).eq(ImageCacheVO_.installUrl, path).isExists());
        // the snapshot is gone now, so a second delete fails
        assertFalse(send(msg).isSuccess());
    }

    @Test
    public void reimportBringsBackADeletedSnapshotUnderItsId() {
        String bs = addBackupStorage();
        String image = image();
        String path = download(bs, image, imageUrl, null).getInstallPath();
        String snapshotId = AliyunEbsBackupStoragePathMaker.getSnapshotIdFromInstallPath(path);
        DeleteEbsSnapshotMsg delete = new DeleteEbsSnapshotMsg();
        delete.setOceanUrl(HostFixture.oceanUrl());
        delete.setSnapshotId(snapshotId);
        delete.setIzone("azone-1");
        // Deletes the snapshot directly through the SDK service, leaving the OSS object in place.
        assertTrue(HostFixture.send(delete, "aliyun.plugin.sdk").isSuccess());
        assertFalse(snapshotExists(path));

        ImportEbsSnapshotInnerMsg msg = new ImportEbsSnapshotInnerMsg();
        msg.setBackupStorageUuid(bs);
        msg.setImageUuid(image);
        msg.setEbsSnapshotId(snapshotId);
        // Importing again from the stored object must bring the snapshot back under the same id,
        // so the old install path resolves again.
        assertEquals(snapshotId, ((ImportEbsSnapshotInnerReply) ok(msg)).getSnapshotId());
        assertTrue(snapshotExists(path));
        // with no image row there is nothing to import
        msg.setImageUuid(Message.uuid());
        assertFalse(send(msg).isSuccess());
    }

    @Test
    public void sizeInstallPathConnectAndPingOfTheStorage() {
        String bs = addBackupStorage();
        String image = image();
        download(bs, image, imageUrl, null);
        GetImageSizeOnBackupStorageMsg size = new GetImageSizeOnBackupStorageMsg();
        size.setBackupStorageUuid(bs);
        size.setImageUuid(image);
        // Size and synced actual size must both equal the 300000 bytes uploaded.
        assertEquals(imageSize, ((GetImageSizeOnBackupStorageReply) ok(size)).getSize());
        SyncImageSizeOnBackupStorageMsg sync = gson.fromJson(String.format("{\"backupStorageUuid\":\"%s\",\"image\":{\"uuid\":\"%s\"}}", bs, image),
                SyncImageSizeOnBackupStorageMsg.class);
        assertEquals(imageSize, ((SyncImageSizeOnBackupStorageReply) ok(sync)).getActualSize());
        size.setImageUuid(Message.uuid());
        // An unknown image uuid has no object, so the error text must start with "no such object".
        assertTrue(send(size).getError().getDetails().startsWith("no such object"));

        BackupStorageAskInstallPathMsg ask = new BackupStorageAskInstallPathMsg();
        ask.setBackupStorageUuid(bs);
        ask.setImageUuid(image);
        ask.setSnapshotId("s-1");
        ask.setZoneId("azone-2");
        // The install path is assembled from the bucket "b-<bucketUuid>", the key
        // "bs-<storage>-image-<image>" and the snapshot and zone given, here s-1 and azone-2,
        // copied in verbatim.
        assertEquals(String.format("oss://b-%s/bs-%s-image-%s;snapshotId=s-1;zoneId=azone-2", row(bs).getOssBucketUuid(), bs, image),
                ((BackupStorageAskInstallPathReply) ok(ask)).getInstallPath());

        ConnectBackupStorageMsg connect = new ConnectBackupStorageMsg();
        connect.setBackupStorageUuid(bs);
        ok(connect);
        PingBackupStorageMsg ping = new PingBackupStorageMsg();
        ping.setBackupStorageUuid(bs);
        ok(ping);
    }

    @Test
    public void selectPicksAnEbsStorageInTheZoneOfTheVolumesPrimaryStorage() {
        String bs = addBackupStorage();
        String zone = Message.uuid();
        String ebs = Message.uuid();
        String other = Message.uuid();
        // An EBS and a NAS primary storage share a new zone, and only the backup storage is
        // attached to that zone through the ref row.
        persist("PrimaryStorageVO", String.format("{\"uuid\":\"%s\",\"type\":\"AliyunEBS\",\"zoneUuid\":\"%s\"}", ebs, zone));
        persist("PrimaryStorageVO", String.format("{\"uuid\":\"%s\",\"type\":\"AliyunNAS\",\"zoneUuid\":\"%s\"}", other, zone));
        persist("BackupStorageZoneRefVO", String.format("{\"backupStorageUuid\":\"%s\",\"zoneUuid\":\"%s\"}", bs, zone));
        assertEquals(bs, select(ebs, SizeUnit.GIGABYTE.toByte(10)).getUuid());
        // The NAS primary storage gets no backup storage even though it is in the same zone.
        assertNull(select(other, SizeUnit.GIGABYTE.toByte(10)));
        // the reserved capacity (1G) must stay free
        assertNull(select(ebs, SizeUnit.TERABYTE.toByte(1000)));
    }

    /**
     * The JSON sets only the volume's primary storage uuid and the required size; the reply
     * succeeds with a null inventory when nothing fits.
     */
    private static BackupStorageInventory select(String psUuid, long size) {
        SelectBackupStorageForVolumeMsg msg = gson.fromJson(String.format("{\"volume\":{\"primaryStorageUuid\":\"%s\"},\"requiredSize\":%d}", psUuid, size),
                SelectBackupStorageForVolumeMsg.class);
        return ((SelectBackupStorageForVolumeReply) ok(msg)).getInventory();
    }

    @Test
    public void bucketDeletionIsRefusedWhileABackupStorageUsesIt() {
        String bs = addBackupStorage();
        DeleteOssBucketMsg msg = new DeleteOssBucketMsg();
        msg.setUuid(row(bs).getOssBucketUuid());
        MessageReply reply = HostFixture.send(msg, "aliyun.oss.sdk");
        // A bucket still used by a backup storage must be refused with this message.
        assertTrue(reply.getError().getDetails().contains("still existed, please delete it first"));
        msg.setUuid(bucket(KEY_PAIR));
        // A fresh bucket with no backup storage on it deletes without error.
        assertTrue(HostFixture.send(msg, "aliyun.oss.sdk").isSuccess());
    }
}
