/*
 * Exercises the NAS access group and access rule API messages end to end. Each test sends its
 * requests through the shared call helper, then checks three views of the same object: the reply
 * event's inventory, the persisted VO found by uuid, and what remoteGroups or remoteRuleCidrs
 * report for the region. All tests share one data center that is bound to REGION once before any
 * test runs. Because of that, each test builds its own group name with name(...) and relies on
 * that name not being used yet.
 */
package org.fenlario.aliyun.nas.filesystem;

import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.call;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.createGroup;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.createRule;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.dataCenter;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.dbf;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.name;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.remoteGroup;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.remoteGroups;
import static org.fenlario.aliyun.nas.filesystem.NasTestSupport.remoteRuleCidrs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import org.fenlario.aliyun.HostFixture;
import org.fenlario.aliyun.nas.message.APIAddAliyunNasAccessGroupEvent;
import org.fenlario.aliyun.nas.message.APIAddAliyunNasAccessGroupMsg;
import org.fenlario.aliyun.nas.message.APICreateAliyunNasAccessGroupEvent;
import org.fenlario.aliyun.nas.message.APICreateAliyunNasAccessGroupRuleEvent;
import org.fenlario.aliyun.nas.message.APIDeleteAliyunNasAccessGroupEvent;
import org.fenlario.aliyun.nas.message.APIDeleteAliyunNasAccessGroupMsg;
import org.fenlario.aliyun.nas.message.APIDeleteAliyunNasAccessGroupRuleEvent;
import org.fenlario.aliyun.nas.message.APIDeleteAliyunNasAccessGroupRuleMsg;
import org.fenlario.aliyun.nas.message.APIGetAliyunNasAccessGroupRemoteMsg;
import org.fenlario.aliyun.nas.message.APIGetAliyunNasAccessGroupRemoteReply;
import org.fenlario.aliyun.nas.message.APIUpdateAliyunNasAccessGroupEvent;
import org.fenlario.aliyun.nas.message.APIUpdateAliyunNasAccessGroupMsg;
import org.fenlario.core.db.Q;
import org.fenlario.header.message.Message;

public class AliyunNasAccessGroupTest {
    private static final String REGION = "cn-hangzhou";
    /**
     * Uuid of the data center every test uses; it is set once in boot, so groups from all tests
     * accumulate in the same data center.
     */
    private static String dc;

    @BeforeClass
    public static void boot() {
        // Runs once for the class; REGION is also the region that the remote listings below are
        // queried in, so local and server views line up.
        dc = dataCenter(REGION);
    }

    @Test
    public void createGroupMakesItOnTheServerAndStoresIt() {
        String name = name("g");
        APICreateAliyunNasAccessGroupEvent evt = createGroup(dc, name, "vpc");
        assertTrue(evt.isSuccess());
        // The type is requested in lower case ("vpc"), but the stored inventory is expected to
        // carry it in upper case.
        assertEquals("VPC", evt.getInventory().getType());
        assertEquals(name, dbf().findByUuid(evt.getInventory().getUuid(), AliyunNasAccessGroupVO.class).getName());
        // The server copy is expected to carry "desc of " plus the name as its description.
        assertEquals("desc of " + name, remoteGroups(REGION, name).get(0).getDescription());
        // A null type is expected to fall back to Classic.
        assertEquals("Classic", createGroup(dc, name("g"), null).getInventory().getType());
    }

    @Test
    public void createGroupRefusesANameTheDataCenterHasAlready() {
        String name = name("dup");
        assertTrue(createGroup(dc, name, null).isSuccess());
        APICreateAliyunNasAccessGroupEvent evt = createGroup(dc, name, null);
        assertFalse(evt.isSuccess());
        // Only this fragment of the error details is matched, so the rest of the message text may
        // change freely.
        assertTrue(evt.getError().getDetails().contains("already existed in datacenter"));
        // The same name in a second data center of the same region succeeds, so the duplicate
        // check is scoped to the data center.
        assertTrue(createGroup(dataCenter(REGION), name, null).isSuccess());
    }

    @Test
    public void createGroupOverAServerGroupKeepsItsDescriptionAndRules() {
        String name = name("taken");
        // Seeds a Vpc server group with one rule under the name before any local create uses it.
        remoteGroup(REGION, name, "Vpc", "10.9.0.0/16");
        // The request asks for classic, but the resulting inventory takes the server group's type,
        // description and rule instead of the request's values.
        APICreateAliyunNasAccessGroupEvent evt = createGroup(dc, name, "classic");
        assertTrue(evt.isSuccess());
        assertEquals("remote " + name, evt.getInventory().getDescription());
        assertEquals("VPC", evt.getInventory().getType());
        assertEquals("10.9.0.0/16", evt.getInventory().getRules().get(0).getSourceCidr());
    }

