/*
 * Checks that adding or syncing an Aliyun NAS data center copies the server's access groups,
 * rules, file systems and mount targets into local rows and drops local rows the server no longer
 * has. It also checks that the inner bus messages create and delete groups and mount targets on
 * both sides. Each test first builds objects on the server through the NasTestSupport helpers,
 * then drives the data-center APIs through HostFixture and reads the results back with Q queries.
 * Names carry a random suffix from name(), so tests sharing the one server region do not collide.
 * The boot step runs before any test because the data-center APIs need a stored key for the admin
 * account.
 */
package org.fenlario.aliyun.nas.filesystem;

import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.createFileSystem;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.createGroup;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.dataCenter;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.dbf;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.deleteRemoteFileSystem;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.deleteRemoteGroup;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.name;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.remoteFileSystem;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.remoteGroup;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.remoteGroups;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.remoteMountTarget;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.remoteMountTargets;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import org.fenlario.aliyun.HostFixture;
import org.fenlario.aliyun.nas.message.CreateMountTargetInnerMsg;
import org.fenlario.aliyun.nas.message.CreateMountTargetInnerReply;
import org.fenlario.aliyun.nas.message.CreateNasAccessGroupInnerMsg;
import org.fenlario.aliyun.nas.message.CreateNasAccessGroupInnerReply;
import org.fenlario.aliyun.nas.message.DeleteMountTargetInnerMsg;
import org.fenlario.core.apimediator.ApiGateway;
import org.fenlario.core.db.Q;
import org.fenlario.header.datacenter.APIAddDataCenterFromRemoteEvent;
import org.fenlario.header.datacenter.APIAddDataCenterFromRemoteMsg;
import org.fenlario.header.datacenter.APISyncDataCenterFromRemoteEvent;
import org.fenlario.header.datacenter.APISyncDataCenterFromRemoteMsg;
import org.fenlario.header.identity.SessionInventory;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.nas.NasFileSystemVO_;
import org.fenlario.nas.NasMountTargetVO_;

public class AliyunNasSyncTest {
    /**
     * Every server-side helper and data-center call in this class uses this one region, so objects
     * created remotely are seen by the add or sync that follows.
     */
    private static final String REGION = "cn-shanghai";

    /**
     * Runs once before all tests and persists a current AliyunNAS hybrid account row holding the
     * fixture's key id and secret, owned by the admin account.
     */
    @BeforeClass
    public static void boot() {
        // the data-center APIs look the caller's key up by account
        HostFixture.node().execute(String.format("persist HybridAccountVO {\"uuid\":\"%s\",\"type\":\"AliyunNAS\",\"akey\":\"%s\",\"secret\":\"%s\",\"current\":\"true\",\"accountUuid\":\"%s\"}",
                Message.uuid(), HostFixture.KEY_ID, HostFixture.KEY_SECRET, ApiGateway.ADMIN_ACCOUNT_UUID));
    }

    /**
     * Adds a NAS data center from the server (D1), which syncs what the server holds under it.
     */
    private static String addDataCenter() {
        // Only the type and region are set, and the uuid in the returned event's inventory is the
        // new data center that the tests pass on as dc.
        APIAddDataCenterFromRemoteMsg msg = new APIAddDataCenterFromRemoteMsg();
        msg.setType("AliyunNAS");
        msg.setRegionId(REGION);
        APIAddDataCenterFromRemoteEvent evt = HostFixture.call(msg);
        // The error text is the assertion message, so a failed add shows the server's reason
        // instead of a bare false.
        assertTrue(String.valueOf(evt.getError()), evt.isSuccess());
        return evt.getInventory().getUuid();
    }

