/*
 * Tests the partition API end to end through HostFixture. boot persists one identity zone before
 * any test runs. Each test then sends add, update, delete or query messages through call and
 * checks both the returned event and, through row, the stored AliyunPanguPartitionVO. All tests
 * share that zone and one database, so each test uses its own appName to keep its rows apart from
 * those of the other tests.
 */
package org.fenlario.aliyun.pangu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import org.fenlario.aliyun.HostFixture;
import org.fenlario.core.apimediator.ApiGateway;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.header.identityzone.IdentityZoneVO;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.Message;
import org.fenlario.header.vo.ResourceVO_;

public class AliyunPanguTest {
    /**
     * Set once in boot and used by every add, so all partitions created here live in the same zone
     * and take part in the same duplicate check.
     */
    private static String zoneUuid;

    @BeforeClass
    public static void boot() {
        IdentityZoneVO zone = new IdentityZoneVO();
        zone.setUuid(Message.uuid());
        zone.setZoneId("azone-1");
        // The zone row must exist before any add message refers to its uuid.
        HostFixture.node().getBean(DatabaseFacade.class).persistAndRefresh(zone);
        zoneUuid = zone.getUuid();
    }

    /**
     * The generic return type lets each caller assign the reply to the event or reply class it
     * expects; a wrong class fails with ClassCastException at the caller's assignment.
     */
    private static <T extends Message> T call(APIMessage msg) {
        return HostFixture.call(msg);
    }

    private static APIAddAliyunPanguPartitionEvent add(String name, String appName, String partitionName) {
        APIAddAliyunPanguPartitionMsg msg = new APIAddAliyunPanguPartitionMsg();
        msg.setName(name);
        msg.setIdentityZoneUuid(zoneUuid);
        msg.setAppName(appName);
        msg.setPartitionName(partitionName);
        return call(msg);
    }

    private static APIUpdateAliyunPanguPartitionEvent update(String uuid, String appName, String partitionName) {
        APIUpdateAliyunPanguPartitionMsg msg = new APIUpdateAliyunPanguPartitionMsg();
        msg.setUuid(uuid);
        msg.setAppName(appName);
        msg.setPartitionName(partitionName);
        return call(msg);
    }

    private static AliyunPanguPartitionVO row(String uuid) {
        // Looks the row up directly in the database, bypassing the API; the delete test expects
        // this to give null once the row is gone.
        return Q.New(AliyunPanguPartitionVO.class).eq(ResourceVO_.uuid, uuid).find();
    }

    @Test
    public void addPartitionStoresItUnderTheCallersAccount() {
        APIAddAliyunPanguPartitionEvent evt = add("add", "app-add", "part");
        assertTrue(evt.isSuccess());
        AliyunPanguPartitionVO vo = row(evt.getInventory().getUuid());
        assertEquals("app-add", vo.getAppName());
        // The message sets no account, yet the stored row is expected to carry
        // ApiGateway.ADMIN_ACCOUNT_UUID.
        assertEquals(ApiGateway.ADMIN_ACCOUNT_UUID, vo.getAccountUuid());
    }

    @Test
    public void addRefusesTheSameAppAndPartitionInOneZone() {
        assertTrue(add("first", "app-dup", "part").isSuccess());
        APIAddAliyunPanguPartitionEvent evt = add("second", "app-dup", "part");
        assertFalse(evt.isSuccess());
        assertTrue(evt.getError().getDetails().contains("is existed in identityZone"));
        // The same appName with a different partitionName is accepted, so uniqueness is on the
        // pair within a zone, not on appName alone.
        assertTrue(add("other-part", "app-dup", "part2").isSuccess());
    }

    @Test
    public void updateChangesOnlyTheGivenFields() {
        String uuid = add("upd", "app-upd", "part").getInventory().getUuid();
        // A null appName leaves the stored value in place: the checks below expect appName kept,
        // partitionName replaced and name untouched.
        APIUpdateAliyunPanguPartitionEvent evt = update(uuid, null, "part-new");
        assertTrue(evt.isSuccess());
        assertEquals("app-upd", row(uuid).getAppName());
        assertEquals("part-new", row(uuid).getPartitionName());
        assertEquals("upd", evt.getInventory().getName());
    }

    @Test
    public void updateRefusesADuplicateButNotTheRowItself() {
        add("a", "app-u2", "part-a");
        String uuid = add("b", "app-u2", "part-b").getInventory().getUuid();
        // the stored appName fills in the one the message leaves out
        assertFalse(update(uuid, null, "part-a").isSuccess());
        // A refused update must leave the row exactly as it was.
        assertEquals("part-b", row(uuid).getPartitionName());
        // Resubmitting the row's own current pair succeeds, so the duplicate check has to skip the
        // row being updated.
        assertTrue(update(uuid, "app-u2", "part-b").isSuccess());
    }

    @Test
    public void deletePartitionRemovesTheRowAndThenRefusesTheUuid() {
        String uuid = add("del", "app-del", "part").getInventory().getUuid();
        APIDeleteAliyunPanguPartitionMsg msg = new APIDeleteAliyunPanguPartitionMsg();
        msg.setUuid(uuid);
        assertTrue(((APIDeleteAliyunPanguPartitionEvent) call(msg)).isSuccess());
        assertEquals(null, row(uuid));
        APIDeleteAliyunPanguPartitionMsg again = new APIDeleteAliyunPanguPartitionMsg();
        again.setUuid(uuid);
        // With the row removed, a second delete of the same uuid is expected to fail rather than
        // succeed quietly.
        assertFalse(((APIDeleteAliyunPanguPartitionEvent) call(again)).isSuccess());
    }

    @Test
    public void queryPartitionsByCondition() {
        add("q1", "app-query", "part1");
        add("q2", "app-query", "part2");
        // Sends the query as a text command (message name, then its JSON body) and gets the reply
        // back as one line.
        String line = HostFixture.node().execute("APIQueryAliyunPanguPartitionMsg {\"conditions\":[{\"name\":\"appName\",\"op\":\"=\",\"value\":\"app-query\"}]}");
        // The line is the assertion message, so a failure prints the whole reply; the app-add row
        // from another test must be filtered out by the condition.
        assertTrue(line, line.contains("\"q1\"") && line.contains("\"q2\"") && !line.contains("app-add"));
        APIQueryAliyunPanguPartitionMsg msg = new APIQueryAliyunPanguPartitionMsg();
        APIQueryAliyunPanguPartitionReply reply = call(msg);
        List<AliyunPanguPartitionInventory> all = reply.getInventories();
        // At least two, not exactly two, because rows added by other tests in the shared database
        // also match an unconditioned query.
        assertTrue(all.size() >= 2);
    }
}
