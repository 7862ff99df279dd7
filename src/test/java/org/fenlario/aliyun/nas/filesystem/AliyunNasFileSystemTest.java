/*
 * Exercises the NAS file system and mount target API messages against a data center in REGION,
 * checking reply inventories, persisted VOs and what the remote region reports for the same
 * objects. One data center and one access group are created in boot and shared by every test, and
 * each mount target made through createMountTarget attaches to that group. A file system comes
 * either from createFileSystem, which makes it on the server, or from importFileSystem, which
 * adopts one seeded with remoteFileSystem. Local rows are found by uuid, while the server side is
 * queried with the fileSystemId stored on the row, so that id links the two views.
 */
package org.fenlario.aliyun.nas.filesystem;

import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.call;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.createFileSystem;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.createGroup;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.createMountTarget;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.dataCenter;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.dbf;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.name;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.remoteFileSystem;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.remoteFileSystems;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.remoteGroup;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.remoteMountTarget;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.remoteMountTargets;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import org.fenlario.aliyun.nas.message.APIAddAliyunNasFileSystemEvent;
import org.fenlario.aliyun.nas.message.APIAddAliyunNasFileSystemMsg;
import org.fenlario.aliyun.nas.message.APIAddAliyunNasMountTargetEvent;
import org.fenlario.aliyun.nas.message.APIAddAliyunNasMountTargetMsg;
import org.fenlario.aliyun.nas.message.APIGetAliyunNasFileSystemRemoteMsg;
import org.fenlario.aliyun.nas.message.APIGetAliyunNasFileSystemRemoteReply;
import org.fenlario.aliyun.nas.message.APIGetAliyunNasMountTargetRemoteMsg;
import org.fenlario.aliyun.nas.message.APIGetAliyunNasMountTargetRemoteReply;
import org.fenlario.aliyun.nas.message.APIUpdateAliyunMountTargetMsg;
import org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageFileSystemRefVO;
import org.fenlario.core.db.Q;
import org.fenlario.nas.APICreateNasFileSystemEvent;
import org.fenlario.nas.APICreateNasMountTargetEvent;
import org.fenlario.nas.APIDeleteNasFileSystemEvent;
import org.fenlario.nas.APIDeleteNasFileSystemMsg;
import org.fenlario.nas.APIDeleteNasMountTargetEvent;
import org.fenlario.nas.APIDeleteNasMountTargetMsg;
import org.fenlario.nas.APIUpdateNasFileSystemEvent;
import org.fenlario.nas.APIUpdateNasFileSystemMsg;
import org.fenlario.nas.APIUpdateNasMountTargetEvent;
import org.fenlario.nas.NasMountTargetVO_;

public class AliyunNasFileSystemTest {
    private static final String REGION = "cn-hangzhou";
    /**
     * Uuid of the data center shared by all tests, set once in boot.
     */
    private static String dc;
    /**
     * Local uuid of the shared access group, passed as the group to every createMountTarget call.
     */
    private static String group;
    /**
     * Server-side name of that group; remote mount target listings report access groups by name,
     * so assertions compare against this.
     */
    private static String groupName;

    @BeforeClass
    public static void boot() {
        dc = dataCenter(REGION);
        groupName = name("fsg");
        // The group must exist before any mount target test runs, which is why it is made once
        // here rather than per test.
        group = createGroup(dc, groupName, null).getInventory().getUuid();
    }

    /**
     * Adopts an existing server file system by its server id into the shared data center under a
     * local name; the event is returned unchecked so callers can assert on failures too.
     */
    private static APIAddAliyunNasFileSystemEvent importFileSystem(String fileSystemId, String name) {
        APIAddAliyunNasFileSystemMsg msg = new APIAddAliyunNasFileSystemMsg();
        msg.setDataCenterUuid(dc);
        msg.setName(name);
        msg.setFileSystemId(fileSystemId);
        return call(msg);
    }

    /**
     * Reads the stored file system row by local uuid; it yields null after deletion, which the
     * delete tests rely on.
     */
    private static AliyunNasFileSystemVO fs(String uuid) {
        return dbf().findByUuid(uuid, AliyunNasFileSystemVO.class);
    }

    @Test
    public void createFileSystemMakesItOnTheServerAndStoresIt() {
        APICreateNasFileSystemEvent evt = createFileSystem(dc, name("fs"));
        assertTrue(evt.isSuccess());
        AliyunNasFileSystemVO vo = fs(evt.getInventory().getUuid());
        // createFileSystem is given only the data center and a name; the stored row is expected to
        // hold Performance as its storage type.
        assertEquals("Performance", vo.getStorageType());
        assertEquals(dc, vo.getDataCenterUuid());
        // The server file system is found through the fileSystemId saved on the row, so matching
        // descriptions also proves that id was stored.
        assertEquals(vo.getDescription(), remoteFileSystems(REGION, vo.getFileSystemId()).get(0).getDescription());
    }

