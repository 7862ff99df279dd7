/*
 * Drives the data-center API through HostFixture.call, which goes through the ApiGateway, and
 * checks both the returned events or replies and the rows stored through DatabaseFacade. The boot
 * step adds a current AliyunEBS key owned by the admin account before any test runs. add and
 * addEbs create data centers; EBS ones use the Ocean URL as their endpoint. Tests read tags, data
 * centers and identity zones straight from the database to confirm what each API call wrote or
 * removed.
 */
package org.fenlario.aliyun.core.datacenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import org.fenlario.aliyun.HostFixture;
import org.fenlario.core.apimediator.ApiGateway;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.datacenter.APIAddDataCenterFromRemoteEvent;
import org.fenlario.header.datacenter.APIAddDataCenterFromRemoteMsg;
import org.fenlario.header.datacenter.APIDeleteDataCenterInLocalEvent;
import org.fenlario.header.datacenter.APIDeleteDataCenterInLocalMsg;
import org.fenlario.header.datacenter.APIGetDataCenterFromRemoteMsg;
import org.fenlario.header.datacenter.APIGetDataCenterFromRemoteReply;
import org.fenlario.header.datacenter.APISyncDataCenterFromRemoteEvent;
import org.fenlario.header.datacenter.APISyncDataCenterFromRemoteMsg;
import org.fenlario.header.datacenter.DataCenterProperty;
import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.header.identityzone.IdentityZoneVO;
import org.fenlario.header.message.Message;
import org.fenlario.header.tag.SystemTagVO;

public class AliyunPrivateDataCenterTest {
    private static DatabaseFacade dbf;

    /**
     * Persists one more current AliyunEBS key with accountUuid set to the admin account, in
     * addition to the keys HostFixture persists without an account; the first test expects the
     * admin account uuid on the new data center.
     */
    @BeforeClass
    public static void boot() {
        HostFixture.node().execute(String.format("persist HybridAccountVO {\"uuid\":\"%s\",\"type\":\"AliyunEBS\",\"akey\":\"%s\",\"secret\":\"%s\",\"current\":\"true\",\"accountUuid\":\"%s\"}",
                Message.uuid(), HostFixture.KEY_ID, HostFixture.KEY_SECRET, ApiGateway.ADMIN_ACCOUNT_UUID));
        dbf = HostFixture.node().getBean(DatabaseFacade.class);
    }

    /**
     * Endpoint may be null, which the refusal test relies on; the event is returned unchecked.
     */
    static APIAddDataCenterFromRemoteEvent add(String type, String regionId, String endpoint) {
        APIAddDataCenterFromRemoteMsg msg = new APIAddDataCenterFromRemoteMsg();
        msg.setType(type);
        msg.setRegionId(regionId);
        msg.setEndpoint(endpoint);
        return HostFixture.call(msg);
    }

    /**
     * Each call adds a new cn-shanghai data center with the Ocean URL as endpoint, asserts success
     * and returns its uuid, so tests never share a data center.
     */
    static String addEbs() {
        APIAddDataCenterFromRemoteEvent evt = add("AliyunEBS", "cn-shanghai", HostFixture.oceanUrl());
        assertTrue(String.valueOf(evt.getError()), evt.isSuccess());
        return evt.getInventory().getUuid();
    }

    /**
     * Returns the tag strings of every system tag on the given resource uuid; the query runs
     * inside inTransaction.
     */
    private static List<String> tagsOf(String uuid) {
        return dbf.inTransaction(() -> dbf.getEntityManager()
                .createQuery("select t.tag from SystemTagVO t where t.resourceUuid = :uuid", String.class)
                .setParameter("uuid", uuid).getResultList());
    }

