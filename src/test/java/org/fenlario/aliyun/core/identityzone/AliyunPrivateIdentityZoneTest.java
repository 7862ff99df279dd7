/*
 * Checks the identity-zone API through HostFixture.call against one EBS data center that the boot
 * step creates in cn-hangzhou and stores in dcUuid for every test. Zone ids sent to the API are
 * matched against the zones the Ocean server reports. Each add passes a freshly generated resource
 * uuid, so the test can then read the row by that uuid, or confirm that no row was written when
 * the request is refused.
 */
package org.fenlario.aliyun.core.identityzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import org.fenlario.aliyun.HostFixture;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.datacenter.APIAddDataCenterFromRemoteEvent;
import org.fenlario.header.datacenter.APIAddDataCenterFromRemoteMsg;
import org.fenlario.header.identityzone.APIAddIdentityZoneFromRemoteEvent;
import org.fenlario.header.identityzone.APIAddIdentityZoneFromRemoteMsg;
import org.fenlario.header.identityzone.APIGetIdentityZoneFromRemoteMsg;
import org.fenlario.header.identityzone.APIGetIdentityZoneFromRemoteReply;
import org.fenlario.header.identityzone.APISyncIdentityFromRemoteEvent;
import org.fenlario.header.identityzone.APISyncIdentityFromRemoteMsg;
import org.fenlario.header.identityzone.IdentityZoneProperty;
import org.fenlario.header.identityzone.IdentityZoneVO;
import org.fenlario.header.message.Message;

public class AliyunPrivateIdentityZoneTest {
    private static String dcUuid;

    /**
     * Runs once before any test; every zone added in this class points to this data center.
     */
    @BeforeClass
    public static void boot() {
        APIAddDataCenterFromRemoteMsg msg = new APIAddDataCenterFromRemoteMsg();
        msg.setType("AliyunEBS");
        msg.setRegionId("cn-hangzhou");
        msg.setEndpoint(HostFixture.oceanUrl());
        APIAddDataCenterFromRemoteEvent evt = HostFixture.call(msg);
        assertTrue(String.valueOf(evt.getError()), evt.isSuccess());
        dcUuid = evt.getInventory().getUuid();
    }

    /**
     * zoneId may be null, which the refusal test uses; the caller's resourceUuid becomes the key
     * for looking up the row afterwards.
     */
    private static APIAddIdentityZoneFromRemoteEvent add(String zoneId, String uuid) {
        APIAddIdentityZoneFromRemoteMsg msg = new APIAddIdentityZoneFromRemoteMsg();
        msg.setDataCenterUuid(dcUuid);
        msg.setType("AliyunEBS");
        msg.setZoneId(zoneId);
        msg.setResourceUuid(uuid);
        return HostFixture.call(msg);
    }

    /**
     * Returns null when no identity zone row has that uuid, which is how the failure tests prove
     * nothing was written.
     */
    private static IdentityZoneVO row(String uuid) {
        return HostFixture.node().getBean(DatabaseFacade.class).findByUuid(uuid, IdentityZoneVO.class);
    }

    @Test
    public void addIdentityZoneTakesItsNameFromTheOceanZones() {
        String uuid = Message.uuid();
        APIAddIdentityZoneFromRemoteEvent evt = add("azone-2", uuid);
        assertTrue(String.valueOf(evt.getError()), evt.isSuccess());
        // The zone name is taken from the Ocean server's zone list, where the name of azone-2
        // equals its id.
        assertEquals("azone-2", evt.getInventory().getZoneName());
        assertEquals(dcUuid, row(uuid).getDataCenterUuid());
    }

    @Test
    public void identityZoneWithoutZoneIdIsRefused() {
        String uuid = Message.uuid();
        APIAddIdentityZoneFromRemoteEvent evt = add(null, uuid);
        assertFalse(evt.isSuccess());
        // The exact refusal text is pinned, and the null row check confirms the refusal happens
        // before anything is persisted.
        assertEquals("must indicate zoneId in private aliyun.", evt.getError().getDetails());
        assertNull(row(uuid));
    }

    @Test
    public void withoutACurrentEbsKeyNothingIsAdded() {
        DatabaseFacade dbf = HostFixture.node().getBean(DatabaseFacade.class);
        // Marks every AliyunEBS key not current, including the admin-owned one other test classes
        // persist, so the add has no key to use.
        String jpql = "update HybridAccountVO set current = :c where type = org.fenlario.hybrid.core.HybridType.AliyunEBS";
        dbf.inTransaction(() -> dbf.getEntityManager().createQuery(jpql).setParameter("c", "false").executeUpdate());
        try {
            String uuid = Message.uuid();
            APIAddIdentityZoneFromRemoteEvent evt = add("azone-1", uuid);
            assertFalse(evt.isSuccess());
            // The missing key must surface as error code ALIYUN.1000, and no zone row may be left
            // behind.
            assertEquals("ALIYUN.1000", evt.getError().getCode());
            assertNull(row(uuid));
        } finally {
            // Sets every AliyunEBS row back to "true", whatever it held before, so later tests can
            // still call Ocean.
            dbf.inTransaction(() -> dbf.getEntityManager().createQuery(jpql).setParameter("c", "true").executeUpdate());
        }
    }

    @Test
    public void getIdentityZonesFromRemoteListsTheOceanZones() {
        APIGetIdentityZoneFromRemoteMsg msg = new APIGetIdentityZoneFromRemoteMsg();
        msg.setDataCenterUuid(dcUuid);
        APIGetIdentityZoneFromRemoteReply reply = HostFixture.call(msg);
        assertTrue(String.valueOf(reply.getError()), reply.isSuccess());
        // The Ocean server must report exactly azone-1 and azone-2 for this data center, in that
        // order.
        assertEquals(List.of("azone-1", "azone-2"),
                reply.getInventories().stream().map(IdentityZoneProperty::getZoneId).collect(Collectors.toList()));
    }

    @Test
    public void syncIdentityZoneSucceeds() {
        APISyncIdentityFromRemoteMsg msg = new APISyncIdentityFromRemoteMsg();
        msg.setDataCenterUuid(dcUuid);
        APISyncIdentityFromRemoteEvent evt = HostFixture.call(msg);
        assertTrue(String.valueOf(evt.getError()), evt.isSuccess());
    }
}