    @Test
    public void addFileSystemImportsAServerFileSystemOnce() {
        // Seeds a server file system whose description is the given text and returns its server
        // id.
        String id = remoteFileSystem(REGION, "imported");
        APIAddAliyunNasFileSystemEvent evt = importFileSystem(id, "imported");
        assertTrue(evt.isSuccess());
        // Storage type, protocol and creation date come from the server file system, since the
        // request carries only the id and a name.
        assertEquals("Capacity", evt.getInventory().getStorageType());
        assertEquals("NFS", evt.getInventory().getProtocol());
        assertNotNull(evt.getInventory().getCreateDate());
        // A second import of the same server id is refused even under a different local name.
        APIAddAliyunNasFileSystemEvent again = importFileSystem(id, "again");
        assertTrue(again.getError().getDetails().contains("nas filesystem existed in datacenter"));
    }

    @Test
    public void addFileSystemRefusesOneTheServerDoesNotHave() {
        APIAddAliyunNasFileSystemEvent evt = importFileSystem("nosuchfs", "missing");
        assertFalse(evt.isSuccess());
        // The whole error text is compared here, so the message format, including the id and
        // region, must stay exactly as written.
        assertEquals("no filesystem [nosuchfs] found in region: " + REGION, evt.getError().getDetails());
    }

    @Test
    public void updateFileSystemChangesNameAndDescription() {
        String uuid = createFileSystem(dc, name("fs")).getInventory().getUuid();
        APIUpdateNasFileSystemMsg msg = new APIUpdateNasFileSystemMsg();
        msg.setUuid(uuid);
        msg.setName("renamed");
        msg.setDescription("new description");
        APIUpdateNasFileSystemEvent evt = call(msg);
        assertTrue(evt.isSuccess());
        assertEquals("renamed", evt.getInventory().getName());
        // The name is checked on the reply and the description on the server listing, so both
        // sides take the change.
        assertEquals("new description", remoteFileSystems(REGION, fs(uuid).getFileSystemId()).get(0).getDescription());
    }

    @Test
    public void updateFileSystemWithOnlyANameKeepsTheDescription() {
        String name = name("fs");
        String uuid = createFileSystem(dc, name).getInventory().getUuid();
        APIUpdateNasFileSystemMsg msg = new APIUpdateNasFileSystemMsg();
        msg.setUuid(uuid);
        // Only a name is set; the description must keep its creation value in the reply and in the
        // row, so a missing description means no change.
        msg.setName("renamed only");
        APIUpdateNasFileSystemEvent evt = call(msg);
        assertTrue(evt.isSuccess());
        assertEquals("renamed only", evt.getInventory().getName());
        assertEquals("desc of " + name, evt.getInventory().getDescription());
        assertEquals("desc of " + name, fs(uuid).getDescription());
    }

    @Test
    public void deleteFileSystemRemovesItAndItsMountTargetsEverywhere() {
        String uuid = createFileSystem(dc, name("fs")).getInventory().getUuid();
        String mt = createMountTarget(uuid, group).getInventory().getUuid();
        // The server id is read before deleting because the row holding it is gone afterwards.
        String id = fs(uuid).getFileSystemId();
        APIDeleteNasFileSystemMsg msg = new APIDeleteNasFileSystemMsg();
        msg.setUuid(uuid);
        // One delete, with no mode set, is expected to remove the file system row, its mount
        // target row and the server file system.
        APIDeleteNasFileSystemEvent evt = call(msg);
        assertTrue(evt.isSuccess());
        assertNull(fs(uuid));
        assertNull(dbf().findByUuid(mt, AliyunNasMountTargetVO.class));
        assertEquals(Collections.emptyList(), remoteFileSystems(REGION, id));
    }

    @Test
    public void deleteFileSystemIsRefusedWhileAPrimaryStorageUsesIt() {
        String uuid = createFileSystem(dc, name("fs")).getInventory().getUuid();
        AliyunNasPrimaryStorageFileSystemRefVO ref = new AliyunNasPrimaryStorageFileSystemRefVO();
        ref.setNasFileSystemUuid(uuid);
        ref.setPrimaryStorageUuid(name("ps"));
        // Persisting a reference row that links a primary storage uuid to this file system is
        // enough to block the delete.
        dbf().persist(ref);
        APIDeleteNasFileSystemMsg msg = new APIDeleteNasFileSystemMsg();
        msg.setUuid(uuid);
        APIDeleteNasFileSystemEvent evt = call(msg);
        assertTrue(evt.getError().getDetails().contains("used this nas, can not delete it"));
        // The refused delete leaves the file system row in place.
        assertNotNull(fs(uuid));
    }

    @Test
    public void getRemoteFileSystemsListsTheServerOnes() {
        String id = remoteFileSystem(REGION, "listed");
        APIGetAliyunNasFileSystemRemoteMsg msg = new APIGetAliyunNasFileSystemRemoteMsg();
        msg.setDataCenterUuid(dc);
        msg.setFileSystemId(id);
        APIGetAliyunNasFileSystemRemoteReply reply = call(msg);
        // Filtering by the server id returns the seeded file system, whose description is the text
        // given to remoteFileSystem.
        assertEquals("listed", reply.getInventories().get(0).getDescription());
    }

