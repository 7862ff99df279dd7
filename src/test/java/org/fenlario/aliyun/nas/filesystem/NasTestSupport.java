/*
 * Shared helpers for the NAS tests. They create local objects through the public APIs, persist
 * data-center rows directly, and create, list and delete objects on the server by sending
 * ProcessAliyunMsg messages to the aliyun.plugin.sdk service. Every server call goes through
 * sdk(), which stamps the region and admin account and turns a failed reply into an
 * IllegalStateException, so a test stops at the first server error. The API helpers instead return
 * the event as it is and leave the success check to the caller. All members are static and keep no
 * fields, and the database is reached through the node's DatabaseFacade bean on each call.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.fenlario.aliyun.HostFixture;
import org.fenlario.aliyun.nas.message.AliyunNasAccessGroupProperty;
import org.fenlario.aliyun.nas.message.AliyunNasAccessRuleProperty;
import org.fenlario.aliyun.nas.message.AliyunNasFileSystemProperty;
import org.fenlario.aliyun.nas.message.AliyunNasMountTargetProperty;
import org.fenlario.aliyun.nas.message.APICreateAliyunNasAccessGroupEvent;
import org.fenlario.aliyun.nas.message.APICreateAliyunNasAccessGroupMsg;
import org.fenlario.aliyun.nas.message.APICreateAliyunNasAccessGroupRuleEvent;
import org.fenlario.aliyun.nas.message.APICreateAliyunNasAccessGroupRuleMsg;
import org.fenlario.aliyun.nas.message.APICreateAliyunNasFileSystemMsg;
import org.fenlario.aliyun.nas.message.APICreateAliyunNasMountTargetMsg;
import org.fenlario.aliyun.nas.message.CreateAliyunNasAccessGroupMsg;
import org.fenlario.aliyun.nas.message.CreateAliyunNasAccessGroupRuleMsg;
import org.fenlario.aliyun.nas.message.CreateAliyunNasFileSystemMsg;
import org.fenlario.aliyun.nas.message.CreateAliyunNasFileSystemReply;
import org.fenlario.aliyun.nas.message.CreateNasMountTargetMsg;
import org.fenlario.aliyun.nas.message.CreateNasMountTargetReply;
import org.fenlario.aliyun.nas.message.DeleteAliyunNasAccessGroupMsg;
import org.fenlario.aliyun.nas.message.DeleteAliyunNasFileSystemMsg;
import org.fenlario.aliyun.nas.message.GetAliyunNasAccessGroupMsg;
import org.fenlario.aliyun.nas.message.GetAliyunNasAccessGroupReply;
import org.fenlario.aliyun.nas.message.GetAliyunNasAccessRuleMsg;
import org.fenlario.aliyun.nas.message.GetAliyunNasAccessRuleReply;
import org.fenlario.aliyun.nas.message.GetAliyunNasFileSystemMsg;
import org.fenlario.aliyun.nas.message.GetAliyunNasFileSystemReply;
import org.fenlario.aliyun.nas.message.GetAliyunNasMountTargetMsg;
import org.fenlario.aliyun.nas.message.GetAliyunNasMountTargetReply;
import org.fenlario.core.apimediator.ApiGateway;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.aliyun.ProcessAliyunMsg;
import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.header.identity.SessionInventory;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.hybrid.core.HybridType;
import org.fenlario.nas.APICreateNasFileSystemEvent;
import org.fenlario.nas.APICreateNasMountTargetEvent;

/**
 * Rows and remote objects the NAS tests start from, and reads of the NAS stand-in server through
 * the SDK service.
 */
class NasTestSupport {
    /**
     * Sends an API message through the fixture and returns its event, typed by whatever the caller
     * assigns it to.
     */
    static <T extends Message> T call(APIMessage msg) {
        return HostFixture.call(msg);
    }

    /**
     * Looks up the DatabaseFacade bean on the running node on every call instead of holding it in
     * a field.
     */
    static DatabaseFacade dbf() {
        return HostFixture.node().getBean(DatabaseFacade.class);
    }