    /**
     * Re-runs the sync for a data center that already exists, given its uuid. Unlike add, this has
     * to reconcile rows that are already stored, and the stale-object checks rely on that.
     */
    private static void syncDataCenter(String dc) {
        APISyncDataCenterFromRemoteMsg msg = new APISyncDataCenterFromRemoteMsg();
        msg.setUuid(dc);
        APISyncDataCenterFromRemoteEvent evt = HostFixture.call(msg);
        assertTrue(String.valueOf(evt.getError()), evt.isSuccess());
    }

    /**
     * Finds a group by data center and name, and yields null when no row matches, which the
     * stale-group assertion relies on. Names from name() are unique, so at most one row is
     * expected.
     */
    private static AliyunNasAccessGroupVO group(String dc, String name) {
        return Q.New(AliyunNasAccessGroupVO.class).eq(AliyunNasAccessGroupVO_.dataCenterUuid, dc)
                .eq(AliyunNasAccessGroupVO_.name, name).find();
    }

    /**
     * Lists every rule row of one group. Tests read index 0, so they expect exactly the rules that
     * were made on the server.
     */
    private static List<AliyunNasAccessRuleVO> rules(String groupUuid) {
        return Q.New(AliyunNasAccessRuleVO.class).eq(AliyunNasAccessRuleVO_.accessGroupUuid, groupUuid).list();
    }

    @Test
    public void dataCenterSyncBringsInServerGroupsWithRulesKeepsStoredRulesAndDropsStaleGroups() {
        String name = name("sync");
        remoteGroup(REGION, name, "Vpc", "10.5.0.0/16");
        String dc = addDataCenter();
        AliyunNasAccessGroupVO g = group(dc, name);
        assertEquals(AliyunAccessGroupType.VPC, g.getType());
        assertEquals("10.5.0.0/16", rules(g.getUuid()).get(0).getSourceCidr());

        // A group made through the API with a null network type is then removed from the server
        // only, so the next sync finds a local group with no server counterpart.
        String stale = createGroup(dc, name("stale"), null).getInventory().getName();
        deleteRemoteGroup(REGION, stale);
        // The rule uuid is captured before the sync so the later check can tell a kept row from
        // one deleted and recreated with the same CIDR.
        String ruleUuid = rules(g.getUuid()).get(0).getUuid();
        syncDataCenter(dc);
        // After the sync the stale group is gone, while the surviving group still has one rule
        // with the same uuid, so the sync neither duplicates nor replaces stored rules.
        assertNull(group(dc, stale));
        assertEquals(1, rules(g.getUuid()).size());
        assertEquals(ruleUuid, rules(g.getUuid()).get(0).getUuid());
    }

    @Test
    public void dataCenterSyncBringsInServerFileSystemsWithMountTargetsAndDropsStaleOnes() {
        // A Classic group with no rules, a file system and a mount target joining them are all
        // created on the server before the data center is added.
        String gname = name("syncmt");
        remoteGroup(REGION, gname, "Classic");
        String id = remoteFileSystem(REGION, "synced");
        String domain = remoteMountTarget(REGION, id, gname);
        String dc = addDataCenter();
        // The file system row is matched by the server's fileSystemId within this data center, and
        // its description must be the one given to remoteFileSystem.
        AliyunNasFileSystemVO fs = Q.New(AliyunNasFileSystemVO.class).eq(AliyunNasFileSystemVO_.dataCenterUuid, dc)
                .eq(NasFileSystemVO_.fileSystemId, id).find();
        assertEquals("synced", fs.getDescription());
        AliyunNasMountTargetVO mt = Q.New(AliyunNasMountTargetVO.class).eq(NasMountTargetVO_.nasFileSystemUuid, fs.getUuid()).find();
        assertEquals(domain, mt.getMountDomain());
        // The mount target's mount domain must be the one the server returned, and its access
        // group uuid must be that of the local row synced for the server group named gname.
        assertEquals(group(dc, gname).getUuid(), mt.getAccessGroupUuid());

        // A file system made through the API is deleted on the server by the fileSystemId read
        // from its local row, so the next sync must remove that row.
        String staleFs = createFileSystem(dc, name("stalefs")).getInventory().getUuid();
        deleteRemoteFileSystem(REGION, dbf().findByUuid(staleFs, AliyunNasFileSystemVO.class).getFileSystemId());
        syncDataCenter(dc);
        assertNull(dbf().findByUuid(staleFs, AliyunNasFileSystemVO.class));
    }