    @Test
    public void createMountTargetMakesItOnTheServerAndStoresIt() {
        String fsUuid = createFileSystem(dc, name("fs")).getInventory().getUuid();
        APICreateNasMountTargetEvent evt = createMountTarget(fsUuid, group);
        assertTrue(evt.isSuccess());
        AliyunNasMountTargetVO vo = dbf().findByUuid(evt.getInventory().getUuid(), AliyunNasMountTargetVO.class);
        // A created mount target is stored as Active and linked to the shared group by local uuid,
        // and its mount domain matches the one the server reports for the file system.
        assertEquals(AliyunMountTargetStatus.Active, vo.getStatus());
        assertEquals(group, vo.getAccessGroupUuid());
        assertEquals(vo.getMountDomain(), remoteMountTargets(REGION, fs(fsUuid).getFileSystemId()).get(0).getMountDomain());
    }

    @Test
    public void addMountTargetImportsAServerOneWithItsAccessGroup() {
        String id = remoteFileSystem(REGION, "with mount");
        String fsUuid = importFileSystem(id, "with mount").getInventory().getUuid();
        String gname = name("mtg");
        remoteGroup(REGION, gname, "Classic");
        // Setup for an import: a locally adopted server file system, a Classic group seeded on the
        // server, and a server mount target using that group; the returned mount domain identifies
        // the target.
        String domain = remoteMountTarget(REGION, id, gname);

        APIAddAliyunNasMountTargetMsg msg = new APIAddAliyunNasMountTargetMsg();
        msg.setNasFSUuid(fsUuid);
        msg.setName("imported");
        // The target to import is picked by mount domain under the local file system uuid.
        msg.setMountDomain(domain);
        APIAddAliyunNasMountTargetEvent evt = call(msg);
        assertTrue(evt.isSuccess());
        assertEquals("Active", evt.getInventory().getStatus());
        // The reply's access group uuid must lead to a stored group carrying the server group's
        // name, so importing a mount target also brings its group into the database.
        AliyunNasAccessGroupVO g = dbf().findByUuid(evt.getInventory().getAccessGroupUuid(), AliyunNasAccessGroupVO.class);
        assertEquals(gname, g.getName());
        // Adding the same mount domain again to the same file system is refused.
        assertTrue(((APIAddAliyunNasMountTargetEvent) call(msg)).getError().getDetails().contains("existed in filesystem"));
    }

    @Test
    public void updateMountTargetMovesItToAnotherAccessGroup() {
        String fsUuid = createFileSystem(dc, name("fs")).getInventory().getUuid();
        String mt = createMountTarget(fsUuid, group).getInventory().getUuid();
        String other = name("other");
        String otherUuid = createGroup(dc, other, null).getInventory().getUuid();
        APIUpdateAliyunMountTargetMsg msg = new APIUpdateAliyunMountTargetMsg();
        msg.setUuid(mt);
        // The new group is given by local uuid, while the server listing reports groups by name,
        // so the check below compares against the other group's name.
        msg.setAccessGroupUuid(otherUuid);
        APIUpdateNasMountTargetEvent evt = call(msg);
        assertTrue(evt.isSuccess());
        assertEquals(otherUuid, dbf().findByUuid(mt, AliyunNasMountTargetVO.class).getAccessGroupUuid());
        assertEquals(other, remoteMountTargets(REGION, fs(fsUuid).getFileSystemId()).get(0).getAccessGroupName());
    }

    @Test
    public void deleteMountTargetRemovesItEverywhere() {
        String fsUuid = createFileSystem(dc, name("fs")).getInventory().getUuid();
        String mt = createMountTarget(fsUuid, group).getInventory().getUuid();
        APIDeleteNasMountTargetMsg msg = new APIDeleteNasMountTargetMsg();
        msg.setUuid(mt);
        APIDeleteNasMountTargetEvent evt = call(msg);
        assertTrue(evt.isSuccess());
        // Absence is checked across all mount target rows of the file system rather than by the
        // deleted target's uuid.
        assertFalse(Q.New(AliyunNasMountTargetVO.class).eq(NasMountTargetVO_.nasFileSystemUuid, fsUuid).isExists());
        // The local file system row can still be read for its server id, so deleting a mount
        // target leaves its file system in place.
        assertEquals(Collections.emptyList(), remoteMountTargets(REGION, fs(fsUuid).getFileSystemId()));
    }

    @Test
    public void getRemoteMountTargetsListsTheServerOnesOfTheFileSystem() {
        String fsUuid = createFileSystem(dc, name("fs")).getInventory().getUuid();
        createMountTarget(fsUuid, group);
        APIGetAliyunNasMountTargetRemoteMsg msg = new APIGetAliyunNasMountTargetRemoteMsg();
        msg.setNasFSUuid(fsUuid);
        APIGetAliyunNasMountTargetRemoteReply reply = call(msg);
        // The file system was given one mount target, so exactly one is listed, and it reports the
        // shared group by its server name.
        assertEquals(1, reply.getInventories().size());
        assertEquals(groupName, reply.getInventories().get(0).getAccessGroupName());
    }
}