    /**
     * Persists a bare AliyunNAS data-center row with a fresh uuid and the given region. It skips
     * the add API, so no server sync runs and the data center starts with nothing under it.
     */
    static String dataCenter(String region) {
        DataCenterVO dc = new DataCenterVO();
        dc.setUuid(Message.uuid());
        dc.setRegionId(region);
        dc.setDcType(HybridType.AliyunNAS);
        dbf().persistAndRefresh(dc);
        return dc.getUuid();
    }

    /**
     * Appends the first 8 characters of a fresh uuid to the prefix, e.g. sync gives sync- plus 8
     * characters, so repeated runs on the same server get distinct names.
     */
    static String name(String prefix) {
        return prefix + "-" + Message.uuid().substring(0, 8);
    }

    /**
     * Builds a new session for the admin account on each call and returns it in a fresh map under
     * the key session.
     */
    static Map<String, Object> session() {
        SessionInventory session = new SessionInventory();
        session.setAccountUuid(ApiGateway.ADMIN_ACCOUNT_UUID);
        Map<String, Object> map = new HashMap<>();
        map.put("session", session);
        return map;
    }

    /**
     * Stamps the region and the admin account on the message, then sends it to aliyun.plugin.sdk.
     * A reply that is not successful throws IllegalStateException with the error text, so callers
     * receive only successful replies, cast to the type they ask for.
     */
    private static <T extends MessageReply> T sdk(ProcessAliyunMsg msg, String region) {
        msg.setRegionId(region);
        msg.setAccountUuid(ApiGateway.ADMIN_ACCOUNT_UUID);
        T reply = HostFixture.send(msg, "aliyun.plugin.sdk");
        if (!reply.isSuccess()) {
            throw new IllegalStateException(String.valueOf(reply.getError()));
        }
        return reply;
    }

    /**
     * The description is built as desc of plus the name. The network type is passed through as
     * given, including null, as the sync test does.
     */
    static APICreateAliyunNasAccessGroupEvent createGroup(String dcUuid, String name, String networkType) {
        APICreateAliyunNasAccessGroupMsg msg = new APICreateAliyunNasAccessGroupMsg();
        msg.setName(name);
        msg.setDescription("desc of " + name);
        msg.setDataCenterUuid(dcUuid);
        msg.setNetworkType(networkType);
        return call(msg);
    }

    /**
     * Every rule made here is RDONLY with priority 3, and only the group and CIDR vary.
     */
    static APICreateAliyunNasAccessGroupRuleEvent createRule(String groupUuid, String cidr) {
        APICreateAliyunNasAccessGroupRuleMsg msg = new APICreateAliyunNasAccessGroupRuleMsg();
        msg.setAccessGroupUuid(groupUuid);
        msg.setSourceCidrIp(cidr);
        msg.setRwAccessType("RDONLY");
        msg.setPriority(3);
        return call(msg);
    }

    /**
     * Uses fixed protocol NFS and storage type Performance. The event's inventory holds the local
     * uuid that tests use to read the fileSystemId back.
     */
    static APICreateNasFileSystemEvent createFileSystem(String dcUuid, String name) {
        APICreateAliyunNasFileSystemMsg msg = new APICreateAliyunNasFileSystemMsg();
        msg.setName(name);
        msg.setDescription("desc of " + name);
        msg.setProtocol("NFS");
        msg.setStorageType("Performance");
        msg.setDataCenterUuid(dcUuid);
        return call(msg);
    }

    /**
     * Each mount target gets a fresh name from name with the prefix mt.
     */
    static APICreateNasMountTargetEvent createMountTarget(String fsUuid, String groupUuid) {
        APICreateAliyunNasMountTargetMsg msg = new APICreateAliyunNasMountTargetMsg();
        msg.setName(name("mt"));
        msg.setNasFSUuid(fsUuid);
        msg.setNasAccessGroupUuid(groupUuid);
        return call(msg);
    }

