/*
 * Exercises the plug-in's SDK service end to end. Each test sends host-internal NAS or EBS
 * messages through HostFixture.send to AliyunPluginConstant.SERVICE_ID and checks the replies that
 * come back from the NAS and Ocean servers HostFixture boots. The sdk helper fills in a default
 * region and returns the reply unchecked, ok also asserts success, and ebs points an EBS message
 * at the Ocean URL. All tests share one node and one server state, so they create fresh resources
 * and compare capacity before and after rather than absolute totals. Two tests change shared
 * settings and put them back in finally blocks.
 */
package org.fenlario.aliyun.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import org.fenlario.aliyun.HostFixture;
import org.fenlario.aliyun.core.message.SyncEbsIdentityZoneMsg;
import org.fenlario.aliyun.core.message.SyncNasDataCenterMsg;
import org.fenlario.aliyun.ebs.storage.message.*;
import org.fenlario.aliyun.nas.filesystem.AliyunAccessGroupType;
import org.fenlario.aliyun.nas.filesystem.AliyunNasFileSystemCanonicalEvent;
import org.fenlario.aliyun.nas.message.*;
import org.fenlario.core.cloudbus.EventFacade;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.aliyun.ProcessAliyunMsg;
import org.fenlario.header.datacenter.SyncDataCenterReply;
import org.fenlario.header.identityzone.SyncIdentityZoneReply;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;

public class AliyunStorageSdkImlTest {
    /**
     * Sets cn-hangzhou only when the message has no region, so a caller's own region is kept. The
     * reply is returned without checking, which lets failure tests inspect it; T is inferred from
     * the assignment target, so a wrong reply type shows up as a ClassCastException at the caller.
     */
    private static <T extends MessageReply> T sdk(ProcessAliyunMsg msg) {
        if (msg.getRegionId() == null) {
            msg.setRegionId("cn-hangzhou");
        }
        return HostFixture.send(msg, AliyunPluginConstant.SERVICE_ID);
    }

    /**
     * Same as sdk, but fails the test unless the reply succeeded; String.valueOf keeps a null
     * error printable as "null" in the assertion message.
     */
    private static <T extends MessageReply> T ok(ProcessAliyunMsg msg) {
        T reply = sdk(msg);
        assertTrue(String.valueOf(reply.getError()), reply.isSuccess());
        return reply;
    }

    /**
     * Creates an NFS file system of storage type Performance with the given description and
     * returns the id the NAS server assigned.
     */
    private static String createFileSystem(String description) {
        CreateAliyunNasFileSystemMsg msg = new CreateAliyunNasFileSystemMsg();
        msg.setProtocol("NFS");
        msg.setStorageType("Performance");
        msg.setDescription(description);
        return ((CreateAliyunNasFileSystemReply) ok(msg)).getFileSystemId();
    }

    /**
     * No mount domain filter is set, so this lists the domains of every mount target of the file
     * system; the tests use it to check for exactly one target or none.
     */
    private static List<String> mountDomains(String fsId) {
        GetAliyunNasMountTargetMsg get = new GetAliyunNasMountTargetMsg();
        get.setFileSystemId(fsId);
        return ((GetAliyunNasMountTargetReply) ok(get)).getPropertyList().stream()
                .map(AliyunNasMountTargetProperty::getMountDomain).collect(Collectors.toList());
    }

    /**
     * Creates a VPC mount target in the access group DEFAULT_VPC_GROUP_NAME with fixed VPC and
     * vSwitch ids, and returns its mount domain, which later calls use as the target's key.
     */
    private static String createMountTarget(String fsId) {
        CreateNasMountTargetMsg msg = new CreateNasMountTargetMsg();
        msg.setFileSystemId(fsId);
        msg.setAccessGroupName("DEFAULT_VPC_GROUP_NAME");
        msg.setNetworkType(AliyunAccessGroupType.VPC);
        msg.setVpcId("vpc-1");
        msg.setvSwitchId("vsw-1");
        return ((CreateNasMountTargetReply) ok(msg)).getMountDomain();
    }