    @Test
    public void addEbsDataCenterWritesItsRowAndAccountKeyTag() {
        String uuid = addEbs();
        DataCenterVO vo = dbf.findByUuid(uuid, DataCenterVO.class);
        assertEquals("cn-shanghai", vo.getRegionName());
        assertEquals(ApiGateway.ADMIN_ACCOUNT_UUID, vo.getAccountUuid());
        // Exactly one tag is expected, formed from the key id, for example
        // "hybridAccountKey::testKeyId".
        assertEquals(List.of("hybridAccountKey::" + HostFixture.KEY_ID), tagsOf(uuid));
    }

    @Test
    public void addNasDataCenterTakesTheRegionFromTheNasServer() {
        // No endpoint is given for NAS; the region name in the inventory must equal the region id
        // that was asked for.
        APIAddDataCenterFromRemoteEvent evt = add("AliyunNAS", "cn-hangzhou", null);
        assertTrue(String.valueOf(evt.getError()), evt.isSuccess());
        assertEquals("cn-hangzhou", evt.getInventory().getRegionName());
        assertEquals("cn-hangzhou", dbf.findByUuid(evt.getInventory().getUuid(), DataCenterVO.class).getRegionId());
    }

    @Test
    public void ebsDataCenterWithoutEndpointIsRefused() {
        APIAddDataCenterFromRemoteEvent evt = add("AliyunEBS", "cn-beijing", null);
        assertFalse(evt.isSuccess());
        // The endpoint is checked only for AliyunEBS, and the test pins the exact error text.
        assertEquals("arg 'endpoint' must be set in AliyunEBS type", evt.getError().getDetails());
    }

    @Test
    public void getDataCentersFromRemoteListsTheNasRegionsAndTheEbsDefaultRegion() {
        APIGetDataCenterFromRemoteMsg msg = new APIGetDataCenterFromRemoteMsg();
        msg.setType("AliyunNAS");
        APIGetDataCenterFromRemoteReply reply = HostFixture.call(msg);
        assertTrue(String.valueOf(reply.getError()), reply.isSuccess());
        // The NAS list must hold exactly cn-hangzhou and cn-shanghai, in that order.
        assertEquals(List.of("cn-hangzhou", "cn-shanghai"),
                reply.getInventories().stream().map(DataCenterProperty::getRegionId).collect(Collectors.toList()));

        msg = new APIGetDataCenterFromRemoteMsg();
        msg.setType("AliyunEBS");
        reply = HostFixture.call(msg);
        assertTrue(String.valueOf(reply.getError()), reply.isSuccess());
        // For EBS, the reply is expected to hold only one entry, with region name cn-hangzhou.
        assertEquals(List.of("cn-hangzhou"),
                reply.getInventories().stream().map(DataCenterProperty::getRegionName).collect(Collectors.toList()));
    }

    @Test
    public void syncDataCenterSucceeds() {
        APISyncDataCenterFromRemoteMsg msg = new APISyncDataCenterFromRemoteMsg();
        // A fresh EBS data center is added so that the sync has a known uuid to work on.
        msg.setUuid(addEbs());
        APISyncDataCenterFromRemoteEvent evt = HostFixture.call(msg);
        assertTrue(String.valueOf(evt.getError()), evt.isSuccess());
    }

    @Test
    public void deleteDataCenterRemovesItAndItsIdentityZones() {
        String uuid = addEbs();
        // The identity zone is written straight to the database, not through the API, to check
        // that deleting the data center also removes zones that point to it.
        IdentityZoneVO zone = new IdentityZoneVO();
        zone.setUuid(Message.uuid());
        zone.setDataCenterUuid(uuid);
        zone.setZoneId("azone-1");
        dbf.persistAndRefresh(zone);

        APIDeleteDataCenterInLocalMsg msg = new APIDeleteDataCenterInLocalMsg();
        msg.setUuid(uuid);
        APIDeleteDataCenterInLocalEvent evt = HostFixture.call(msg);
        assertTrue(String.valueOf(evt.getError()), evt.isSuccess());
        assertNull(dbf.findByUuid(uuid, DataCenterVO.class));
        assertNull(dbf.findByUuid(zone.getUuid(), IdentityZoneVO.class));
    }
}
