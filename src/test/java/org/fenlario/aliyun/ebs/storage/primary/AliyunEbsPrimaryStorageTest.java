/*
 * Tests the EBS primary storage's add, update, query, host connection, capacity and volume
 * life-cycle. It also holds the shared fixture that AliyunEbsKvmFactoryTest imports. For each
 * test, env builds a fresh zone, a KVM cluster, an identity zone on azone-1, two hosts and an
 * added storage. Rows are persisted through the node's execute command, and API and inner messages
 * go through HostFixture. Volumes are created on h1 with instantiate. They are then checked
 * against Ocean through the SDK service and against the storage's EBS_VOLUME_DEVICE_PATH tag.
 * Every test works on fresh uuids, so rows left by earlier tests do not match its lookups.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import org.junit.Test;

import org.fenlario.aliyun.HostFixture;
import org.fenlario.aliyun.ebs.message.APIAddAliyunEbsPrimaryStorageMsg;
import org.fenlario.aliyun.ebs.message.APIUpdateAliyunEbsPrimaryStorageMsg;
import org.fenlario.aliyun.ebs.storage.AliyunEbsSystemTag;
import org.fenlario.aliyun.ebs.storage.message.AttachEbsVolumeInnerMsg;
import org.fenlario.aliyun.ebs.storage.message.DetachEbsVolumeInnerMsg;
import org.fenlario.aliyun.ebs.storage.message.GetEbsDeviceIdInnerMsg;
import org.fenlario.aliyun.ebs.storage.message.GetEbsDeviceIdInnerReply;
import org.fenlario.aliyun.ebs.storage.message.GetEbsVolumeMsg;
import org.fenlario.aliyun.ebs.storage.message.GetEbsVolumeReply;
import org.fenlario.core.Platform;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.aliyun.ebs.AliyunEbsPrimaryStorageInventory;
import org.fenlario.header.aliyun.ebs.AliyunEbsPrimaryStorageVO;
import org.fenlario.header.host.APIReconnectHostMsg;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.host.HostStatus;
import org.fenlario.header.host.HostVO;
import org.fenlario.header.message.APIEvent;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.APIAddPrimaryStorageEvent;
import org.fenlario.header.storage.primary.APIAttachPrimaryStorageToClusterMsg;
import org.fenlario.header.storage.primary.APIQueryPrimaryStorageReply;
import org.fenlario.header.storage.primary.APIUpdatePrimaryStorageEvent;
import org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.PingPrimaryStorageMsg;
import org.fenlario.header.storage.primary.PrimaryStorageCapacityVO;
import org.fenlario.header.storage.primary.PrimaryStorageStatus;
import org.fenlario.header.storage.primary.RecalculatePrimaryStorageCapacityMsg;
import org.fenlario.header.storage.primary.ResizeVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ResizeVolumeOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.SyncPrimaryStorageCapacityMsg;
import org.fenlario.header.storage.primary.SyncVolumeSizeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.SyncVolumeSizeOnPrimaryStorageReply;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.storage.primary.EstimateVolumeTemplateSizeOnPrimaryStorageMsg;
import org.fenlario.storage.primary.EstimateVolumeTemplateSizeOnPrimaryStorageReply;

import static org.fenlario.aliyun.HostFixture.call;
import static org.fenlario.aliyun.HostFixture.kvmAgent;
import static org.fenlario.aliyun.HostFixture.node;
import static org.fenlario.aliyun.HostFixture.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AliyunEbsPrimaryStorageTest {
    /**
     * TDC settings given to every add. The tdcPort, cluster and river master here are the values
     * the add and attach tests later expect in the storage's tags and in each host's installed
     * config.
     */
    static final String TDC = "{\"tdcPort\":\"20120\",\"tdcRegion\":\"region1\",\"riverMaster\":\"nuwa://ECS-river/sys/houyi/river_master\","
            + "\"server\":\"192.168.0.1:10240,192.168.0.2:10240\",\"proxy\":\"192.168.1.1:10240\",\"cluster\":\"ECS-river\"}";
    /**
     * One GiB in bytes, the unit in which volume sizes and Ocean's answers are compared.
     */
    static final long GB = 1024L * 1024L * 1024L;
    /**
     * Shared by all tests in the JVM, so each persisted host gets a distinct management IP.
     */
    private static final AtomicInteger ips = new AtomicInteger();

    /**
     * A zone with one KVM cluster of two Connected hosts, an identity zone on Ocean's azone-1, and
     * the storage's uuid.
     */
    static class Env {
        /**
         * Uuids of the zone, the KVM cluster, the identity zone and the storage. The storage uuid
         * is chosen before the add and passed as its resourceUuid.
         */
        String zone, cluster, iz, ps;
        /**
         * Both hosts are persisted Connected in the cluster before the storage is added.
         */
        HostInventory h1, h2;
    }

    /**
     * Fails the test if the output starts with a JSON error object, and otherwise returns the raw
     * output for callers that parse or search it. Commands that are expected to fail go through
     * node().execute directly instead.
     */
    static String exec(String line) {
        String out = node().execute(line);
        assertFalse(out, out.startsWith("{\"error\""));
        return out;
    }

    static DatabaseFacade dbf() {
        return node().getBean(DatabaseFacade.class);
    }

    static HostInventory persistHost(Env env, HostStatus status) {
        String uuid = Platform.getUuid();
        int n = ips.incrementAndGet();
        exec(String.format("persist HostVO {\"uuid\":\"%s\",\"name\":\"%s\",\"zoneUuid\":\"%s\",\"clusterUuid\":\"%s\",\"managementIp\":\"10.9.%d.%d\","
                + "\"hypervisorType\":\"KVM\",\"state\":\"Enabled\",\"status\":\"%s\"}", uuid, uuid, env.zone, env.cluster, n / 250, n % 250 + 1, status));
        // The inventory is built from the row read back, so it holds whatever the database stored.
        return HostInventory.valueOf(dbf().findByUuid(uuid, HostVO.class));
    }

    static Env env(boolean attach) {
        kvmAgent();
        Env env = new Env();
        env.zone = Platform.getUuid();
        env.cluster = Platform.getUuid();
        env.iz = Platform.getUuid();
        env.ps = Platform.getUuid();
        exec(String.format("persist ZoneVO {\"uuid\":\"%s\",\"name\":\"zone\"}", env.zone));
        exec(String.format("persist ClusterVO {\"uuid\":\"%s\",\"name\":\"cluster\",\"zoneUuid\":\"%s\",\"hypervisorType\":\"KVM\"}", env.cluster, env.zone));
        exec(String.format("persist IdentityZoneVO {\"uuid\":\"%s\",\"zoneId\":\"azone-1\",\"type\":\"AliyunEBS\"}", env.iz));
        env.h1 = persistHost(env, HostStatus.Connected);
        env.h2 = persistHost(env, HostStatus.Connected);
        // The storage is added to the zone with the identity zone set. With attach false it is
        // never attached to the cluster, which is the state the add, update, query and rule tests
        // use.
        APIAddAliyunEbsPrimaryStorageMsg msg = addMsg(env);
        msg.setIdentityZoneUuid(env.iz);
        assertSuccess(call(msg));
        if (attach) {
            APIAttachPrimaryStorageToClusterMsg amsg = new APIAttachPrimaryStorageToClusterMsg();
            amsg.setPrimaryStorageUuid(env.ps);
            amsg.setClusterUuid(env.cluster);
            assertSuccess(call(amsg));
        }
        // the connect ends in a recalculation that is not waited for
        for (int i = 0; i < 100 && dbf().findByUuid(env.ps, PrimaryStorageCapacityVO.class).getAvailableCapacity() == 0; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // The interrupt is rethrown unchecked so env needs no checked exception in its
                // signature.
                throw new RuntimeException(e);
            }
        }
        return env;
    }

    /**
     * Builds a valid add for the env's zone, Ocean URL and TDC settings with env.ps as resource
     * uuid. The identity zone is left to callers, and tests that add a second storage replace the
     * resource uuid.
     */
    private static APIAddAliyunEbsPrimaryStorageMsg addMsg(Env env) {
        APIAddAliyunEbsPrimaryStorageMsg msg = new APIAddAliyunEbsPrimaryStorageMsg();
        msg.setName("ebs-ps");
        msg.setZoneUuid(env.zone);
        msg.setUrl(HostFixture.oceanUrl());
        msg.setTdcConfigContent(TDC);
        msg.setResourceUuid(env.ps);
        return msg;
    }

    private static void assertSuccess(APIEvent evt) {
        assertTrue(String.valueOf(evt.getError()), evt.isSuccess());
    }

    /**
     * Fails the test on an error reply from the storage.primary service. The reply type is
     * inferred from the caller's variable without a check.
     */
    static <T extends MessageReply> T toPs(org.fenlario.header.message.Message msg) {
        T r = send(msg, "storage.primary");
        assertTrue(String.valueOf(r.getError()), r.isSuccess());
        return r;
    }

    private static AliyunEbsPrimaryStorageVO evo(Env env) {
        return dbf().findByUuid(env.ps, AliyunEbsPrimaryStorageVO.class);
    }

    /**
     * Asks Ocean in azone-1 through the aliyun.plugin.sdk service, apart from the storage's own
     * records. A successful reply with isExisted false means the volume is gone.
     */
    static GetEbsVolumeReply oceanVolume(String volumeId) {
        GetEbsVolumeMsg msg = new GetEbsVolumeMsg();
        msg.setOceanUrl(HostFixture.oceanUrl());
        msg.setIzone("azone-1");
        msg.setVolumeId(volumeId);
        GetEbsVolumeReply r = send(msg, "aliyun.plugin.sdk");
        assertTrue(String.valueOf(r.getError()), r.isSuccess());
        return r;
    }

    /**
     * Creates an empty volume of the given size on h1. Only uuid and size are set going in; the
     * returned inventory carries the format and install path the storage assigned.
     */
    static VolumeInventory instantiate(Env env, long size) {
        VolumeInventory vol = new VolumeInventory();
        vol.setUuid(Platform.getUuid());
        vol.setSize(size);
        InstantiateVolumeOnPrimaryStorageMsg msg = new InstantiateVolumeOnPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(env.ps);
        msg.setVolume(vol);
        msg.setDestHost(env.h1);
        InstantiateVolumeOnPrimaryStorageReply r = toPs(msg);
        return r.getVolume();
    }

    static String volumeId(VolumeInventory vol) {
        return AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromInstallPath(vol.getInstallPath());
    }

    static String attachedHost(VolumeInventory vol) {
        // Host-uuid token of the volume's device-path tag; the tests expect null once the volume
        // is detached or was never made.
        return AliyunEbsSystemTag.EBS_VOLUME_DEVICE_PATH.getTokenByResourceUuid(vol.getUuid(), AliyunEbsSystemTag.EBS_VOLUME_ATTACHED_HOST_TOKEN);
    }

    /**
     * Unlike toPs, a failed reply is not an error here. It yields null, which the attach test uses
     * to show that a volume has no device on a host.
     */
    private static String deviceId(Env env, VolumeInventory vol, HostInventory host) {
        GetEbsDeviceIdInnerMsg msg = new GetEbsDeviceIdInnerMsg();
        msg.setPrimaryStorageUuid(env.ps);
        msg.setVolume(vol);
        msg.setHost(host);
        GetEbsDeviceIdInnerReply r = send(msg, "storage.primary");
        return r.isSuccess() ? r.getInstallPath() : null;
    }

    /**
     * Changes the storage's Ocean URL through the API. The failure tests use it to point at an
     * unreachable loopback port and then to restore the real URL.
     */
    private static void setUrl(Env env, String url) {
        APIUpdateAliyunEbsPrimaryStorageMsg msg = new APIUpdateAliyunEbsPrimaryStorageMsg();
        msg.setUuid(env.ps);
        msg.setUrl(url);
        assertSuccess(call(msg));
    }

    /**
     * Polls up to 100 times at 100 ms and then returns the condition checked once more, so a
     * condition that turns true during the last sleep still counts.
     */
    private static boolean waitFor(java.util.function.BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        return cond.getAsBoolean();
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void ep1AddOnAPanguPartitionTakesItsNamesAndZoneAndWritesTheTdcTags() {
        Env env = env(false);
        String partition = Platform.getUuid();
        // The partition is added in the env's identity zone. The storage below is added with only
        // the partition uuid, and must take its Pangu app and partition names from that partition.
        exec(String.format("APIAddAliyunPanguPartitionMsg {\"name\":\"p\",\"identityZoneUuid\":\"%s\",\"appName\":\"app\",\"partitionName\":\"%s\",\"resourceUuid\":\"%s\"}",
                env.iz, partition, partition));
        APIAddAliyunEbsPrimaryStorageMsg msg = addMsg(env);
        // This second storage in the same env needs its own resource uuid, because env.ps is
        // already taken.
        msg.setResourceUuid(Platform.getUuid());
        msg.setPanguPartitionUuid(partition);
        APIAddPrimaryStorageEvent evt = call(msg);
        assertSuccess(evt);
        assertEquals(PrimaryStorageStatus.Connected.toString(), evt.getInventory().getStatus());

        AliyunEbsPrimaryStorageVO vo = dbf().findByUuid(msg.getResourceUuid(), AliyunEbsPrimaryStorageVO.class);
        assertEquals("AliyunEBS", vo.getType());
        assertEquals("AliyunEBS", vo.getMountPath());
        assertEquals(env.iz, vo.getIdentityZoneUuid());
        assertEquals("app", vo.getPanguAppName());
        assertEquals(partition, vo.getPanguPartitionName());
        // No IO type was given in the add, so io8 is the default it filled in.
        assertEquals("io8", vo.getDefaultIoType());
        // The TDC settings land in two tags: the river master under tdcRiverMaster in
        // EBS_TDC_CONFIG, and the cluster name under cluster in EBS_NUWA_CONFIG.
        assertEquals("nuwa://ECS-river/sys/houyi/river_master", AliyunEbsSystemTag.EBS_TDC_CONFIG.getTokenByResourceUuid(vo.getUuid(), "tdcRiverMaster"));
        assertEquals("ECS-river", AliyunEbsSystemTag.EBS_NUWA_CONFIG.getTokenByResourceUuid(vo.getUuid(), "cluster"));
    }

    @Test
    public void ep2UpdateWritesTheNamesAndThePanguNames() {
        Env env = env(false);
        APIUpdateAliyunEbsPrimaryStorageMsg msg = new APIUpdateAliyunEbsPrimaryStorageMsg();
        msg.setUuid(env.ps);
        msg.setName("renamed");
        msg.setPanguPartitionName("part2");
        APIUpdatePrimaryStorageEvent evt = call(msg);
        assertSuccess(evt);
        assertEquals("part2", ((AliyunEbsPrimaryStorageInventory) evt.getInventory()).getPanguPartitionName());
        assertEquals("renamed", evo(env).getName());
        assertEquals("part2", evo(env).getPanguPartitionName());
        // The URL was not part of the update, so it must still be the Ocean URL from the add.
        assertEquals(HostFixture.oceanUrl(), evo(env).getUrl());
    }

    @Test
    public void ep3QueryFindsTheStorageWithItsZone() {
        Env env = env(false);
        // The query is filtered on this env's fresh identity zone, so only its storage can match.
        // The reply is parsed out of the JSON output under its class name.
        String out = exec(String.format("APIQueryAliyunEbsPrimaryStorageMsg {\"conditions\":[{\"name\":\"identityZoneUuid\",\"op\":\"=\",\"value\":\"%s\"}]}", env.iz));
        APIQueryPrimaryStorageReply r = new Gson().fromJson(JsonParser.parseString(out).getAsJsonObject().get("APIQueryPrimaryStorageReply"), APIQueryPrimaryStorageReply.class);
        assertEquals(1, r.getInventories().size());
        assertEquals(env.ps, r.getInventories().get(0).getUuid());
    }

    @Test
    public void ep4AttachInstallsTdcOnEveryHostAndTakesTheCapacityOfTheZone() {
        Env env = env(true);
        for (HostInventory h : Arrays.asList(env.h1, env.h2)) {
            // Each host's installed TDC config must name that host's own management IP with the
            // tdcPort from TDC, and the cluster from TDC's cluster entry.
            Map<String, JsonElement> tdc = kvmAgent().getTdc(h.getUuid(), env.ps);
            assertNotNull(tdc);
            assertTrue(tdc.get("tdcConfig").toString().contains("tcp:" + h.getManagementIp() + ":20120"));
            assertEquals("ECS-river", tdc.get("nuwaCfg").getAsJsonObject().getAsJsonArray("allnuwa").get(0).getAsJsonObject().get("cluster").getAsString());
        }
        PrimaryStorageCapacityVO cap = dbf().findByUuid(env.ps, PrimaryStorageCapacityVO.class);
        // After attach, capacity has been taken from the zone, so it must be positive, and total
        // capacity must equal total physical capacity.
        assertTrue(cap.getTotalPhysicalCapacity() > 0);
        assertEquals(cap.getTotalPhysicalCapacity(), cap.getTotalCapacity());
    }

    @Test
    public void ep4PingConnectsADisconnectedHostThatAnswers() {
        Env env = env(true);
        // A third host is persisted Disconnected after the attach. A ping of the storage is
        // expected to reconnect it and install the TDC config on it.
        HostInventory h3 = persistHost(env, HostStatus.Disconnected);
        toPs(ping(env));
        assertEquals(HostStatus.Connected, dbf().findByUuid(h3.getUuid(), HostVO.class).getStatus());
        assertNotNull(kvmAgent().getTdc(h3.getUuid(), env.ps));
    }

    private static PingPrimaryStorageMsg ping(Env env) {
        PingPrimaryStorageMsg msg = new PingPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(env.ps);
        return msg;
    }

    @Test
    public void ep4CapacityFailsWhenOceanCannotBeReached() {
        Env env = env(false);
        // With Ocean unreachable the capacity sync must fail. The 20-second timeout bounds the
        // wait for that failed reply.
        setUrl(env, "http://127.0.0.1:1/ocean/api");
        SyncPrimaryStorageCapacityMsg msg = new SyncPrimaryStorageCapacityMsg();
        msg.setPrimaryStorageUuid(env.ps);
        msg.setTimeout(20000L);
        MessageReply r = send(msg, "storage.primary");
        assertFalse(r.isSuccess());
    }

    @Test
    public void ep5HostReconnectInstallsTdcOnTheHost() {
        Env env = env(true);
        // A host persisted Connected after the attach has no TDC config until it is reconnected
        // through the API.
        HostInventory h3 = persistHost(env, HostStatus.Connected);
        assertNull(kvmAgent().getTdc(h3.getUuid(), env.ps));
        APIReconnectHostMsg msg = new APIReconnectHostMsg();
        msg.setUuid(h3.getUuid());
        assertSuccess(call(msg));
        assertNotNull(kvmAgent().getTdc(h3.getUuid(), env.ps));
    }

    @Test
    public void ep6EmptyVolumeIsMadeOnOceanAndAttachedToTheHost() {
        Env env = env(true);
        VolumeInventory vol = instantiate(env, 10 * GB);
        assertEquals("raw", vol.getFormat());
        // The install path embeds the storage uuid and the volume uuid, followed by Ocean's volume
        // id and the zone.
        assertTrue(vol.getInstallPath().startsWith("ebs://" + env.ps + "/vol-" + vol.getUuid() + ";volumeId="));
        assertTrue(vol.getInstallPath().endsWith(";zoneId=azone-1"));
        GetEbsVolumeReply r = oceanVolume(volumeId(vol));
        assertTrue(r.isExisted());
        // Ocean volumes are at least 20 GB
        assertEquals(20 * GB, r.getVolumeSizeByte());
        // Instantiate also attaches the volume to the destination host h1, and the device in the
        // tag must match what the storage reports for h1.
        assertEquals(env.h1.getUuid(), attachedHost(vol));
        assertEquals(deviceId(env, vol, env.h1),
                AliyunEbsSystemTag.EBS_VOLUME_DEVICE_PATH.getTokenByResourceUuid(vol.getUuid(), AliyunEbsSystemTag.EBS_VOLUME_DEVICE_PATH_TOKEN));
    }

    @Test
    public void ep6NotEnoughCapacityIsRefusedBeforeAnythingIsMade() {
        Env env = env(true);
        // Capacity is recalculated first so the available value is current. The request then asks
        // for one byte more than that.
        RecalculatePrimaryStorageCapacityMsg rmsg = new RecalculatePrimaryStorageCapacityMsg();
        rmsg.setPrimaryStorageUuid(env.ps);
        toPs(rmsg);
        PrimaryStorageCapacityVO cap = dbf().findByUuid(env.ps, PrimaryStorageCapacityVO.class);
        assertTrue(cap.getAvailableCapacity() > 0);
        VolumeInventory vol = new VolumeInventory();
        vol.setUuid(Platform.getUuid());
        vol.setSize(cap.getAvailableCapacity() + 1);
        InstantiateVolumeOnPrimaryStorageMsg msg = new InstantiateVolumeOnPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(env.ps);
        msg.setVolume(vol);
        msg.setDestHost(env.h1);
        MessageReply r = send(msg, "storage.primary");
        assertFalse(r.isSuccess());
        // The refusal comes before any volume is made, so the volume never gets a device tag.
        assertNull(attachedHost(vol));
    }

    @Test
    public void ep7DeleteRemovesTheVolumeFromOceanAndDeleteBitsToo() {
        Env env = env(true);
        VolumeInventory vol = instantiate(env, GB);
        DeleteVolumeOnPrimaryStorageMsg msg = new DeleteVolumeOnPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(env.ps);
        msg.setVolume(vol);
        toPs(msg);
        assertFalse(oceanVolume(volumeId(vol)).isExisted());

        VolumeInventory vol2 = instantiate(env, GB);
        // DeleteBits is given only the install path and must still remove the Ocean volume.
        DeleteBitsOnPrimaryStorageMsg bits = new DeleteBitsOnPrimaryStorageMsg();
        bits.setPrimaryStorageUuid(env.ps);
        bits.setInstallPath(vol2.getInstallPath());
        toPs(bits);
        assertFalse(oceanVolume(volumeId(vol2)).isExisted());
    }

    @Test
    public void ep7AFailedDeleteIsRetriedByItsGarbageCollector() throws InterruptedException {
        Env env = env(true);
        VolumeInventory vol = instantiate(env, GB);
        // The GC interval property is set before the delete and cleared in finally, so later tests
        // run without it.
        System.setProperty("aliyunEbs.deletion.gcInterval", "1");
        try {
            setUrl(env, "http://127.0.0.1:1/ocean/api");
            DeleteVolumeOnPrimaryStorageMsg msg = new DeleteVolumeOnPrimaryStorageMsg();
            msg.setPrimaryStorageUuid(env.ps);
            msg.setVolume(vol);
            // With Ocean unreachable the delete still replies success, and the Ocean volume
            // remains.
            toPs(msg);
            assertTrue(oceanVolume(volumeId(vol)).isExisted());
            setUrl(env, HostFixture.oceanUrl());
            // Once the URL is restored, the garbage collector must remove the volume within
            // waitFor's roughly ten seconds.
            assertTrue(waitFor(() -> !oceanVolume(volumeId(vol)).isExisted()));
        } finally {
            System.clearProperty("aliyunEbs.deletion.gcInterval");
        }
    }

    @Test
    public void ep8AttachMovesTheVolumeAndDetachDropsItsDevicePath() {
        Env env = env(true);
        VolumeInventory vol = instantiate(env, GB);
        AttachEbsVolumeInnerMsg amsg = new AttachEbsVolumeInnerMsg();
        amsg.setPrimaryStorageUuid(env.ps);
        amsg.setVolumeUuid(vol.getUuid());
        amsg.setVolumeInstallPath(vol.getInstallPath());
        // The inner attach is given h2 for a volume that instantiate put on h1.
        amsg.setHost(env.h2);
        toPs(amsg);
        assertEquals(env.h2.getUuid(), attachedHost(vol));
        assertNotNull(deviceId(env, vol, env.h2));
        // the volume left the host it was on
        assertNull(deviceId(env, vol, env.h1));

        DetachEbsVolumeInnerMsg dmsg = new DetachEbsVolumeInnerMsg();
        dmsg.setPrimaryStorageUuid(env.ps);
        dmsg.setVolumeUuid(vol.getUuid());
        dmsg.setVolumeId(volumeId(vol));
        dmsg.setHost(env.h2);
        // The inner detach takes the Ocean volume id parsed from the install path. Afterwards the
        // tag's host must be cleared and h2 must show no device.
        toPs(dmsg);
        assertNull(attachedHost(vol));
        assertNull(deviceId(env, vol, env.h2));
    }

    @Test
    public void ep9ResizeAndSyncAndEstimateReadTheOceanSize() {
        Env env = env(true);
        VolumeInventory vol = instantiate(env, GB);
        ResizeVolumeOnPrimaryStorageMsg msg = new ResizeVolumeOnPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(env.ps);
        msg.setVolume(vol);
        // Grows a 1 GB volume to 30 GB. The sync that follows must report 30 GB as both size and
        // actual size, and so must the template-size estimate.
        msg.setSize(30 * GB);
        ResizeVolumeOnPrimaryStorageReply r = toPs(msg);
        assertEquals(30 * GB, r.getVolume().getSize());

        SyncVolumeSizeOnPrimaryStorageMsg smsg = new SyncVolumeSizeOnPrimaryStorageMsg();
        smsg.setPrimaryStorageUuid(env.ps);
        smsg.setVolumeUuid(vol.getUuid());
        smsg.setInstallPath(vol.getInstallPath());
        SyncVolumeSizeOnPrimaryStorageReply sr = toPs(smsg);
        assertEquals(30 * GB, sr.getSize());
        assertEquals(30 * GB, sr.getActualSize());

        EstimateVolumeTemplateSizeOnPrimaryStorageMsg emsg = new EstimateVolumeTemplateSizeOnPrimaryStorageMsg();
        emsg.setPrimaryStorageUuid(env.ps);
        emsg.setVolumeUuid(vol.getUuid());
        emsg.setInstallPath(vol.getInstallPath());
        EstimateVolumeTemplateSizeOnPrimaryStorageReply er = toPs(emsg);
        assertEquals(30 * GB, er.getActualSize());
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void addIsRefusedForABadIoTypeUrlOrZoneAndAPartitionOfAnotherZone() {
        Env env = env(false);
        String partition = Platform.getUuid();
        exec(String.format("APIAddAliyunPanguPartitionMsg {\"name\":\"p\",\"identityZoneUuid\":\"%s\",\"appName\":\"app\",\"partitionName\":\"%s\",\"resourceUuid\":\"%s\"}",
                env.iz, partition, partition));
        String otherZone = Platform.getUuid();
        exec(String.format("persist IdentityZoneVO {\"uuid\":\"%s\",\"zoneId\":\"azone-2\",\"type\":\"AliyunEBS\"}", otherZone));

        // Four adds, each invalid in one way: index 0 has IO type io9, index 1 an ftp URL, index 2
        // no identity zone, and index 3 the other zone together with a partition from the env's
        // zone. Every refused add must leave no storage row behind.
        List<APIAddAliyunEbsPrimaryStorageMsg> bad = Arrays.asList(addMsg(env), addMsg(env), addMsg(env), addMsg(env));
        bad.get(0).setIdentityZoneUuid(env.iz);
        bad.get(0).setDefaultIoType("io9");
        bad.get(1).setIdentityZoneUuid(env.iz);
        bad.get(1).setUrl("ftp://127.0.0.1/ocean/api");
        bad.get(3).setIdentityZoneUuid(otherZone);
        bad.get(3).setPanguPartitionUuid(partition);
        for (APIAddAliyunEbsPrimaryStorageMsg msg : bad) {
            msg.setResourceUuid(Platform.getUuid());
            APIAddPrimaryStorageEvent evt = call(msg);
            assertFalse(msg.getName(), evt.isSuccess());
            assertNull(dbf().findByUuid(msg.getResourceUuid(), AliyunEbsPrimaryStorageVO.class));
        }
    }

    @Test
    public void addIsRefusedWithoutTheTdcSettings() {
        Env env = env(false);
        APIAddAliyunEbsPrimaryStorageMsg msg = addMsg(env);
        msg.setResourceUuid(Platform.getUuid());
        msg.setIdentityZoneUuid(env.iz);
        // The TDC content holds only tdcPort, without the other settings that TDC supplies.
        msg.setTdcConfigContent("{\"tdcPort\":\"20120\"}");
        assertFalse(((APIEvent) call(msg)).isSuccess());
        assertNull(dbf().findByUuid(msg.getResourceUuid(), AliyunEbsPrimaryStorageVO.class));
    }

    @Test
    public void anIdentityZoneThatAStorageUsesIsNotDeleted() {
        Env env = env(false);
        // Uses node().execute rather than exec, since this deletion is expected to report an
        // error. The env's identity zone is used by its storage, so the output must say it still
        // existed, while a fresh zone with no storage must delete without that message.
        String out = node().execute(String.format("cascade deletion.delete IdentityZoneVO org.fenlario.header.identityzone.IdentityZoneInventory [{\"uuid\":\"%s\"}]", env.iz));
        assertTrue(out, out.contains("still existed"));
        String free = Platform.getUuid();
        exec(String.format("persist IdentityZoneVO {\"uuid\":\"%s\",\"zoneId\":\"azone-2\",\"type\":\"AliyunEBS\"}", free));
        out = node().execute(String.format("cascade deletion.delete IdentityZoneVO org.fenlario.header.identityzone.IdentityZoneInventory [{\"uuid\":\"%s\"}]", free));
        assertFalse(out, out.contains("still existed"));
    }

    /**
     * A failure inside a task answers its message with the error (each message's timeout only bounds
     * a regression): this storage's snapshot of a volume with no row, and the attach of an AliyunNAS
     * storage to a cluster that is not KVM.
     */
    @Test
    public void aFailureInsideATaskAnswersItsMessage() {
        Env env = env(false);
        // A snapshot message for a volume uuid with no row. The reply must be a failure carrying
        // the NullPointerException raised inside the task.
        String out = exec(String.format("TakeSnapshotMsg {\"serviceId\":\"storage.primary\",\"primaryStorageUuid\":\"%s\",\"timeout\":20000,"
                + "\"struct\":{\"current\":{\"uuid\":\"%s\",\"volumeUuid\":\"novolume\"}}}", env.ps, Platform.getUuid()));
        assertTrue(out, out.contains("\"success\":false") && out.contains("NullPointerException"));

        // An ESX cluster plus the NAS file system, access group and mount target are persisted
        // directly. The mount-target system tag is written on the NAS storage's uuid before that
        // storage is added.
        String esx = Platform.getUuid(), fs = Platform.getUuid(), ag = Platform.getUuid(), mt = Platform.getUuid(), nas = Platform.getUuid();
        exec(String.format("persist ClusterVO {\"uuid\":\"%s\",\"name\":\"esx\",\"zoneUuid\":\"%s\",\"hypervisorType\":\"ESX\"}", esx, env.zone));
        exec(String.format("persist AliyunNasFileSystemVO {\"uuid\":\"%s\",\"name\":\"fs\",\"fileSystemId\":\"%s\",\"type\":\"aliyun\",\"protocol\":\"NFS\"}",
                fs, fs.substring(0, 10)));
        exec(String.format("persist AliyunNasAccessGroupVO {\"uuid\":\"%s\",\"name\":\"%s\",\"type\":\"VPC\"}", ag, ag));
        exec(String.format("persist AliyunNasMountTargetVO {\"uuid\":\"%s\",\"name\":\"mt\",\"nasFileSystemUuid\":\"%s\",\"mountDomain\":\"%s.nas.example\","
                + "\"type\":\"aliyun\",\"accessGroupUuid\":\"%s\",\"status\":\"Active\"}", mt, fs, mt, ag));
        exec(String.format("persist SystemTagVO {\"uuid\":\"%s\",\"resourceUuid\":\"%s\",\"resourceType\":\"PrimaryStorageVO\","
                + "\"tag\":\"commonsPathMountTargetUuid::%s\",\"inherent\":true,\"type\":\"System\"}", Platform.getUuid(), nas, mt));
        out = exec(String.format("APIAddAliyunNasPrimaryStorageMsg {\"name\":\"nas\",\"url\":\"/mnt/%s\",\"zoneUuid\":\"%s\",\"nasUuid\":\"%s\","
                + "\"accessGroupUuid\":\"%s\",\"resourceUuid\":\"%s\"}", nas, env.zone, fs, ag, nas));
        assertTrue(out, out.contains("\"success\":true"));
        // The attach to the ESX cluster must come back as a failure naming the unsupported
        // hypervisor type.
        out = exec(String.format("APIAttachPrimaryStorageToClusterMsg {\"primaryStorageUuid\":\"%s\",\"clusterUuid\":\"%s\",\"timeout\":20000}", nas, esx));
        assertTrue(out, out.contains("\"success\":false") && out.contains("does not support the hypervisor type[ESX]"));
    }
}