    @Test
    public void addGroupImportsAServerGroupWithItsRulesOnce() {
        String name = name("remote");
        // The server group carries two rules, so a complete import must yield exactly two.
        remoteGroup(REGION, name, "Vpc", "10.1.0.0/16", "10.2.0.0/16");
        APIAddAliyunNasAccessGroupMsg msg = new APIAddAliyunNasAccessGroupMsg();
        msg.setDataCenterUuid(dc);
        msg.setGroupName(name);
        APIAddAliyunNasAccessGroupEvent evt = call(msg);
        assertTrue(evt.isSuccess());
        assertEquals("VPC", evt.getInventory().getType());
        assertEquals("remote " + name, evt.getInventory().getDescription());
        assertEquals(2, evt.getInventory().getRules().size());
        // A second add of the same server group still succeeds, and the rule count under the first
        // group's uuid stays at 2, so repeating the import neither fails nor duplicates rule rows.
        assertTrue(((APIAddAliyunNasAccessGroupEvent) call(msg)).isSuccess());
        assertEquals(2, Q.New(AliyunNasAccessRuleVO.class)
                .eq(AliyunNasAccessRuleVO_.accessGroupUuid, evt.getInventory().getUuid()).count());
    }

    @Test
    public void updateGroupChangesTheDescriptionOnTheServerAndLocally() {
        String name = name("upd");
        String uuid = createGroup(dc, name, null).getInventory().getUuid();
        APIUpdateAliyunNasAccessGroupMsg msg = new APIUpdateAliyunNasAccessGroupMsg();
        msg.setUuid(uuid);
        msg.setDescription("changed");
        APIUpdateAliyunNasAccessGroupEvent evt = call(msg);
        assertTrue(evt.isSuccess());
        // The reply and the server listing must both show the new description, so the update
        // reaches the server as well as the local row.
        assertEquals("changed", evt.getInventory().getDescription());
        assertEquals("changed", remoteGroups(REGION, name).get(0).getDescription());
    }

    @Test
    public void updateGroupWithNoDescriptionChangesNothing() {
        String name = name("keep");
        String uuid = createGroup(dc, name, null).getInventory().getUuid();
        APIUpdateAliyunNasAccessGroupMsg msg = new APIUpdateAliyunNasAccessGroupMsg();
        msg.setUuid(uuid);
        // No description is set on the message; the call succeeds, and both stored and server
        // descriptions keep their creation value, so a missing description means leave unchanged
        // rather than clear.
        assertTrue(((APIUpdateAliyunNasAccessGroupEvent) call(msg)).isSuccess());
        assertEquals("desc of " + name, dbf().findByUuid(uuid, AliyunNasAccessGroupVO.class).getDescription());
        assertEquals("desc of " + name, remoteGroups(REGION, name).get(0).getDescription());
    }

    @Test
    public void deleteGroupRemovesItAndItsRulesEverywhere() {
        String name = name("del");
        String uuid = createGroup(dc, name, null).getInventory().getUuid();
        String ruleUuid = createRule(uuid, "172.16.0.0/12").getInventory().getUuid();
        APIDeleteAliyunNasAccessGroupMsg msg = new APIDeleteAliyunNasAccessGroupMsg();
        msg.setUuid(uuid);
        // Enforcing mode makes the delete reach the server too; the mode test further down shows
        // Permissive leaving the server copy.
        msg.setDeleteMode("Enforcing");
        APIDeleteAliyunNasAccessGroupEvent evt = call(msg);
        assertTrue(evt.isSuccess());
        // One delete removes the group row, its rule row and the server group together.
        assertNull(dbf().findByUuid(uuid, AliyunNasAccessGroupVO.class));
        assertNull(dbf().findByUuid(ruleUuid, AliyunNasAccessRuleVO.class));
        assertEquals(Collections.emptyList(), remoteGroups(REGION, name));
    }

    @Test
    public void getRemoteGroupsListsTheServerGroups() {
        String name = name("list");
        remoteGroup(REGION, name, "Classic");
        APIGetAliyunNasAccessGroupRemoteMsg msg = new APIGetAliyunNasAccessGroupRemoteMsg();
        msg.setDataCenterUuid(dc);
        msg.setGroupName(name);
        APIGetAliyunNasAccessGroupRemoteReply reply = call(msg);
        // The listing is filtered by group name, so exactly one server group comes back for the
        // name just seeded, reported with its Classic network type.
        assertEquals(1, reply.getInventories().size());
        assertEquals("Classic", reply.getInventories().get(0).getNetworkType());

        // a group of another region is not listed
        String other = name("elsewhere");
        // Seeds a group in a different region; querying through the REGION data center must not
        // return it, since listing follows the data center's region.
        remoteGroup("cn-shanghai", other, "Classic");
        // The same message is reused with only the name changed, so the data center, and with it
        // the region, stays the same.
        msg.setGroupName(other);
        assertEquals(0, ((APIGetAliyunNasAccessGroupRemoteReply) call(msg)).getInventories().size());
    }

