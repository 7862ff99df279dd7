/*
 * Pulls identity zones from a remote SDK service over the cloud bus and mirrors them into
 * IdentityZoneVO rows. The private sync method builds a message from the data center's uuid and
 * endpoint and from the "session" entry of the map, then sends it. On reply it updates or inserts
 * one row per returned zone and passes the collected inventories to afterSyncIz. The public hooks
 * syncIz and afterSyncIz report success at once and do no work.
 */
package org.fenlario.aliyun.core.identityzone;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.fenlario.aliyun.core.message.SyncEbsIdentityZoneMsg;
import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.header.core.Completion;
import org.fenlario.header.datacenter.DataCenterInventory;
import org.fenlario.header.identity.SessionInventory;
import org.fenlario.header.identityzone.IdentityZoneExtensionPoint;
import org.fenlario.header.identityzone.IdentityZoneInventory;
import org.fenlario.header.identityzone.IdentityZoneProperty;
import org.fenlario.header.identityzone.IdentityZoneVO;
import org.fenlario.header.identityzone.IdentityZoneVO_;
import org.fenlario.header.identityzone.SyncIdentityZoneReply;
import org.fenlario.header.message.MessageReply;
import org.fenlario.hybrid.core.HybridType;
import org.fenlario.hybrid.core.HybridUtilsForAliyun;

@Configurable(preConstruction = true, autowire = Autowire.BY_TYPE)
public class AliyunPrivateIdentityZoneExtension implements IdentityZoneExtensionPoint {
    @Autowired
    protected CloudBus bus;

    @Autowired
    DatabaseFacade dbf;

    private void syncEbsIdentityZone(DataCenterInventory inv, Map map, Completion completion){
        // The map must hold a SessionInventory under "session"; without it, session is null and
        // the getAccountUuid calls below throw before anything is sent.
        SessionInventory session = (SessionInventory) map.get("session");
        SyncEbsIdentityZoneMsg sdcmsg = new SyncEbsIdentityZoneMsg();
        sdcmsg.setRegionId(HybridUtilsForAliyun.getRegionIdFromDcUuid(inv.getUuid()));
        sdcmsg.setAccountUuid(session.getAccountUuid());
        sdcmsg.setOceanUrl(inv.getEndpoint());
        // Targets the "aliyun.plugin.sdk" service, with the instance chosen from the account uuid,
        // so requests from one account are routed by the same key.
        bus.makeTargetServiceIdByResourceUuid(sdcmsg, "aliyun.plugin.sdk", session.getAccountUuid());
        bus.send(sdcmsg, new CloudBusCallBack(completion) {
            @Override
            public void run(MessageReply reply) {
                if(reply.isSuccess()){
                    SyncIdentityZoneReply rly = reply.castReply();
                    List<IdentityZoneInventory> invs = new ArrayList<>();
                    for(IdentityZoneProperty property : rly.getPropertyList()){
                        // Rows are matched by zone id, privateAliyun type and data center. A zone
                        // id already stored under another data center therefore gets its own row
                        // here.
                        IdentityZoneVO vo = Q.New(IdentityZoneVO.class).eq(IdentityZoneVO_.zoneId,property.getZoneId())
                            .eq(IdentityZoneVO_.type, HybridType.privateAliyun)
                            .eq(IdentityZoneVO_.dataCenterUuid, inv.getUuid()).find();
                        if(vo != null){
                            vo.setZoneName(property.getLocalName());
                            dbf.updateAndRefresh(vo);
                            invs.add(IdentityZoneInventory.valueOf(vo));
                        }
                        else{
                            // A zone not yet stored gets a fresh uuid, the calling account, this
                            // data center's uuid and a fixed description marking it as created by
                            // this sync.
                            vo = new IdentityZoneVO();
                            vo.setUuid(Platform.getUuid());
                            vo.setZoneName(property.getLocalName());
                            vo.setZoneId(property.getZoneId());
                            vo.setAccountUuid(session.getAccountUuid());
                            vo.setType(HybridType.privateAliyun);
                            vo.setDescription("sync-by-datacenter");
                            vo.setDataCenterUuid(inv.getUuid());
                            dbf.persistAndRefresh(vo);
                            invs.add(IdentityZoneInventory.valueOf(vo));
                        }
                    }
                    // If the reply lists no zones, completion succeeds here and afterSyncIz is
                    // never called.
                    if(invs.isEmpty()){
                        completion.success();
                        return;
                    }
                    afterSyncIz(invs, map, completion);
                }
                else{
                    // On a failed reply no rows are touched, and the reply's error is passed
                    // straight to completion.
                    completion.fail(reply.getError());
                }
            }
        });
    }

    @Override
    public void syncIz(DataCenterInventory inv, Map map, Completion completion) {
        // Ignores the data center and the map and succeeds at once, so this hook never triggers
        // the zone sync above.
        completion.success();
    }

    @Override
    public void afterSyncIz(List<IdentityZoneInventory> invs, Map map, Completion completion) {
        // Finishes the sync with immediate success and does not inspect the inventories it
        // receives.
        completion.success();
    }
}