    /**
     * The intersection bound admits only messages that are both ProcessAliyunMsg and
     * AliyunEbsMessage. setOceanUrl is found with getMethod on the runtime class, so a message
     * class without a public setOceanUrl(String) fails with an IllegalStateException wrapping the
     * reflective error. Calling oceanUrl also boots the node if needed, and the same message is
     * returned for chaining.
     */
    private static <T extends ProcessAliyunMsg & AliyunEbsMessage> T ebs(T msg) {
        try {
            msg.getClass().getMethod("setOceanUrl", String.class).invoke(msg, HostFixture.oceanUrl());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return msg;
    }

    /**
     * Creates an empty SSD volume of sizeGB gigabytes in azone-1 and returns its volume id.
     */
    private static String createVolume(long sizeGB) {
        CreateEbsEmptyVolumeMsg msg = ebs(new CreateEbsEmptyVolumeMsg());
        msg.setIzone("azone-1");
        msg.setIoType("SSD");
        msg.setVolumeSizeGB(sizeGB);
        return ((CreateEbsVolumeReply) ok(msg)).getVolumeId();
    }

    /**
     * Snapshots the given volume in azone-1 and returns the new snapshot id.
     */
    private static String createSnapshot(String volumeId) {
        CreateEbsSnapshotMsg msg = ebs(new CreateEbsSnapshotMsg());
        msg.setIzone("azone-1");
        msg.setVolumeId(volumeId);
        return ((CreateEbsSnapshotReply) ok(msg)).getSnapshotId();
    }

    /**
     * Describes one volume in azone-1; callers read its size, source snapshot or isExisted from
     * the reply.
     */
    private static GetEbsVolumeReply getVolume(String volumeId) {
        GetEbsVolumeMsg msg = ebs(new GetEbsVolumeMsg());
        msg.setIzone("azone-1");
        msg.setVolumeId(volumeId);
        return ok(msg);
    }

    @Test
    public void nasFileSystemIsCreatedDescribedModifiedAndDeleted() {
        // The update changes only the description, so the protocol must still read NFS when the
        // file system is described afterwards.
        String fsId = createFileSystem("first");
        UpdateAliyunNasFileSystemMsg update = new UpdateAliyunNasFileSystemMsg();
        update.setFileSystemId(fsId);
        update.setDescription("renamed");
        ok(update);
        GetAliyunNasFileSystemMsg get = new GetAliyunNasFileSystemMsg();
        get.setFileSystemId(fsId);
        List<AliyunNasFileSystemProperty> props = ((GetAliyunNasFileSystemReply) ok(get)).getPropertyList();
        // Describing by id must give exactly one property, the file system just created.
        assertEquals(1, props.size());
        assertEquals("renamed", props.get(0).getDescription());
        assertEquals("NFS", props.get(0).getProtocol());

        DeleteAliyunNasFileSystemMsg delete = new DeleteAliyunNasFileSystemMsg();
        delete.setFileSystemId(fsId);
        ok(delete);
        // Once deleted, describing by id still succeeds but returns an empty list, not an error.
        assertTrue(((GetAliyunNasFileSystemReply) ok(get)).getPropertyList().isEmpty());
        // the SDK's error on an unknown file system becomes an error reply
        assertFalse(sdk(delete).isSuccess());
    }

    @Test
    public void nasMountTargetIsCreatedDescribedModifiedAndDeleted() {
        // The group mt-group is created before the mount target because the update below moves the
        // target into it.
        String fsId = createFileSystem("mt");
        CreateAliyunNasAccessGroupMsg group = new CreateAliyunNasAccessGroupMsg();
        group.setName("mt-group");
        group.setNetworkType("Vpc");
        ok(group);
        String domain = createMountTarget(fsId);
        // A new file system has no targets, so the list must hold exactly the one domain returned
        // by createMountTarget.
        assertEquals(List.of(domain), mountDomains(fsId));

        UpdateAliyunNasMountTargetMsg update = new UpdateAliyunNasMountTargetMsg();
        update.setFileSystemId(fsId);
        update.setMountDomain(domain);
        update.setGroupName("mt-group");
        ok(update);
        GetAliyunNasMountTargetMsg get = new GetAliyunNasMountTargetMsg();
        get.setFileSystemId(fsId);
        // Filtering by domain as well as file system means element 0 is the target that was just
        // updated.
        get.setMountDomain(domain);
        assertEquals("mt-group", ((GetAliyunNasMountTargetReply) ok(get)).getPropertyList().get(0).getAccessGroupName());

        DeleteAliyunMountTargetMsg delete = new DeleteAliyunMountTargetMsg();
        delete.setFileSystemId(fsId);
        delete.setMountTargetDomain(domain);
        ok(delete);
        // Deleting by file system id and mount domain leaves no targets on the file system.
        assertTrue(mountDomains(fsId).isEmpty());
    }

    @Test
    public void nasAccessGroupAndRulesAreCreatedDescribedModifiedAndDeleted() {
        CreateAliyunNasAccessGroupMsg create = new CreateAliyunNasAccessGroupMsg();
        create.setName("rules-group");
        create.setNetworkType("Vpc");
        create.setDescription("d1");
        // The group is created with description d1 and then updated to d2; the describe below
        // proves the update took effect.
        ok(create);
        UpdateAliyunNasAccessGroupMsg update = new UpdateAliyunNasAccessGroupMsg();
        update.setName("rules-group");
        update.setDescription("d2");
        ok(update);

        CreateAliyunNasAccessGroupRuleMsg rule = new CreateAliyunNasAccessGroupRuleMsg();
        rule.setAccessGroupName("rules-group");
        rule.setSourceCidrIp("10.0.0.0/8");
        rule.setRwAccessType("RDONLY");
        rule.setUserAccessType("no_squash");
        // Priority 7 and RDONLY are distinct values, so the asserts below can tell them apart from
        // server defaults; getRule is expected to return the read-write access type.
        rule.setPriority(7);
        String ruleId = ((CreateAliyunNasAccessGroupRuleReply) ok(rule)).getRuleId();
        GetAliyunNasAccessRuleMsg rules = new GetAliyunNasAccessRuleMsg();
        rules.setGroupName("rules-group");
        AliyunNasAccessRuleProperty p = ((GetAliyunNasAccessRuleReply) ok(rules)).getPropertyList().get(0);
        assertEquals(ruleId, p.getRuleId());
        assertEquals(7, p.getPriority());
        assertEquals("RDONLY", p.getRule());

        GetAliyunNasAccessGroupMsg get = new GetAliyunNasAccessGroupMsg();
        get.setName("rules-group");
        AliyunNasAccessGroupProperty g = ((GetAliyunNasAccessGroupReply) ok(get)).getPropertyList().get(0);
        assertEquals("d2", g.getDescription());
        // One rule was added to this group, so its rule count must be exactly 1.
        assertEquals(Integer.valueOf(1), g.getRuleCount());

        DeleteAliyunNasAccessGroupRuleMsg deleteRule = new DeleteAliyunNasAccessGroupRuleMsg();
        deleteRule.setGroupName("rules-group");
        deleteRule.setRuleId(ruleId);
        ok(deleteRule);
        // After the rule is deleted, the same rule listing message returns an empty list.
        assertTrue(((GetAliyunNasAccessRuleReply) ok(rules)).getPropertyList().isEmpty());
        DeleteAliyunNasAccessGroupMsg delete = new DeleteAliyunNasAccessGroupMsg();
        delete.setGroupName("rules-group");
        ok(delete);
        assertTrue(((GetAliyunNasAccessGroupReply) ok(get)).getPropertyList().isEmpty());
    }

    @Test
    public void nasRegionsComeFromDescribeRegions() {
        // No region is set, so sdk sends cn-hangzhou, yet the reply must still list other regions
        // such as cn-shanghai.
        SyncDataCenterReply reply = ok(new SyncNasDataCenterMsg());
        assertTrue(reply.getPropertyList().stream().anyMatch(r -> r.getRegionId().equals("cn-shanghai")));
    }

    @Test
    public void ebsVolumeLifecycle() {
        String volumeId = createVolume(10);
        ResizeEbsVolumeMsg resize = ebs(new ResizeEbsVolumeMsg());
        resize.setIzone("azone-1");
        resize.setVolumeId(volumeId);
        resize.setVolumeSizeGB(20);
        ok(resize);
        // Sizes come back in bytes: 20L << 30 is 20 × 1,073,741,824, which is 21,474,836,480 bytes
        // for the 20 GB resize.
        assertEquals(20L << 30, getVolume(volumeId).getVolumeSizeByte());

        String snapshotId = createSnapshot(volumeId);
        RevertEbsVolumeMsg revert = ebs(new RevertEbsVolumeMsg());
        revert.setIzone("azone-1");
        revert.setVolumeId(volumeId);
        revert.setSnapshotId(snapshotId);
        ok(revert);
        // A volume created from a snapshot needs the snapshot id and a format; the describe below
        // checks that it records its source snapshot.
        CreateEbsVolumeMsg fromSnapshot = ebs(new CreateEbsVolumeMsg());
        fromSnapshot.setIzone("azone-1");
        fromSnapshot.setIoType("SSD");
        fromSnapshot.setVolumeSizeGB(20);
        fromSnapshot.setSnapshotId(snapshotId);
        fromSnapshot.setFormat("raw");
        String copyId = ((CreateEbsVolumeReply) ok(fromSnapshot)).getVolumeId();
        assertEquals(snapshotId, getVolume(copyId).getSrcSnapshotId());

        AttachEbsVolumeMsg attach = ebs(new AttachEbsVolumeMsg());
        attach.setIzone("azone-1");
        attach.setVolumeId(volumeId);
        // The same host IP is used for attach, device path lookup and detach, so the path lookup
        // finds the attachment just made.
        attach.setHostIp("127.0.0.2");
        ok(attach);
        GetEbsVolumeDevicePathMsg path = ebs(new GetEbsVolumeDevicePathMsg());
        path.setIzone("azone-1");
        path.setVolumeId(volumeId);
        path.setHostIp("127.0.0.2");
        assertNotNull(((GetEbsVolumeDevicePathReply) ok(path)).getDevicePath());
        DetachEbsVolumeMsg detach = ebs(new DetachEbsVolumeMsg());
        detach.setIzone("azone-1");
        detach.setVolumeId(volumeId);
        detach.setHostIp("127.0.0.2");
        ok(detach);

        DeleteEbsVolumeMsg delete = ebs(new DeleteEbsVolumeMsg());
        delete.setIzone("azone-1");
        delete.setVolumeId(volumeId);
        ok(delete);
        // Describing a deleted volume still succeeds; only isExisted turns false.
        assertFalse(getVolume(volumeId).isExisted());
    }

    @Test
    public void ebsErrorReplyNamesTheActionAndTheServersCode() {
        ResizeEbsVolumeMsg resize = ebs(new ResizeEbsVolumeMsg());
        resize.setIzone("azone-1");
        // The volume id does not exist, so the resize must fail on the server side.
        resize.setVolumeId("no-such-volume");
        resize.setVolumeSizeGB(20);
        MessageReply reply = sdk(resize);
        assertFalse(reply.isSuccess());
        // Only the prefix is fixed: the action name, then the server's error code, then its
        // message text, which is not pinned down.
        assertTrue(reply.getError().getDetails(), reply.getError().getDetails().startsWith(
                "ResizeVolume failed, ErrorCode: RequestError.Volume.NotExist, ErrorMessage: "));
    }

    @Test
    public void ebsSnapshotLifecycleWithExportAndImportTasks() {
        // A 5 GB volume is created only so that there is something to snapshot.
        String snapshotId = createSnapshot(createVolume(5));
        WaitEbsSnapshotMsg wait = ebs(new WaitEbsSnapshotMsg());
        wait.setiZone("azone-1");
        wait.setSnapshotId(snapshotId);
        // The wait must end with finished set and progress at 100 within the given timeout.
        wait.setTimeout(10000);
        WaitEbsSnapshotReply waited = ok(wait);
        assertTrue(waited.isFinished());
        assertEquals(100, waited.getProgress());

        // the export writes into a bucket of the OSS stand-in, with its key pair
        String bucket = "bucket-" + snapshotId;
        // Persists a bucket row for the export target so the node has a record of a bucket with
        // that name; the name includes the snapshot id, so each run uses a new one.
        HostFixture.node().execute(String.format("persist OssBucketVO {\"uuid\":\"%s\",\"bucketName\":\"%s\"}", Message.uuid(), bucket));
        ExportEbsSnapshotMsg export = ebs(new ExportEbsSnapshotMsg());
        export.setSnapshotId(snapshotId);
        export.setOssDomain("oss.local");
        export.setOssBucket(bucket);
        export.setOssObject("object");
        export.setOssKey(HostFixture.KEY_ID);
        export.setOssSecret(HostFixture.KEY_SECRET);
        String taskId = ((ExportEbsSnapshotReply) ok(export)).getTaskId();
        WaitEbsSnapshotTaskFinishMsg waitTask = ebs(new WaitEbsSnapshotTaskFinishMsg());
        waitTask.setTaskId(taskId);
        waitTask.setTimeout(10000);
        // Waiting on the export task must echo the same task id back.
        assertEquals(taskId, ((WaitEbsSnapshotTaskFinishReply) ok(waitTask)).getTaskId());

        ImportEbsSnapshotMsg imp = ebs(new ImportEbsSnapshotMsg());
        imp.setFormat("raw");
        imp.setOssDomain("oss.local");
        imp.setOssBucket(bucket);
        imp.setOssObject("object");
        imp.setOssKey(HostFixture.KEY_ID);
        imp.setOssSecret(HostFixture.KEY_SECRET);
        // The import reply carries a new snapshot id, its zone and a task id; the task is
        // cancelled next, then the snapshot itself.
        ImportEbsSnapshotReply imported = ok(imp);
        assertNotNull(imported.getIzone());
        CancelEbsSnapshotTaskMsg cancelTask = ebs(new CancelEbsSnapshotTaskMsg());
        cancelTask.setTaskId(imported.getTaskId());
        // Cancelling the import task must name the snapshot that the import created.
        assertEquals(imported.getSnapshotId(), ((CancelEbsSnapshotTaskReply) ok(cancelTask)).getSnapshotId());

        CancelEbsSnapshotMsg cancel = ebs(new CancelEbsSnapshotMsg());
        cancel.setIzone("azone-1");
        cancel.setSnapshotId(imported.getSnapshotId());
        ok(cancel);
        DeleteEbsSnapshotMsg delete = ebs(new DeleteEbsSnapshotMsg());
        delete.setIzone("azone-1");
        delete.setSnapshotId(snapshotId);
        ok(delete);
        GetEbsSnapshotMsg get = ebs(new GetEbsSnapshotMsg());
        get.setIzone("azone-1");
        get.setSnapshotId(snapshotId);
        GetEbsSnapshotReply gone = ok(get);
        // As with volumes, describing a deleted snapshot succeeds and reports isExisted false.
        assertFalse(gone.isExisted());
    }

    @Test
    public void ebsCapacityAndZones() {
        GetEbsCapacityMsg capacity = ebs(new GetEbsCapacityMsg());
        // azone-2 is used only here in this class, and the used size is read before and after, so
        // volumes left over from other tests do not change the result.
        capacity.setIzone("azone-2");
        long usedBefore = ((GetEbsCapacityReply) ok(capacity)).getUsedSizeByte();
        CreateEbsEmptyVolumeMsg msg = ebs(new CreateEbsEmptyVolumeMsg());
        msg.setIzone("azone-2");
        msg.setIoType("SSD");
        msg.setVolumeSizeGB(3);
        ok(msg);
        // The same capacity message is sent a second time, after the 3 GB volume exists.
        GetEbsCapacityReply after = ok(capacity);
        // 3L << 30 is 3,221,225,472 bytes, the size of the new 3 GB volume added to the earlier
        // used size.
        assertEquals(usedBefore + (3L << 30), (long) after.getUsedSizeByte());
        assertEquals(after.getTotalSizeByte() - after.getUsedSizeByte(), (long) after.getFreeSizeByte());

        SyncIdentityZoneReply zones = ok(ebs(new SyncEbsIdentityZoneMsg()));
        // The zone list must hold exactly azone-1 and azone-2, in that order.
        assertEquals(List.of("azone-1", "azone-2"), zones.getPropertyList().stream().map(z -> z.getZoneId()).collect(Collectors.toList()));
    }

    @Test
    public void oceanApiVersion2SendsEveryEbsMessageToTheV2Base() {
        // OCEAN_API_VERSION is a static field, so this change is seen by every EBS message until
        // the finally block sets it back to "1"; without the reset, later tests would fail too.
        AliyunEbsGlobalProperty.OCEAN_API_VERSION = "2";
        try {
            GetEbsCapacityMsg capacity = ebs(new GetEbsCapacityMsg());
            capacity.setIzone("azone-1");
            MessageReply reply = sdk(capacity);
            assertFalse(reply.isSuccess());
            // The test expects the Ocean server to reply with "unknown message" to a request sent
            // under version 2, and that reply to arrive as an error reply.
            assertTrue(reply.getError().getDetails().contains("unknown message"));
        } finally {
            AliyunEbsGlobalProperty.OCEAN_API_VERSION = "1";
        }
    }

    @Test
    public void mountTargetDeleteEventRemovesTheRemoteMountTarget() throws InterruptedException {
        String fsId = createFileSystem("event");
        String domain = createMountTarget(fsId);
        AliyunNasFileSystemCanonicalEvent.MountTargetDeleteData data = new AliyunNasFileSystemCanonicalEvent.MountTargetDeleteData();
        data.setFileSystemId(fsId);
        data.setMountDomain(domain);
        data.setRegionId("cn-hangzhou");
        // The event is handled asynchronously, so the mount target may still be listed right after
        // fire returns.
        HostFixture.node().getBean(EventFacade.class).fire(AliyunNasFileSystemCanonicalEvent.MOUNT_TARGET_DELETE_PATH, data);
        // Polls up to 50 times, 100 ms apart (about 5 seconds), and stops early once the list is
        // empty; the assert after the loop reports a timeout as a failure.
        for (int i = 0; i < 50 && !mountDomains(fsId).isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertTrue(mountDomains(fsId).isEmpty());
    }

    @Test
    public void withoutACurrentKeyTheReplyCarriesTheInvalidKeyError() {
        DatabaseFacade dbf = HostFixture.node().getBean(DatabaseFacade.class);
        // The update touches every AliyunNAS account row, so no current NAS key remains while the
        // try block runs.
        String jpql = "update HybridAccountVO set current = :c where type = org.fenlario.hybrid.core.HybridType.AliyunNAS";
        // executeUpdate needs an active transaction under JPA, which is why it runs inside
        // inTransaction.
        dbf.inTransaction(() -> dbf.getEntityManager().createQuery(jpql).setParameter("c", "false").executeUpdate());
        try {
            MessageReply reply = sdk(new SyncNasDataCenterMsg());
            assertFalse(reply.isSuccess());
            // With no current key the reply must carry error code ALIYUN.1000 rather than throw.
            assertEquals("ALIYUN.1000", reply.getError().getCode());
        } finally {
            // Sets every AliyunNAS row back to "true", whatever it held before, so later tests
            // find a current key again.
            dbf.inTransaction(() -> dbf.getEntityManager().createQuery(jpql).setParameter("c", "true").executeUpdate());
        }
    }
}