    @Test
    public void innerMessagesFindOrCreateAGroupAndCreateAndDeleteAMountTarget() {
        // The data-center row is persisted directly, with no add or sync, so only the inner
        // messages below create groups and mount targets.
        String dc = dataCenter(REGION);
        String gname = name("inner");
        CreateNasAccessGroupInnerMsg gmsg = new CreateNasAccessGroupInnerMsg();
        gmsg.setDataCenterUuid(dc);
        gmsg.setName(gname);
        gmsg.setAccountUuid(ApiGateway.ADMIN_ACCOUNT_UUID);
        // Inner messages go straight to the nas.filesystem service on the bus rather than through
        // the API gateway, and the reply carries the local group uuid.
        String groupUuid = HostFixture.<CreateNasAccessGroupInnerReply>send(gmsg, "nas.filesystem").getGroupUuid();
        assertEquals(gname, dbf().findByUuid(groupUuid, AliyunNasAccessGroupVO.class).getName());
        // After the first create, the server holds exactly one group with this name.
        assertEquals(1, remoteGroups(REGION, gname).size());
        // A second request with the same name must return the same group uuid, so the handler
        // finds the existing group instead of creating another.
        CreateNasAccessGroupInnerMsg again = new CreateNasAccessGroupInnerMsg();
        again.setDataCenterUuid(dc);
        again.setName(gname);
        assertEquals(groupUuid, HostFixture.<CreateNasAccessGroupInnerReply>send(again, "nas.filesystem").getGroupUuid());

        String fsUuid = createFileSystem(dc, name("innerfs")).getInventory().getUuid();
        CreateMountTargetInnerMsg cmsg = new CreateMountTargetInnerMsg();
        cmsg.setNasFSUuid(fsUuid);
        cmsg.setAccessGroupUuid(groupUuid);
        cmsg.setAccountUuid(ApiGateway.ADMIN_ACCOUNT_UUID);
        // The mount target is requested for an existing local file system and the group above, and
        // the reply gives the uuid of the local mount target row.
        String mtUuid = HostFixture.<CreateMountTargetInnerReply>send(cmsg, "nas.filesystem").getMountUuid();
        AliyunNasMountTargetVO mt = dbf().findByUuid(mtUuid, AliyunNasMountTargetVO.class);
        // An auto-created mount target is named after its own uuid plus -auto-created, e.g. uuid
        // abc gives abc-auto-created.
        assertEquals(mtUuid + "-auto-created", mt.getName());
        String fsId = dbf().findByUuid(fsUuid, AliyunNasFileSystemVO.class).getFileSystemId();
        // The local mount domain must equal the first mount target the server lists for this file
        // system, so the row mirrors a real server object.
        assertEquals(mt.getMountDomain(), remoteMountTargets(REGION, fsId).get(0).getMountDomain());

        DeleteMountTargetInnerMsg dmsg = new DeleteMountTargetInnerMsg();
        dmsg.setMountTargetUuid(mtUuid);
        // session() wraps an admin SessionInventory in a map under the key session, and the cast
        // takes it back out.
        SessionInventory s = (SessionInventory) session().get("session");
        dmsg.setSession(s);
        assertTrue(HostFixture.<MessageReply>send(dmsg, "nas.filesystem").isSuccess());
        // Deletion removes both the local row and the server's mount target, so the server list
        // for the file system comes back empty.
        assertNull(dbf().findByUuid(mtUuid, AliyunNasMountTargetVO.class));
        assertEquals(Collections.emptyList(), remoteMountTargets(REGION, fsId));
    }
}
