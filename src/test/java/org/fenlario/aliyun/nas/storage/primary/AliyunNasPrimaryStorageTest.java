/*
 * Drives an Aliyun NAS primary storage through its lifecycle against a KVM agent fixture, covering
 * each of the following. Storage: add, attach, detach, update, reconnect, ping, capacity sync,
 * cascade delete and image-cache clean-up. Hosts: connect, reconnect, delete, mount-point checks
 * and remount. Each test builds a fresh Env by persisting zone, cluster, host, file system, access
 * group and mount target rows with node().execute, then adds the storage through the API and, when
 * asked, attaches it to the cluster. Results are read in three ways: database rows through Q and
 * dbf(), each host's mount table as the KVM agent reports it, and replies of bus messages sent to
 * the storage.primary and host services.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import org.fenlario.aliyun.HostFixture;
import org.fenlario.aliyun.nas.filesystem.AliyunNasMountTargetVO;
import org.fenlario.aliyun.nas.filesystem.AliyunAccessGroupType;
import org.fenlario.aliyun.nas.message.CheckNasMountTargetOnHostMsg;
import org.fenlario.aliyun.nas.message.CreateAliyunNasFileSystemMsg;
import org.fenlario.aliyun.nas.message.CreateAliyunNasFileSystemReply;
import org.fenlario.aliyun.nas.message.CreateNasMountTargetMsg;
import org.fenlario.aliyun.nas.message.CreateNasMountTargetReply;
import org.fenlario.aliyun.nas.message.ReMountHostToNasMsg;
import org.fenlario.aliyun.nas.storage.message.APIAddAliyunNasPrimaryStorageMsg;
import org.fenlario.core.Platform;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.header.host.APIDeleteHostMsg;
import org.fenlario.header.host.APIReconnectHostMsg;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.host.HostStatus;
import org.fenlario.header.host.HostVO;
import org.fenlario.header.host.PingHostMsg;
import org.fenlario.header.message.APIEvent;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.APIAddPrimaryStorageEvent;
import org.fenlario.header.storage.primary.APIAttachPrimaryStorageToClusterMsg;
import org.fenlario.header.storage.primary.APICleanUpImageCacheOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.APIDetachPrimaryStorageFromClusterMsg;
import org.fenlario.header.storage.primary.APIReconnectPrimaryStorageMsg;
import org.fenlario.header.storage.primary.APIUpdatePrimaryStorageMsg;
import org.fenlario.header.storage.primary.ImageCacheVO;
import org.fenlario.header.storage.primary.ImageCacheVO_;
import org.fenlario.header.storage.primary.PingPrimaryStorageMsg;
import org.fenlario.header.storage.primary.PingPrimaryStorageReply;
import org.fenlario.header.storage.primary.PrimaryStorageClusterRefVO;
import org.fenlario.header.storage.primary.PrimaryStorageClusterRefVO_;
import org.fenlario.header.storage.primary.PrimaryStorageHostRefVO;
import org.fenlario.header.storage.primary.PrimaryStorageHostRefVO_;
import org.fenlario.header.storage.primary.PrimaryStorageHostStatus;
import org.fenlario.header.storage.primary.PrimaryStorageStatus;
import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.header.storage.primary.SyncPrimaryStorageCapacityMsg;
import org.fenlario.header.storage.primary.SyncPrimaryStorageCapacityReply;
import org.fenlario.aliyun.nas.core.AliyunNasSystemTags;
import org.fenlario.kvm.KVMHostAsyncHttpCallMsg;

import static org.fenlario.aliyun.HostFixture.call;
import static org.fenlario.aliyun.HostFixture.kvmAgent;
import static org.fenlario.aliyun.HostFixture.node;
import static org.fenlario.aliyun.HostFixture.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AliyunNasPrimaryStorageTest {
    /**
     * A zone with one KVM cluster of two Connected hosts (h1 sorts before h2), a NAS file system with
     * an access group and the mount target of the storage's common path, and the storage's uuid.
     */
    static class Env {
        /**
         * Every uuid shares one random base and differs only in its first character, so the rows
         * of one Env match up by eye and rows of different Envs do not clash. mountPath is /mnt/
         * followed by the storage uuid.
         */
        String zone, cluster, h1, h2, fs, ag, mt, domain, ps, mountPath;

        /**
         * The storage's common path is the mount path plus /commons, and each attached host mounts
         * url() there.
         */
        String commons() {
            return mountPath + "/commons";
        }

        /**
         * The url the storage should have once attached is the mount target's domain, then
         * :/prim-, then the storage uuid, e.g. domain x.nas.example and storage d123 give
         * x.nas.example:/prim-d123.
         */
        String url() {
            return domain + ":/prim-" + ps;
        }
    }

    /**
     * Runs a command on the node and fails the test when the output starts with an error JSON
     * object, so a persist line cannot fail unnoticed. The raw output is returned for callers that
     * check it further.
     */
    private static String exec(String line) {
        String out = node().execute(line);
        assertFalse(out, out.startsWith("{\"error\""));
        return out;
    }

    private static DatabaseFacade dbf() {
        return node().getBean(DatabaseFacade.class);
    }

    private static void persistHost(Env env, String uuid, String cluster, HostStatus status) {
        exec(String.format("persist HostVO {\"uuid\":\"%s\",\"name\":\"%s\",\"zoneUuid\":\"%s\",\"clusterUuid\":\"%s\",\"managementIp\":\"127.0.0.1\","
                + "\"hypervisorType\":\"KVM\",\"state\":\"Enabled\",\"status\":\"%s\"}", uuid, uuid, env.zone, cluster, status));
    }

    /**
     * Persists an Active mount target on the Env's file system and access group. Its domain is its
     * own uuid plus .nas.example, and the uuid is returned so callers can rebuild the domain the
     * same way.
     */
    private static String persistMountTarget(Env env) {
        String uuid = Platform.getUuid();
        exec(String.format("persist AliyunNasMountTargetVO {\"uuid\":\"%s\",\"name\":\"%s\",\"nasFileSystemUuid\":\"%s\",\"mountDomain\":\"%s.nas.example\","
                + "\"type\":\"aliyun\",\"accessGroupUuid\":\"%s\",\"status\":\"Active\"}", uuid, uuid, env.fs, uuid, env.ag));
        return uuid;
    }

    /**
     * Shorthand that always writes the common-path mount target tag.
     */
    private static Env env(boolean attach) {
        return env(attach, true);
    }

    private static Env env(boolean attach, boolean commonsTarget) {
        // kvmAgent() is called before any host row exists, and its result is not kept here.
        kvmAgent();
        Env env = new Env();
        // One base uuid feeds every id below by replacing its first character, e.g. base 7abc…
        // gives zone aabc…, cluster cabc…, hosts 1abc… and 2abc…, and the digits 1 and 2 make h1
        // sort before h2.
        String base = Platform.getUuid();
        env.zone = "a" + base.substring(1);
        env.cluster = "c" + base.substring(1);
        env.h1 = "1" + base.substring(1);
        env.h2 = "2" + base.substring(1);
        env.fs = "f" + base.substring(1);
        env.ag = "e" + base.substring(1);
        env.ps = "d" + base.substring(1);
        env.mountPath = "/mnt/" + env.ps;
        exec(String.format("persist ZoneVO {\"uuid\":\"%s\",\"name\":\"zone\"}", env.zone));
        exec(String.format("persist ClusterVO {\"uuid\":\"%s\",\"name\":\"cluster\",\"zoneUuid\":\"%s\",\"hypervisorType\":\"KVM\"}", env.cluster, env.zone));
        persistHost(env, env.h1, env.cluster, HostStatus.Connected);
        persistHost(env, env.h2, env.cluster, HostStatus.Connected);
        // The fileSystemId is the first 10 characters of the file system uuid.
        exec(String.format("persist AliyunNasFileSystemVO {\"uuid\":\"%s\",\"name\":\"fs\",\"fileSystemId\":\"%s\",\"type\":\"aliyun\",\"protocol\":\"NFS\"}", env.fs, env.fs.substring(0, 10)));
        exec(String.format("persist AliyunNasAccessGroupVO {\"uuid\":\"%s\",\"name\":\"%s\",\"type\":\"VPC\"}", env.ag, env.ag));
        env.mt = persistMountTarget(env);
        // The domain follows persistMountTarget's pattern, so url() points at this mount target.
        env.domain = env.mt + ".nas.example";
        // the mount target the storage mounts its common path through
        if (commonsTarget) {
            // The tag is keyed by the storage uuid chosen in advance and written before the add,
            // so the new storage finds it. Passing commonsTarget false is how the rules test
            // starts without it.
            exec(String.format("persist SystemTagVO {\"uuid\":\"%s\",\"resourceUuid\":\"%s\",\"resourceType\":\"PrimaryStorageVO\",\"tag\":\"commonsPathMountTargetUuid::%s\",\"inherent\":true,\"type\":\"System\"}",
                    Platform.getUuid(), env.ps, env.mt));
        }

        // The add must succeed for every Env. Attaching is optional so np1 can check the
        // unattached state.
        APIAddPrimaryStorageEvent evt = call(addMsg(env, env.fs));
        assertTrue(String.valueOf(evt.getError()), evt.isSuccess());
        if (attach) {
            attach(env);
        }
        return env;
    }

    /**
     * Builds the add message for any file system uuid, reusing the Env's mount path, zone and
     * access group. setResourceUuid fixes the storage uuid so that it matches Env.ps and the tag
     * written earlier.
     */
    private static APIAddAliyunNasPrimaryStorageMsg addMsg(Env env, String fs) {
        APIAddAliyunNasPrimaryStorageMsg msg = new APIAddAliyunNasPrimaryStorageMsg();
        msg.setName("nas-ps");
        msg.setUrl(env.mountPath);
        msg.setZoneUuid(env.zone);
        msg.setNasUuid(fs);
        msg.setAccessGroupUuid(env.ag);
        msg.setResourceUuid(env.ps);
        return msg;
    }

    private static void attach(Env env) {
        APIAttachPrimaryStorageToClusterMsg msg = new APIAttachPrimaryStorageToClusterMsg();
        msg.setPrimaryStorageUuid(env.ps);
        msg.setClusterUuid(env.cluster);
        assertSuccess(call(msg));
    }

    private static void assertSuccess(APIEvent evt) {
        assertTrue(String.valueOf(evt.getError()), evt.isSuccess());
    }

    private static PrimaryStorageVO ps(Env env) {
        return dbf().findByUuid(env.ps, PrimaryStorageVO.class);
    }

    /**
     * Returns the status of the storage's ref to a host, or null when no ref row exists, so tests
     * can assert that a ref was removed.
     */
    private static PrimaryStorageHostStatus hostRef(Env env, String host) {
        PrimaryStorageHostRefVO ref = Q.New(PrimaryStorageHostRefVO.class).eq(PrimaryStorageHostRefVO_.primaryStorageUuid, env.ps)
                .eq(PrimaryStorageHostRefVO_.hostUuid, host).find();
        return ref == null ? null : ref.getStatus();
    }

    /**
     * The agent's mount table for one host, keyed by local path with the mounted url as the value.
     */
    private static Map<String, String> mounts(String host) {
        return kvmAgent().getMounts(host);
    }

    /**
     * Takes the storage's common path off a host, as a host that lost its mount.
     */
    private static void unmountOnAgent(Env env, String host) {
        KVMHostAsyncHttpCallMsg msg = new KVMHostAsyncHttpCallMsg();
        msg.setHostUuid(host);
        // Sent to the host service as an async HTTP call to the agent's unmount path, so only the
        // agent loses the mount while the database rows stay as they were.
        msg.setPath(AliyunKvmBackend.UNMOUNT_PATH);
        AliyunKvmBackend.UnmountCmd cmd = new AliyunKvmBackend.UnmountCmd();
        cmd.mountPath = env.commons();
        msg.setCommand(cmd);
        MessageReply r = send(msg, "host");
        assertTrue(r.isSuccess());
    }

    /**
     * Mounts a url on a host through the agent's data-mount path, with path used as both mount
     * path and data path, to set up a per-image mount without creating any rows.
     */
    private static void mountOnAgent(String host, String url, String path) {
        KVMHostAsyncHttpCallMsg msg = new KVMHostAsyncHttpCallMsg();
        msg.setHostUuid(host);
        msg.setPath(AliyunKvmBackend.MOUNT_DATA_PATH);
        AliyunKvmBackend.MountDataCmd cmd = new AliyunKvmBackend.MountDataCmd();
        cmd.url = url;
        cmd.mountPath = path;
        cmd.dataPath = path;
        msg.setCommand(cmd);
        MessageReply r = send(msg, "host");
        assertTrue(r.isSuccess());
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void np1AddKeepsTheFileSystemAndTagsAndRefusesAMissingFileSystem() {
        // The storage is left unattached, so its url is still the type name AliyunNAS, and attach
        // turns it into the mount url, as np2 checks.
        Env env = env(false);
        PrimaryStorageVO vo = ps(env);
        assertEquals("AliyunNAS", vo.getType());
        assertEquals("AliyunNAS", vo.getUrl());
        assertEquals(env.mountPath, vo.getMountPath());
        // The storage is tied to its file system by a ref row. The access group and mount options
        // are kept as system tags, and the options are vers=4 since the add message sets none.
        assertEquals(env.fs, Q.New(AliyunNasPrimaryStorageFileSystemRefVO.class).select(AliyunNasPrimaryStorageFileSystemRefVO_.nasFileSystemUuid)
                .eq(AliyunNasPrimaryStorageFileSystemRefVO_.primaryStorageUuid, env.ps).findValue());
        assertEquals(env.ag, AliyunNasSystemTags.ACCESS_GROUP_UUID.getTokenByResourceUuid(env.ps, AliyunNasSystemTags.ACCESS_GROUP_UUID_TOKEN));
        assertEquals("vers=4", AliyunNasSystemTags.MOUNT_OPTIONS.getTokenByResourceUuid(env.ps, AliyunNasSystemTags.MOUNT_OPTIONS_TOKEN));

        // A random file system uuid with no row must make the add fail with an error naming
        // AliyunNasFileSystemVO, and must leave no storage row under the new resource uuid.
        APIAddAliyunNasPrimaryStorageMsg msg = addMsg(env, Platform.getUuid());
        // A fresh resource uuid keeps this add apart from the storage already added for the Env.
        msg.setResourceUuid(Platform.getUuid());
        APIAddPrimaryStorageEvent evt = call(msg);
        assertFalse(evt.isSuccess());
        assertTrue(evt.getError().getDetails().contains("AliyunNasFileSystemVO"));
        assertNull(dbf().findByUuid(msg.getResourceUuid(), PrimaryStorageVO.class));
    }

    @Test
    public void np2AttachMountsTheCommonPathOnEveryHost() {
        // After attach, both hosts carry the common path mounted from url(), each host ref is
        // Connected, and the cluster ref exists.
        Env env = env(true);
        assertEquals(env.url(), ps(env).getUrl());
        assertEquals(PrimaryStorageStatus.Connected, ps(env).getStatus());
        for (String h : Arrays.asList(env.h1, env.h2)) {
            assertEquals(env.url(), mounts(h).get(env.commons()));
            assertEquals(PrimaryStorageHostStatus.Connected, hostRef(env, h));
        }
        assertTrue(Q.New(PrimaryStorageClusterRefVO.class).eq(PrimaryStorageClusterRefVO_.primaryStorageUuid, env.ps).isExists());
    }

    @Test
    public void np3DetachUnmountsAndRemovesTheHostRefs() {
        Env env = env(true);
        // Detach must undo all of attach: the mounts are gone from both hosts, both host refs are
        // deleted so hostRef returns null, and the cluster ref is removed.
        APIDetachPrimaryStorageFromClusterMsg msg = new APIDetachPrimaryStorageFromClusterMsg();
        msg.setPrimaryStorageUuid(env.ps);
        msg.setClusterUuid(env.cluster);
        assertSuccess(call(msg));
        for (String h : Arrays.asList(env.h1, env.h2)) {
            assertNull(mounts(h).get(env.commons()));
            assertNull(hostRef(env, h));
        }
        assertFalse(Q.New(PrimaryStorageClusterRefVO.class).eq(PrimaryStorageClusterRefVO_.primaryStorageUuid, env.ps).isExists());
    }

    @Test
    public void np4UpdateMovesTheMountsToTheNewUrl() {
        Env env = env(true);
        // A second mount target gives a new domain, and the new url keeps the :/prim- suffix of
        // this storage, so the update changes only the domain.
        String newUrl = persistMountTarget(env) + ".nas.example:/prim-" + env.ps;
        APIUpdatePrimaryStorageMsg msg = new APIUpdatePrimaryStorageMsg();
        msg.setUuid(env.ps);
        msg.setUrl(newUrl);
        assertSuccess(call(msg));
        assertEquals(newUrl, ps(env).getUrl());
        for (String h : Arrays.asList(env.h1, env.h2)) {
            // Every host must now carry the new url at the same common path.
            assertEquals(newUrl, mounts(h).get(env.commons()));
        }
    }

    @Test
    public void np5ReconnectMountsTheHostsAgain() {
        Env env = env(true);
        // Only h2 loses its mount while the database still records it. Reconnect must mount it
        // again and keep the storage Connected.
        unmountOnAgent(env, env.h2);
        APIReconnectPrimaryStorageMsg msg = new APIReconnectPrimaryStorageMsg();
        msg.setUuid(env.ps);
        assertSuccess(call(msg));
        assertEquals(env.url(), mounts(env.h2).get(env.commons()));
        assertEquals(PrimaryStorageStatus.Connected, ps(env).getStatus());
    }

    @Test
    public void np6PingMarksAHostThatFailsDisconnectedAndKeepsTheStorageUp() {
        Env env = env(true);
        // With h1 unmounted, the ping still reports connected because h2 passes, and only h1's ref
        // turns Disconnected.
        unmountOnAgent(env, env.h1);
        PingPrimaryStorageMsg msg = new PingPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(env.ps);
        PingPrimaryStorageReply reply = send(msg, "storage.primary");
        assertTrue(reply.isConnected());
        assertEquals(PrimaryStorageHostStatus.Disconnected, hostRef(env, env.h1));
        assertEquals(PrimaryStorageHostStatus.Connected, hostRef(env, env.h2));
        assertEquals(PrimaryStorageStatus.Connected, ps(env).getStatus());
    }

    @Test
    public void np6PingFailingOnEveryHostDisconnectsTheStorage() {
        Env env = env(true);
        // With both hosts failing, no host passes, so the ping reports not connected and the
        // storage row turns Disconnected.
        unmountOnAgent(env, env.h1);
        unmountOnAgent(env, env.h2);
        PingPrimaryStorageMsg msg = new PingPrimaryStorageMsg();
        msg.setPrimaryStorageUuid(env.ps);
        PingPrimaryStorageReply reply = send(msg, "storage.primary");
        assertFalse(reply.isConnected());
        assertEquals(PrimaryStorageStatus.Disconnected, ps(env).getStatus());
    }

    @Test
    public void np7CapacityComesFromTheAgent() {
        // Both totals must be 1 TiB, that is 1024^4 = 1,099,511,627,776 bytes, as the agent
        // reports it.
        Env env = env(true);
        SyncPrimaryStorageCapacityMsg msg = new SyncPrimaryStorageCapacityMsg();
        msg.setPrimaryStorageUuid(env.ps);
        SyncPrimaryStorageCapacityReply reply = send(msg, "storage.primary");
        assertTrue(String.valueOf(reply.getError()), reply.isSuccess());
        assertEquals(1024L * 1024 * 1024 * 1024, reply.getTotalPhysicalCapacity());
        assertEquals(1024L * 1024 * 1024 * 1024, reply.getTotalCapacity());
    }

    @Test
    public void np8DeletingTheFileSystemDeletesTheStorage() {
        Env env = env(true);
        // Runs the cascade deletion for the file system's inventory on the node, and the output
        // must contain "success":true.
        String out = exec(String.format("cascade deletion.delete AliyunNasFileSystemVO org.fenlario.aliyun.nas.filesystem.AliyunNasFileSystemInventory [{\"uuid\":\"%s\"}]", env.fs));
        assertTrue(out, out.contains("\"success\":true"));
        // Deleting the file system removes the storage row, its file system ref, every host ref
        // and the common mount on h1.
        assertNull(ps(env));
        assertFalse(Q.New(AliyunNasPrimaryStorageFileSystemRefVO.class).eq(AliyunNasPrimaryStorageFileSystemRefVO_.primaryStorageUuid, env.ps).isExists());
        assertFalse(Q.New(PrimaryStorageHostRefVO.class).eq(PrimaryStorageHostRefVO_.primaryStorageUuid, env.ps).isExists());
        assertNull(mounts(env.h1).get(env.commons()));
    }

    @Test
    public void np9ImageCacheCleanUpDeletesTheBitsAndTheMountOfAGoneImage() {
        Env env = env(true);
        // The image gets a cache row, a volume ref on h1 with its own mount target, a 100-byte
        // file on the agent and a per-image mount. Unlike the host tests, no ImageVO row is
        // persisted for this uuid.
        String image = Platform.getUuid();
        String mt = persistMountTarget(env);
        // The cache folder is the mount path, then /datas/imagecache/template/, then the image
        // uuid, and the qcow2 file inside is named after the image.
        String folder = env.mountPath + "/datas/imagecache/template/" + image;
        exec(String.format("persist ImageCacheVO {\"primaryStorageUuid\":\"%s\",\"imageUuid\":\"%s\",\"installUrl\":\"%s/%s.qcow2\",\"size\":100}", env.ps, image, folder, image));
        exec(String.format("persist AliyunNasMountVolumeRefVO {\"imageUuid\":\"%s\",\"hostUuid\":\"%s\",\"nasMountUuid\":\"%s\",\"sourceType\":\"imagecache\",\"dataPath\":\"%s\"}", image, env.h1, mt, folder));
        kvmAgent().putFile(folder + "/" + image + ".qcow2", 100);
        // The per-image mount url is the mount target's domain, then :/prim- and the storage uuid,
        // then /imagecache/template/ and the image uuid.
        mountOnAgent(env.h1, mt + ".nas.example:/prim-" + env.ps + "/imagecache/template/" + image, folder);

        APICleanUpImageCacheOnPrimaryStorageMsg msg = new APICleanUpImageCacheOnPrimaryStorageMsg();
        msg.setUuid(env.ps);
        assertSuccess(call(msg));
        // Clean-up must remove the file, the cache row, the volume ref, the per-image mount target
        // row and the mount on h1.
        assertFalse(kvmAgent().hasFile(folder + "/" + image + ".qcow2"));
        assertFalse(Q.New(ImageCacheVO.class).eq(ImageCacheVO_.imageUuid, image).isExists());
        assertFalse(Q.New(AliyunNasMountVolumeRefVO.class).eq(AliyunNasMountVolumeRefVO_.imageUuid, image).isExists());
        assertNull(dbf().findByUuid(mt, AliyunNasMountTargetVO.class));
        assertNull(mounts(env.h1).get(folder));
    }

    @Test
    public void np10HostConnectMountsTheStorageOnTheHost() {
        Env env = env(true);
        // After h1 is unmounted on the agent, reconnecting that host through the API must bring
        // the common mount back and leave its ref Connected.
        unmountOnAgent(env, env.h1);
        APIReconnectHostMsg msg = new APIReconnectHostMsg();
        msg.setUuid(env.h1);
        assertSuccess(call(msg));
        assertEquals(env.url(), mounts(env.h1).get(env.commons()));
        assertEquals(PrimaryStorageHostStatus.Connected, hostRef(env, env.h1));
    }

    @Test
    public void np10HostReconnectedMountsTheStorageAgain() {
        Env env = env(true);
        // h3 reuses the Env base with first character 3 and joins the same cluster as
        // Disconnected, after the storage was already attached.
        String h3 = "3" + env.h1.substring(1);
        persistHost(env, h3, env.cluster, HostStatus.Disconnected);
        PingHostMsg msg = new PingHostMsg();
        msg.setHostUuid(h3);
        // A successful ping of this Disconnected host must mark it Connected, mount the common
        // path on it and give it a Connected ref.
        MessageReply reply = send(msg, "host");
        assertTrue(String.valueOf(reply.getError()), reply.isSuccess());
        assertEquals(HostStatus.Connected, dbf().findByUuid(h3, HostVO.class).getStatus());
        assertEquals(env.url(), mounts(h3).get(env.commons()));
        assertEquals(PrimaryStorageHostStatus.Connected, hostRef(env, h3));
    }

    @Test
    public void np10HostDeleteReleasesItsMountsAndRefs() {
        Env env = env(true);
        String image = Platform.getUuid();
        // h2 gets a per-image mount backed by its own mount target and volume ref. Deleting h2
        // must release all of them while h1's ref stays Connected.
        String mt = persistMountTarget(env);
        exec(String.format("persist ImageVO {\"uuid\":\"%s\",\"name\":\"img\",\"mediaType\":\"RootVolumeTemplate\",\"format\":\"qcow2\"}", image));
        exec(String.format("persist AliyunNasMountVolumeRefVO {\"imageUuid\":\"%s\",\"hostUuid\":\"%s\",\"nasMountUuid\":\"%s\",\"sourceType\":\"imagecache\"}", image, env.h2, mt));
        String dataDir = env.mountPath + "/datas/imagecache/template/" + image;
        mountOnAgent(env.h2, mt + ".nas.example:/prim-" + env.ps + "/imagecache/template/" + image, dataDir);

        APIDeleteHostMsg msg = new APIDeleteHostMsg();
        msg.setUuid(env.h2);
        assertSuccess(call(msg));
        assertNull(hostRef(env, env.h2));
        assertFalse(Q.New(AliyunNasMountVolumeRefVO.class).eq(AliyunNasMountVolumeRefVO_.hostUuid, env.h2).isExists());
        assertNull(dbf().findByUuid(mt, AliyunNasMountTargetVO.class));
        assertEquals(PrimaryStorageHostStatus.Connected, hostRef(env, env.h1));
        assertNull(mounts(env.h2).get(dataDir));
    }

    @Test
    public void np10CheckOnHostRecordsTheMountPointsOfThisStorageOnly() {
        Env env = env(true);
        // A second Env gives a second storage, and its mount point row is planted on this Env's h1
        // with checkTimes 1.
        Env other = env(true);
        // the other storage's cluster holds the same host too
        exec(String.format("persist AliyunNasPrimaryStorageMountPointVO {\"hostUuid\":\"%s\",\"primaryStorageUuid\":\"%s\",\"mountUrl\":\"%s\",\"mountPath\":\"%s\",\"status\":\"Normal\",\"checkTimes\":1}",
                env.h1, other.ps, other.url(), other.commons()));

        CheckNasMountTargetOnHostMsg msg = new CheckNasMountTargetOnHostMsg();
        msg.setPrimaryStorageUuid(env.ps);
        msg.setHostUuids(Arrays.asList(env.h1, env.h2));
        MessageReply reply = send(msg, "storage.primary");
        assertTrue(String.valueOf(reply.getError()), reply.isSuccess());

        List<AliyunNasPrimaryStorageMountPointVO> points = Q.New(AliyunNasPrimaryStorageMountPointVO.class)
                .eq(AliyunNasPrimaryStorageMountPointVO_.hostUuid, env.h1).list();
        // h1 ends with two rows, one per storage, so the check added a row for this storage and
        // kept the other's.
        assertEquals(2, points.size());
        AliyunNasPrimaryStorageMountPointVO mine = Q.New(AliyunNasPrimaryStorageMountPointVO.class)
                .eq(AliyunNasPrimaryStorageMountPointVO_.hostUuid, env.h1).eq(AliyunNasPrimaryStorageMountPointVO_.primaryStorageUuid, env.ps).find();
        assertEquals(env.url(), mine.getMountUrl());
        assertEquals(env.commons(), mine.getMountPath());
        assertEquals(NasMountStatus.Normal, mine.getStatus());

        // a later check folds its result into the stored row
        reply = send(msg, "storage.primary");
        assertTrue(String.valueOf(reply.getError()), reply.isSuccess());
        // After the second check, checkTimes on this storage's row is 2, and reload reads the row
        // from the database again.
        assertEquals(2L, dbf().reload(mine).getCheckTimes());
    }

    @Test
    public void np10RemountMountsTheDataPathsOfTheHostAgain() {
        Env env = env(true);
        String image = Platform.getUuid();
        // a mount target the NAS stand-in holds, which the host finds active
        CreateAliyunNasFileSystemMsg fs = new CreateAliyunNasFileSystemMsg();
        // The file system and mount target are created on the server in region cn-hangzhou with
        // access group DEFAULT_VPC_GROUP_NAME. Only the returned domain is used, stored in a local
        // mount target row.
        fs.setRegionId("cn-hangzhou");
        fs.setProtocol("NFS");
        fs.setStorageType("Capacity");
        CreateNasMountTargetMsg create = new CreateNasMountTargetMsg();
        create.setRegionId("cn-hangzhou");
        create.setFileSystemId(HostFixture.<CreateAliyunNasFileSystemReply>send(fs, "aliyun.plugin.sdk").getFileSystemId());
        create.setAccessGroupName("DEFAULT_VPC_GROUP_NAME");
        create.setNetworkType(AliyunAccessGroupType.VPC);
        String domain = HostFixture.<CreateNasMountTargetReply>send(create, "aliyun.plugin.sdk").getMountDomain();
        String mt = Platform.getUuid();
        exec(String.format("persist AliyunNasMountTargetVO {\"uuid\":\"%s\",\"name\":\"%s\",\"nasFileSystemUuid\":\"%s\",\"mountDomain\":\"%s\","
                + "\"type\":\"aliyun\",\"accessGroupUuid\":\"%s\",\"status\":\"Active\"}", mt, mt, env.fs, domain, env.ag));
        exec(String.format("persist ImageVO {\"uuid\":\"%s\",\"name\":\"img\",\"mediaType\":\"RootVolumeTemplate\",\"format\":\"qcow2\"}", image));
        exec(String.format("persist AliyunNasMountVolumeRefVO {\"imageUuid\":\"%s\",\"hostUuid\":\"%s\",\"nasMountUuid\":\"%s\",\"sourceType\":\"imagecache\"}", image, env.h1, mt));
        // h1 loses its common mount and holds a volume ref for the image through that mount
        // target, so the remount must restore both mounts.
        unmountOnAgent(env, env.h1);

        ReMountHostToNasMsg msg = new ReMountHostToNasMsg();
        msg.setPrimaryStorageUuid(env.ps);
        msg.setHost(HostInventory.valueOf(dbf().findByUuid(env.h1, HostVO.class)));
        MessageReply reply = send(msg, "storage.primary");
        assertTrue(String.valueOf(reply.getError()), reply.isSuccess());
        assertEquals(env.url(), mounts(env.h1).get(env.commons()));
        // The per-image mount joins the server domain, :/prim- with the storage uuid, and
        // /imagecache/template/ with the image uuid, and it sits under that image's cache folder.
        assertEquals(domain + ":/prim-" + env.ps + "/imagecache/template/" + image,
                mounts(env.h1).get(env.mountPath + "/datas/imagecache/template/" + image));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void hostReconnectFailsWhenTheStorageCannotBeSetUpThroughIt() {
        // no common mount target yet, and the only host of the cluster is Disconnected at attach
        Env env = env(false, false);
        // A second cluster comes from the same base with first character b and holds only h4,
        // which is Disconnected.
        String cluster = "b" + env.cluster.substring(1);
        exec(String.format("persist ClusterVO {\"uuid\":\"%s\",\"name\":\"cluster\",\"zoneUuid\":\"%s\",\"hypervisorType\":\"KVM\"}", cluster, env.zone));
        String h4 = "4" + env.h1.substring(1);
        persistHost(env, h4, cluster, HostStatus.Disconnected);
        APIAttachPrimaryStorageToClusterMsg attach = new APIAttachPrimaryStorageToClusterMsg();
        attach.setPrimaryStorageUuid(env.ps);
        attach.setClusterUuid(cluster);
        // Attach succeeds even though no host of the cluster can mount, and the url stays the type
        // name AliyunNAS.
        assertSuccess(call(attach));
        assertEquals("AliyunNAS", ps(env).getUrl());

        PingHostMsg msg = new PingHostMsg();
        msg.setHostUuid(h4);
        MessageReply reply = send(msg, "host");
        // Pinging h4 must fail and leave the host Disconnected, because its connect step cannot
        // set the storage up.
        assertFalse(reply.isSuccess());
        assertEquals(HostStatus.Disconnected, dbf().findByUuid(h4, HostVO.class).getStatus());
    }
}