    /**
     * Creates the group first, then one rule per CIDR, each RDWR, no_squash and priority 1. The
     * group comes first because each rule names it. With no CIDRs, only the group is created.
     */
    static void remoteGroup(String region, String name, String networkType, String... cidrs) {
        CreateAliyunNasAccessGroupMsg gmsg = new CreateAliyunNasAccessGroupMsg();
        gmsg.setName(name);
        gmsg.setDescription("remote " + name);
        gmsg.setNetworkType(networkType);
        sdk(gmsg, region);
        for (String cidr : cidrs) {
            CreateAliyunNasAccessGroupRuleMsg rmsg = new CreateAliyunNasAccessGroupRuleMsg();
            rmsg.setAccessGroupName(name);
            rmsg.setSourceCidrIp(cidr);
            rmsg.setRwAccessType("RDWR");
            rmsg.setUserAccessType("no_squash");
            rmsg.setPriority(1);
            sdk(rmsg, region);
        }
    }

    /**
     * Creates an NFS Capacity file system on the server and returns the fileSystemId the server
     * assigns, which sync uses to match the server object to a local row.
     */
    static String remoteFileSystem(String region, String description) {
        CreateAliyunNasFileSystemMsg msg = new CreateAliyunNasFileSystemMsg();
        msg.setProtocol("NFS");
        msg.setStorageType("Capacity");
        msg.setDescription(description);
        return NasTestSupport.<CreateAliyunNasFileSystemReply>sdk(msg, region).getFileSystemId();
    }

    /**
     * The mount target is always created with the Classic network type, whatever the group's type,
     * and the mount domain the server assigns is returned.
     */
    static String remoteMountTarget(String region, String fileSystemId, String groupName) {
        CreateNasMountTargetMsg msg = new CreateNasMountTargetMsg();
        msg.setFileSystemId(fileSystemId);
        msg.setAccessGroupName(groupName);
        msg.setNetworkType(AliyunAccessGroupType.Classic);
        return NasTestSupport.<CreateNasMountTargetReply>sdk(msg, region).getMountDomain();
    }

    /**
     * Lists the server groups whose name matches. The inner-message test expects exactly one
     * entry.
     */
    static List<AliyunNasAccessGroupProperty> remoteGroups(String region, String name) {
        GetAliyunNasAccessGroupMsg msg = new GetAliyunNasAccessGroupMsg();
        msg.setName(name);
        return NasTestSupport.<GetAliyunNasAccessGroupReply>sdk(msg, region).getPropertyList();
    }

    /**
     * Maps each server rule of the named group to its CIDR, keeping the order of the reply's
     * property list.
     */
    static List<String> remoteRuleCidrs(String region, String groupName) {
        GetAliyunNasAccessRuleMsg msg = new GetAliyunNasAccessRuleMsg();
        msg.setGroupName(groupName);
        return NasTestSupport.<GetAliyunNasAccessRuleReply>sdk(msg, region).getPropertyList().stream()
                .map(AliyunNasAccessRuleProperty::getCidr).collect(Collectors.toList());
    }

    static List<AliyunNasFileSystemProperty> remoteFileSystems(String region, String fileSystemId) {
        GetAliyunNasFileSystemMsg msg = new GetAliyunNasFileSystemMsg();
        msg.setFileSystemId(fileSystemId);
        return NasTestSupport.<GetAliyunNasFileSystemReply>sdk(msg, region).getPropertyList();
    }

    /**
     * Returns the server's mount targets for one file system. An empty list means none remain,
     * which the delete check asserts.
     */
    static List<AliyunNasMountTargetProperty> remoteMountTargets(String region, String fileSystemId) {
        GetAliyunNasMountTargetMsg msg = new GetAliyunNasMountTargetMsg();
        msg.setFileSystemId(fileSystemId);
        return NasTestSupport.<GetAliyunNasMountTargetReply>sdk(msg, region).getPropertyList();
    }

    /**
     * Deletes the group on the server only and leaves any local row in place, so a later sync sees
     * that row as stale.
     */
    static void deleteRemoteGroup(String region, String name) {
        DeleteAliyunNasAccessGroupMsg msg = new DeleteAliyunNasAccessGroupMsg();
        msg.setGroupName(name);
        sdk(msg, region);
    }

    /**
     * Deletes the file system on the server only, by fileSystemId, and leaves its local row for
     * the next sync to drop.
     */
    static void deleteRemoteFileSystem(String region, String fileSystemId) {
        DeleteAliyunNasFileSystemMsg msg = new DeleteAliyunNasFileSystemMsg();
        msg.setFileSystemId(fileSystemId);
        sdk(msg, region);
    }
}