    @Test
    public void createRuleMakesItOnTheServerAndRefusesTheSameCidrTwice() {
        String name = name("rule");
        String uuid = createGroup(dc, name, null).getInventory().getUuid();
        APICreateAliyunNasAccessGroupRuleEvent evt = createRule(uuid, "10.0.0.0/24");
        assertTrue(evt.isSuccess());
        // Only the group and CIDR are given here; the rule is expected back as RDONLY with
        // priority 3.
        assertEquals("RDONLY", evt.getInventory().getRule());
        assertEquals(Integer.valueOf(3), evt.getInventory().getPriority());
        assertEquals(remoteRuleCidrs(REGION, name), Collections.singletonList("10.0.0.0/24"));
        // A second rule with the same CIDR in the same group is refused; only the error text is
        // checked.
        assertTrue(createRule(uuid, "10.0.0.0/24").getError().getDetails().contains("already existed in access group"));
    }

    @Test
    public void deleteRemovesRuleAndGroupFromTheServerOnlyInEnforcingMode() {
        String name = name("mode");
        String uuid = createGroup(dc, name, null).getInventory().getUuid();
        // Two rules, so each delete mode can be tried on a rule of its own.
        String kept = createRule(uuid, "10.3.0.0/16").getInventory().getUuid();
        String gone = createRule(uuid, "10.5.0.0/16").getInventory().getUuid();
        // The answer is held as a plain Message so its reply type can be checked before the cast
        // below.
        Message answer = call(deleteRule(kept, "Permissive"));
        assertTrue(answer instanceof APIDeleteAliyunNasAccessGroupRuleEvent);
        assertTrue(((APIDeleteAliyunNasAccessGroupRuleEvent) answer).isSuccess());
        assertTrue(((APIDeleteAliyunNasAccessGroupRuleEvent) call(deleteRule(gone, "Enforcing"))).isSuccess());
        assertNull(dbf().findByUuid(kept, AliyunNasAccessRuleVO.class));
        assertNull(dbf().findByUuid(gone, AliyunNasAccessRuleVO.class));
        assertEquals(Collections.singletonList("10.3.0.0/16"), remoteRuleCidrs(REGION, name));
        APIDeleteAliyunNasAccessGroupMsg msg = new APIDeleteAliyunNasAccessGroupMsg();
        msg.setUuid(uuid);
        // A Permissive group delete drops the local row yet leaves the server group in place, the
        // same split as for rules.
        msg.setDeleteMode("Permissive");
        assertTrue(((APIDeleteAliyunNasAccessGroupEvent) call(msg)).isSuccess());
        assertNull(dbf().findByUuid(uuid, AliyunNasAccessGroupVO.class));
        assertEquals(1, remoteGroups(REGION, name).size());
    }

    /**
     * Builds a rule delete message for one rule uuid and mode; the mode test uses it for both
     * Permissive and Enforcing.
     */
    private static APIDeleteAliyunNasAccessGroupRuleMsg deleteRule(String uuid, String mode) {
        APIDeleteAliyunNasAccessGroupRuleMsg msg = new APIDeleteAliyunNasAccessGroupRuleMsg();
        msg.setUuid(uuid);
        msg.setDeleteMode(mode);
        return msg;
    }

    @Test
    public void queryGroupsAnswersWithTheirRules() {
        String name = name("query");
        String uuid = createGroup(dc, name, null).getInventory().getUuid();
        createRule(uuid, "10.4.0.0/16");
        // The query goes through the node's text command interface, not call: the message name
        // followed by JSON conditions, here an equality filter on the group name, answered as raw
        // text.
        String answer = HostFixture.node().execute(String.format(
                "APIQueryAliyunNasAccessGroupMsg {\"conditions\":[{\"name\":\"name\",\"op\":\"=\",\"value\":\"%s\"}]}", name));
        // Matching is done on JSON fragments of the answer string, and the answer doubles as the
        // failure message; the sourceCidr check shows that rules are nested into each returned
        // group.
        assertTrue(answer, answer.contains("\"uuid\":\"" + uuid + "\""));
        assertTrue(answer, answer.contains("\"sourceCidr\":\"10.4.0.0/16\""));
    }
}
