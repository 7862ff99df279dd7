package org.fenlario.aliyun.nas.filesystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.fenlario.aliyun.nas.message.AliyunNasAccessGroupProperty;
import org.fenlario.aliyun.nas.message.AliyunNasAccessRuleProperty;
import org.fenlario.aliyun.nas.message.AliyunNasFileSystemProperty;
import org.fenlario.aliyun.nas.message.AliyunNasMountTargetProperty;
import org.fenlario.aliyun.nas.message.GetAliyunNasAccessGroupMsg;
import org.fenlario.aliyun.nas.message.GetAliyunNasAccessGroupReply;
import org.fenlario.aliyun.nas.message.GetAliyunNasAccessRuleMsg;
import org.fenlario.aliyun.nas.message.GetAliyunNasAccessRuleReply;
import org.fenlario.aliyun.nas.message.GetAliyunNasFileSystemMsg;
import org.fenlario.aliyun.nas.message.GetAliyunNasFileSystemReply;
import org.fenlario.aliyun.nas.message.GetAliyunNasMountTargetMsg;
import org.fenlario.aliyun.nas.message.GetAliyunNasMountTargetReply;
import org.fenlario.core.Platform;
import org.fenlario.core.cascade.CascadeConstant;
import org.fenlario.core.cascade.CascadeFacade;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.core.db.SQL;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.core.thread.ThreadFacade;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.NopeCompletion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.datacenter.DataCenterInventory;
import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.identity.SessionInventory;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.hybrid.core.HybridUtilsForAliyun;
import org.fenlario.identity.AccountManager;
import org.fenlario.nas.NasFileSystemVO_;
import org.fenlario.nas.NasMountTargetVO_;
import org.fenlario.nas.NasProtocolType;

/**
 * With preConstruction and autowire by type, Spring fills the fields below even when this class is
 * built with new, and it does so before the constructor body runs.
 */
@Configurable(
        preConstruction = true,
        autowire = Autowire.BY_TYPE
)
public class AliyunNasExtension implements AliyunNasExtensionPoint {
    @Autowired
    protected ThreadFacade thdf;
    @Autowired
    protected DatabaseFacade dbf;
    @Autowired
    protected CloudBus bus;
    @Autowired
    protected CascadeFacade casf;
    @Autowired
    private AccountManager acmgr;

    final Map<String, List<AliyunNasFileSystemInventory>> syncNasFS(GetAliyunNasFileSystemReply reply, String dcUuid, String accountUuid) {
        Map<String, List<AliyunNasFileSystemInventory>> result = new HashMap<>();

        DataCenterVO dc = dbf.findByUuid(dcUuid, DataCenterVO.class);
        // When the data center row is gone the map is returned empty, with neither "del" nor
        // "all", so callers reading a key must allow for a missing list.
        if (dc == null) {
            return result;
        }

        List<AliyunNasFileSystemVO> vos = Q.New(AliyunNasFileSystemVO.class)
                .eq(AliyunNasFileSystemVO_.dataCenterUuid, dcUuid)
                .list();

        List<AliyunNasFileSystemInventory> delList = new ArrayList<>();
        List<AliyunNasFileSystemInventory> allList = new ArrayList<>();
        List<String> addList = new ArrayList<>();

        // CollectionUtils.subtract compares with equals, so this split relies on equals matching a
        // stored record against a cloud property of another type. If the two never compare equal,
        // every local record lands in delList and every cloud entry in addList.
        CollectionUtils.subtract(vos, reply.getPropertyList()).forEach(v -> delList.add(AliyunNasFileSystemInventory.valueOf(
                (AliyunNasFileSystemVO) v
        )));

        // addList keeps only file system ids. The loop below uses it to choose between inserting a
        // new row and updating the row that already carries the same id in this data center.
        CollectionUtils.subtract(reply.getPropertyList(), vos).forEach(v -> addList.add(
                ((AliyunNasFileSystemProperty) v).getFileSystemId()
        ));

        for (AliyunNasFileSystemProperty property : reply.getPropertyList()) {
            AliyunNasFileSystemVO cvo = new AliyunNasFileSystemVO();
            // The file system id doubles as the display name.
            cvo.setName(property.getFileSystemId());
            cvo.setDataCenterUuid(dcUuid);
            cvo.setFileSystemId(property.getFileSystemId());
            cvo.setDescription(property.getDescription());
            cvo.setStorageType(property.getStorageType());
            // The protocol, status, type and rule strings from the cloud are turned into constants
            // with valueOf. A value with no matching constant throws and stops the loop after
            // earlier rows were already written.
            cvo.setProtocol(NasProtocolType.valueOf(property.getProtocol()));
            cvo.setType("aliyun");
            // The cloud timestamp is parsed with a literal 'CST' suffix, so a timestamp in another
            // format does not match this pattern.
            cvo.setCreateDate(HybridUtilsForAliyun.fmtTime(property.getCreateDate(), "yyyy-MM-dd'T'HH:mm:ss'CST'"));

            if (addList.contains(property.getFileSystemId())) {
                cvo.setUuid(Platform.getUuid());
                cvo.setAccountUuid(accountUuid);
                cvo = dbf.persistAndRefresh(cvo);
            } else {
                // This branch is reached only when subtract matched the property to a stored
                // record, so a row with this data center and file system id is expected to exist.
                AliyunNasFileSystemVO old = Q.New(AliyunNasFileSystemVO.class)
                        .eq(AliyunNasFileSystemVO_.dataCenterUuid, dcUuid)
                        .eq(NasFileSystemVO_.fileSystemId, property.getFileSystemId())
                        .find();
                // The existing uuid and concrete resource type are carried over so the update
                // overwrites the matched row in place instead of taking values from the new
                // object.
                cvo.setUuid(old.getUuid());
                cvo.setConcreteResourceType(old.getConcreteResourceType());
                cvo = dbf.updateAndRefresh(cvo);
            }
            allList.add(AliyunNasFileSystemInventory.valueOf(cvo));
        }

        result.put("del", delList);
        result.put("all", allList);

        return result;
    }

    private void deleteNasLocal(List<AliyunNasFileSystemInventory> invs, Completion completion) {
        String issuer = AliyunNasFileSystemVO.class.getSimpleName();

        // An empty list succeeds at once, and the chain name below reads the first element only
        // after this guard.
        if (invs.isEmpty()) {
            completion.success();
            return;
        }

        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        // Only the first uuid goes into the chain name. For example, three stale file systems give
        // a name with just the first one's uuid.
        chain.setName(String.format("delete-aliyun-nas-filesystem-in-datacenter-%s", invs.get(0).getUuid()));
        chain.then(new NoRollbackFlow() {
            String __name__ = "check-nas-file-system-deletion";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                casf.asyncCascade(CascadeConstant.DELETION_CHECK_CODE, issuer, invs, new Completion(trigger) {
                    @Override
                    public void success() {
                        trigger.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        trigger.fail(errorCode);
                    }
                });
            }
        }).then(new NoRollbackFlow() {
            String __name__ = "delete-nas-file-system-in-db";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                // Rows are removed before the delete cascade runs. These flows never roll back, so
                // a failure in that cascade leaves the rows already deleted.
                SQL.New(AliyunNasFileSystemVO.class).in(AliyunNasFileSystemVO_.uuid,
                        invs.stream().map(AliyunNasFileSystemInventory::getUuid).collect(Collectors.toList())).delete();
                casf.asyncCascade(CascadeConstant.DELETION_DELETE_CODE, issuer, invs, new Completion(trigger) {
                    @Override
                    public void success() {
                        trigger.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        trigger.fail(errorCode);
                    }
                });
            }
        }).then(new NoRollbackFlow() {
            String __name__ = "cleanup-nas-file-system";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                // Cleanup is fire and forget: NopeCompletion drops its outcome and the chain moves
                // on at once, so a cleanup failure never reaches the caller.
                casf.asyncCascade(CascadeConstant.DELETION_CLEANUP_CODE, issuer, invs, new NopeCompletion());
                trigger.next();
            }
        }).done(new FlowDoneHandler(completion) {
            @Override
            public void handle(Map data) {
                completion.success();
            }
        }).error(new FlowErrorHandler(completion) {
            @Override
            public void handle(ErrorCode errCode, Map data) {
                completion.fail(errCode);
            }
        }).start();
    }


    private void syncAliyunNasFS(String dcUuid, SessionInventory session, ReturnValueCompletion<List<AliyunNasFileSystemInventory>> completion) {
        GetAliyunNasFileSystemMsg gmsg = new GetAliyunNasFileSystemMsg();
        gmsg.setAccountUuid(session.getAccountUuid());
        gmsg.setRegionId(HybridUtilsForAliyun.getRegionIdFromDcUuid(dcUuid));
        bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", dcUuid);
        bus.send(gmsg, new CloudBusCallBack(completion) {
            @Override
            public void run(MessageReply reply) {
                if (!reply.isSuccess()) {
                    completion.fail(reply.getError());
                    return;
                }
                GetAliyunNasFileSystemReply result = reply.castReply();
                Map<String, List<AliyunNasFileSystemInventory>> inventories = syncNasFS(result, dcUuid, session.getAccountUuid());
                // Only the stale records are passed on. The refreshed list under "all" is not used
                // by this path.
                completion.success(inventories.getOrDefault("del", new ArrayList<>()));
            }
        });
    }


    private void afterSyncAliyunNasFS(List<AliyunNasFileSystemInventory> invs, Map map, Completion completion) {
        // Deletions after a sync are serialized on their own signature, so two syncs never delete
        // local file systems at the same time.
        thdf.chainSubmit(new ChainTask(completion) {
            @Override
            public String getSyncSignature() {
                return "after-sync-nas-file-system";
            }

            @Override
            public void run(SyncTaskChain chain) {
                deleteNasLocal(invs, new Completion(completion) {
                    @Override
                    public void success() {
                        completion.success();
                        chain.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        completion.fail(errorCode);
                        chain.next();
                    }
                });
            }

            @Override
            public String getName() {
                return "after-sync-nas-file-system";
            }
        });
    }

    @Override
    public void syncAliyunNasFileSystem(DataCenterInventory inv, Map map, Completion completion) {
        // All file system syncs share one signature, so they run one at a time. Every path must
        // call chain.next(), or later syncs under this signature never start.
        thdf.chainSubmit(new ChainTask(completion) {
            @Override
            public String getSyncSignature() {
                return "sync-nas-file-system";
            }

            @Override
            public void run(SyncTaskChain chain) {
                // This call needs a SessionInventory under the "session" key of map, and its
                // account uuid is used both for the cloud query and as the owner of newly added
                // rows.
                syncAliyunNasFS(inv.getUuid(), (SessionInventory) map.get("session"), new ReturnValueCompletion<List<AliyunNasFileSystemInventory>>(completion) {
                    @Override
                    public void success(List<AliyunNasFileSystemInventory> returnValue) {
                        // Stale file systems are deleted in a separate queue, so chain.next()
                        // frees the sync queue without waiting for deletion. The caller's
                        // completion is finished by afterSyncAliyunNasFS, not here.
                        afterSyncAliyunNasFS(returnValue, map, completion);
                        chain.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        completion.fail(errorCode);
                        chain.next();
                    }
                });
            }

            @Override
            public String getName() {
                return "sync-nas-file-system";
            }
        });
    }

    private void deleteNasMount(List<AliyunNasMountTargetInventory> invs, Completion completion) {
        String issuer = AliyunNasMountTargetVO.class.getSimpleName();

        if (invs.isEmpty()) {
            completion.success();
            return;
        }

        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("delete-aliyun-nas-mount-target-in-filesystem-%s", invs.get(0).getUuid()));
        chain.then(new NoRollbackFlow() {
            String __name__ = "check-nas-mount-target-deletion";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                casf.asyncCascade(CascadeConstant.DELETION_CHECK_CODE, issuer, invs, new Completion(trigger) {
                    @Override
                    public void success() {
                        trigger.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        trigger.fail(errorCode);
                    }
                });
            }
        }).then(new NoRollbackFlow() {
            String __name__ = "delete-nas-mount-target-in-db";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                // Rows are deleted before the delete cascade runs, and nothing restores them if
                // that cascade fails.
                SQL.New(AliyunNasMountTargetVO.class).in(ResourceVO_.uuid,
                        invs.stream().map(AliyunNasMountTargetInventory::getUuid).collect(Collectors.toList())).delete();
                casf.asyncCascade(CascadeConstant.DELETION_DELETE_CODE, issuer, invs, new Completion(trigger) {
                    @Override
                    public void success() {
                        trigger.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        trigger.fail(errorCode);
                    }
                });
            }
        }).done(new FlowDoneHandler(completion) {
            @Override
            public void handle(Map data) {
                // Here cleanup runs from the done handler instead of its own flow. It is still
                // fire and forget and cannot turn a success into a failure.
                casf.asyncCascade(CascadeConstant.DELETION_CLEANUP_CODE, issuer, invs, new NopeCompletion());
                completion.success();
            }
        }).error(new FlowErrorHandler(completion) {
            @Override
            public void handle(ErrorCode errCode, Map data) {
                completion.fail(errCode);
            }
        }).start();
    }

    final Map<String, List<AliyunNasMountTargetInventory>> syncNasMount(GetAliyunNasMountTargetReply reply, String nasFSUuid, String accountUuid) {
        Map<String, List<AliyunNasMountTargetInventory>> result = new HashMap<>();

        AliyunNasFileSystemVO fs = dbf.findByUuid(nasFSUuid, AliyunNasFileSystemVO.class);
        if (fs == null) {
            return result;
        }

        List<AliyunNasMountTargetVO> vos = Q.New(AliyunNasMountTargetVO.class)
                .eq(NasMountTargetVO_.nasFileSystemUuid, nasFSUuid)
                .list();

        List<AliyunNasMountTargetInventory> delList = new ArrayList<>();
        List<AliyunNasMountTargetInventory> allList = new ArrayList<>();
        List<String> addList = new ArrayList<>();

        CollectionUtils.subtract(vos, reply.getPropertyList()).forEach(v -> delList.add(AliyunNasMountTargetInventory.valueOf(
                (AliyunNasMountTargetVO) v
        )));

        // Mount targets are keyed by mount domain within one file system, and the name is set to
        // the same value.
        CollectionUtils.subtract(reply.getPropertyList(), vos).forEach(v -> addList.add(
                ((AliyunNasMountTargetProperty) v).getMountDomain()
        ));

        for (AliyunNasMountTargetProperty property : reply.getPropertyList()) {
            AliyunNasMountTargetVO cvo = new AliyunNasMountTargetVO();
            cvo.setType("aliyun");
            cvo.setNasFileSystemUuid(nasFSUuid);
            cvo.setStatus(AliyunMountTargetStatus.valueOf(property.getStatus()));
            cvo.setMountDomain(property.getMountDomain());
            cvo.setName(property.getMountDomain());

            // The access group is matched by name within the file system's data center. Access
            // groups must therefore be synced before mount targets, or new groups are not found
            // yet.
            String groupUuid = Q.New(AliyunNasAccessGroupVO.class)
                    .eq(AliyunNasAccessGroupVO_.dataCenterUuid, fs.getDataCenterUuid())
                    .eq(AliyunNasAccessGroupVO_.name, property.getAccessGroupName())
                    .select(ResourceVO_.uuid).findValue();
            // A mount target whose access group has no local row is skipped. It is neither saved
            // nor added to "all", and if it already has a local row that row is left as it is.
            if (groupUuid == null) {
                continue;
            }
            cvo.setAccessGroupUuid(groupUuid);

            if (addList.contains(property.getMountDomain())) {
                cvo.setUuid(Platform.getUuid());
                cvo.setAccountUuid(accountUuid);
                cvo = dbf.persistAndRefresh(cvo);
            } else {
                AliyunNasMountTargetVO old = Q.New(AliyunNasMountTargetVO.class)
                        .eq(NasMountTargetVO_.nasFileSystemUuid, nasFSUuid)
                        .eq(NasMountTargetVO_.mountDomain, property.getMountDomain())
                        .find();
                // The uuid and concrete resource type come from the row matched by file system and
                // mount domain, so the update replaces that row.
                cvo.setUuid(old.getUuid());
                cvo.setConcreteResourceType(old.getConcreteResourceType());
                cvo = dbf.updateAndRefresh(cvo);
            }
            allList.add(AliyunNasMountTargetInventory.valueOf(cvo));
        }

        result.put("del", delList);
        result.put("all", allList);

        return result;
    }

    @Override
    public void syncAliyunNasMountTarget(AliyunNasFileSystemInventory inv, Map map, Completion completion) {
        SessionInventory session = (SessionInventory) map.get("session");
        GetAliyunNasMountTargetMsg gmsg = new GetAliyunNasMountTargetMsg();
        gmsg.setAccountUuid(session.getAccountUuid());
        gmsg.setRegionId(HybridUtilsForAliyun.getRegionIdFromDcUuid(inv.getDataCenterUuid()));
        gmsg.setFileSystemId(inv.getFileSystemId());

        // The request is routed by the file system uuid, while the cloud query itself uses the
        // file system id and the region taken from the data center uuid.
        bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", inv.getUuid());
        bus.send(gmsg, new CloudBusCallBack(completion) {
            @Override
            public void run(MessageReply reply) {
                if (!reply.isSuccess()) {
                    completion.fail(reply.getError());
                    return;
                }
                GetAliyunNasMountTargetReply result = reply.castReply();
                // The stale mount targets from this sync are deleted before completion is called,
                // so the caller hears back only after local cleanup has finished or failed.
                deleteNasMount(syncNasMount(result, inv.getUuid(), session.getAccountUuid()).get("del"), completion);
            }
        });
    }

    private void deleteAccessGroupLocal(List<AliyunNasAccessGroupInventory> invs, Completion completion) {
        String issuer = AliyunNasAccessGroupVO.class.getSimpleName();

        if (invs.isEmpty()) {
            completion.success();
            return;
        }

        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("delete-aliyun-nas-access-group-in-datacenter-%s", invs.get(0).getUuid()));
        chain.then(new NoRollbackFlow() {
            String __name__ = "check-nas-access-group-deletion";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                casf.asyncCascade(CascadeConstant.DELETION_CHECK_CODE, issuer, invs, new Completion(trigger) {
                    @Override
                    public void success() {
                        trigger.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        trigger.fail(errorCode);
                    }
                });
            }
        }).then(new NoRollbackFlow() {
            String __name__ = "delete-nas-access-group-in-db";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                SQL.New(AliyunNasAccessGroupVO.class).in(AliyunNasAccessGroupVO_.uuid,
                        invs.stream().map(AliyunNasAccessGroupInventory::getUuid).collect(Collectors.toList())).delete();
                casf.asyncCascade(CascadeConstant.DELETION_DELETE_CODE, issuer, invs, new Completion(trigger) {
                    @Override
                    public void success() {
                        trigger.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        trigger.fail(errorCode);
                    }
                });
            }
        }).then(new NoRollbackFlow() {
            String __name__ = "cleanup-nas-access-group";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                casf.asyncCascade(CascadeConstant.DELETION_CLEANUP_CODE, issuer, invs, new NopeCompletion());
                trigger.next();
            }
        }).done(new FlowDoneHandler(completion) {
            @Override
            public void handle(Map data) {
                completion.success();
            }
        }).error(new FlowErrorHandler(completion) {
            @Override
            public void handle(ErrorCode errCode, Map data) {
                completion.fail(errCode);
            }
        }).start();
    }

    private void syncAliyunNasAccessGroup(String dcUuid, SessionInventory session, ReturnValueCompletion<List<AliyunNasAccessGroupInventory>> completion){
        GetAliyunNasAccessGroupMsg gmsg = new GetAliyunNasAccessGroupMsg();
        gmsg.setAccountUuid(session.getAccountUuid());
        gmsg.setRegionId(HybridUtilsForAliyun.getRegionIdFromDcUuid(dcUuid));
        bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", dcUuid);
        bus.send(gmsg, new CloudBusCallBack(completion) {
            @Override
            public void run(MessageReply reply) {
                if(!reply.isSuccess()){
                    completion.fail(reply.getError());
                    return;
                }
                GetAliyunNasAccessGroupReply result = reply.castReply();
                Map<String, List<AliyunNasAccessGroupInventory>> inventories =  syncNasAccessGroup(result, dcUuid, session.getAccountUuid());
                // Stale groups are deleted before success is reported, so by the time "all" is
                // returned no group missing from the cloud is left locally.
                deleteAccessGroupLocal(inventories.getOrDefault("del", new ArrayList<>()), new Completion(completion) {
                    @Override
                    public void success() {
                        completion.success(inventories.get("all"));
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        completion.fail(errorCode);
                    }
                });
            }
        });
    }

    final Map<String, List<AliyunNasAccessGroupInventory>> syncNasAccessGroup(GetAliyunNasAccessGroupReply reply, String dcUuid, String accountUuid){
        Map<String, List<AliyunNasAccessGroupInventory>> result = new HashMap<>();

        DataCenterVO dc = dbf.findByUuid(dcUuid, DataCenterVO.class);
        if(dc == null){
            return result;
        }

        List<AliyunNasAccessGroupVO> vos = Q.New(AliyunNasAccessGroupVO.class)
                .eq(AliyunNasAccessGroupVO_.dataCenterUuid, dcUuid)
                .list();

        List<AliyunNasAccessGroupInventory> delList = new ArrayList<>();
        List<AliyunNasAccessGroupInventory> allList = new ArrayList<>();
        List<String> addList = new ArrayList<>();

        CollectionUtils.subtract(vos, reply.getPropertyList()).forEach(v -> delList.add(AliyunNasAccessGroupInventory.valueOf(
                (AliyunNasAccessGroupVO)v
        )));

        // Access groups are keyed by name within a data center. A group renamed in the cloud
        // therefore shows up as one deletion plus one addition.
        CollectionUtils.subtract(reply.getPropertyList(), vos).forEach(v -> addList.add(
                ((AliyunNasAccessGroupProperty) v).getName()
        ));

        for(AliyunNasAccessGroupProperty property : reply.getPropertyList()){
            AliyunNasAccessGroupVO cvo = new AliyunNasAccessGroupVO();
            cvo.setName(property.getName());
            cvo.setDataCenterUuid(dcUuid);
            cvo.setDescription(property.getDescription());
            cvo.setType(AliyunAccessGroupType.valueOf(property.getNetworkType()));

            if(addList.contains(property.getName())){
                cvo.setUuid(Platform.getUuid());
                cvo.setAccountUuid(accountUuid);
                cvo = dbf.persistAndRefresh(cvo);
            }else {
                // The matched row is found again by data center and name so that its uuid and
                // concrete resource type can be kept on update.
                AliyunNasAccessGroupVO old = Q.New(AliyunNasAccessGroupVO.class)
                        .eq(AliyunNasAccessGroupVO_.dataCenterUuid, dcUuid)
                        .eq(AliyunNasAccessGroupVO_.name, property.getName())
                        .find();
                cvo.setUuid(old.getUuid());
                cvo.setConcreteResourceType(old.getConcreteResourceType());
                cvo = dbf.updateAndRefresh(cvo);
            }
            allList.add(AliyunNasAccessGroupInventory.valueOf(cvo));
        }

        result.put("del", delList);
        result.put("all", allList);

        return result;
    }

    @Override
    public void syncAliyunNasAccessgroup(DataCenterInventory inv, Map map, Completion completion) {
        thdf.chainSubmit(new ChainTask(completion) {
            @Override
            public String getSyncSignature() {
                return "sync-nas-access-group";
            }

            @Override
            public void run(SyncTaskChain chain) {
                syncAliyunNasAccessGroup(inv.getUuid(), (SessionInventory) map.get("session"), new ReturnValueCompletion<List<AliyunNasAccessGroupInventory>>(completion) {
                    @Override
                    public void success(List<AliyunNasAccessGroupInventory> returnValue) {
                        // The refreshed group list is not passed on. The caller only learns
                        // whether the sync and the deletion of stale groups succeeded.
                        completion.success();
                        chain.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        completion.fail(errorCode);
                        chain.next();
                    }
                });
            }

            @Override
            public String getName() {
                return "sync-nas-access-group";
            }
        });
    }

    private void deleteGroupRule(List<AliyunNasAccessRuleInventory> invs, Completion completion) {
        String issuer = AliyunNasAccessRuleVO.class.getSimpleName();

        // An empty list finishes at once, with no flow chain built and no cascade run.
        if(invs.isEmpty()){
            completion.success();
            return;
        }

        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("delete-aliyun-nas-access-group-rule-%s", invs.get(0).getUuid()));
        chain.then(new NoRollbackFlow(){
            String __name__ = "check-nas-access-rule-deletion";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                casf.asyncCascade(CascadeConstant.DELETION_CHECK_CODE, issuer, invs, new Completion(trigger) {
                    @Override
                    public void success() {
                        trigger.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        trigger.fail(errorCode);
                    }
                });
            }
        });
        chain.then(new NoRollbackFlow(){
            String __name__ = "delete-nas-access-rule-in-db";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                SQL.New(AliyunNasAccessRuleVO.class).in(AliyunNasAccessRuleVO_.uuid, invs.stream().map(AliyunNasAccessRuleInventory::getUuid).collect(Collectors.toList())).delete();
                casf.asyncCascade(CascadeConstant.DELETION_DELETE_CODE, issuer, invs, new Completion(trigger) {
                    @Override
                    public void success() {
                        trigger.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        trigger.fail(errorCode);
                    }
                });
            }
        }).then(new NoRollbackFlow() {
            String __name__ = "cleanup-nas-access-rule";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                casf.asyncCascade(CascadeConstant.DELETION_CLEANUP_CODE, issuer, invs, new NopeCompletion());
                trigger.next();
            }
        });
        chain.done(new FlowDoneHandler(completion) {
            @Override
            public void handle(Map data) {
                completion.success();
            }
        }).error(new FlowErrorHandler(completion) {
            @Override
            public void handle(ErrorCode errCode, Map data) {
                completion.fail(errCode);
            }
        }).start();
    }

    /**
     * Unlike the other sync methods, this one does not check that the owning access group row
     * still exists before reading and writing rules.
     */
    final Map<String, List<AliyunNasAccessRuleInventory>> syncRule(GetAliyunNasAccessRuleReply reply, String groupUuid, String accountUuid){
        Map<String, List<AliyunNasAccessRuleInventory>> result = new HashMap<>();
        List<AliyunNasAccessRuleVO> vos = Q.New(AliyunNasAccessRuleVO.class).eq(AliyunNasAccessRuleVO_.accessGroupUuid, groupUuid).list();

        List<AliyunNasAccessRuleInventory> delList = new ArrayList<>();
        List<AliyunNasAccessRuleInventory> allList = new ArrayList<>();
        List<String> addList = new ArrayList<>();

        CollectionUtils.subtract(vos, reply.getPropertyList()).forEach(v -> delList.add(AliyunNasAccessRuleInventory.valueOf(
                (AliyunNasAccessRuleVO)v
        )));

        // Rules are keyed by rule id within one access group.
        CollectionUtils.subtract(reply.getPropertyList(), vos).forEach(v -> addList.add(
                ((AliyunNasAccessRuleProperty) v).getRuleId()
        ));

        for(AliyunNasAccessRuleProperty property : reply.getPropertyList()){
            AliyunNasAccessRuleVO cvo = new AliyunNasAccessRuleVO();
            cvo.setRuleId(property.getRuleId());
            cvo.setAccessGroupUuid(groupUuid);
            cvo.setSourceCidr(property.getCidr());
            cvo.setPriority(property.getPriority());
            cvo.setUserAccess(property.getUserAccess());
            cvo.setRule(AliyunNasAccessRule.valueOf(property.getRule()));

            if(addList.contains(property.getRuleId())){
                cvo.setUuid(Platform.getUuid());
                cvo.setAccountUuid(accountUuid);
                cvo = dbf.persistAndRefresh(cvo);
            }else {
                // The uuid and concrete resource type are reused from the row with the same group
                // and rule id, so the update does not create a second row.
                AliyunNasAccessRuleVO old = Q.New(AliyunNasAccessRuleVO.class)
                        .eq(AliyunNasAccessRuleVO_.accessGroupUuid, groupUuid)
                        .eq(AliyunNasAccessRuleVO_.ruleId, property.getRuleId())
                        .find();
                cvo.setUuid(old.getUuid());
                cvo.setConcreteResourceType(old.getConcreteResourceType());
                cvo = dbf.updateAndRefresh(cvo);
            }
            allList.add(AliyunNasAccessRuleInventory.valueOf(cvo));
        }

        result.put("del", delList);
        result.put("all", allList);

        return result;
    }

    public void syncAliyunNasRule(AliyunNasAccessGroupInventory inv, Map map, Completion completion) {
        SessionInventory session = (SessionInventory) map.get("session");
        GetAliyunNasAccessRuleMsg gmsg = new GetAliyunNasAccessRuleMsg();
        gmsg.setAccountUuid(session.getAccountUuid());
        gmsg.setRegionId(HybridUtilsForAliyun.getRegionIdFromDcUuid(inv.getDataCenterUuid()));
        // The cloud lookup is by group name and region, while routing uses the group uuid, so a
        // local group name out of step with the cloud fetches the wrong rules.
        gmsg.setGroupName(inv.getName());

        bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", inv.getUuid());
        bus.send(gmsg, new CloudBusCallBack(completion) {
            @Override
            public void run(MessageReply reply) {
                if(!reply.isSuccess()){
                    completion.fail(reply.getError());
                    return;
                }

                GetAliyunNasAccessRuleReply getAliyunNasAccessRuleReply = reply.castReply();
                // Stale rules from this group are deleted before completion is called.
                deleteGroupRule(syncRule(getAliyunNasAccessRuleReply, inv.getUuid(), session.getAccountUuid()).get("del"), completion);
            }
        });
    }

    @Override
    public void syncAliyunNasAccessgroupRule(List<AliyunNasAccessGroupInventory> invs, Map map, Completion completion) {
        // Rule syncs for all groups share one signature, so a second call waits until the whole
        // batch before it has finished.
        thdf.chainSubmit(new ChainTask(completion) {
            @Override
            public String getSyncSignature() {
                return "sync-nas-access-group-rule";
            }

            @Override
            public void run(SyncTaskChain chain) {
                // sync the rules of each access group one after another
                FlowChain rules = FlowChainBuilder.newSimpleFlowChain();
                rules.setName("sync-aliyun-nas-access-group-rules");
                for (AliyunNasAccessGroupInventory group : invs) {
                    // Each flow captures its own loop variable, so every flow syncs a different
                    // group. The first group that fails stops the chain, and later groups are not
                    // synced.
                    rules.then(new NoRollbackFlow() {
                        String __name__ = "sync-nas-access-rule";

                        @Override
                        public void run(FlowTrigger trigger, Map data) {
                            syncAliyunNasRule(group, map, new Completion(trigger) {
                                @Override
                                public void success() {
                                    trigger.next();
                                }

                                @Override
                                public void fail(ErrorCode errorCode) {
                                    trigger.fail(errorCode);
                                }
                            });
                        }
                    });
                }
                rules.done(new FlowDoneHandler(completion) {
                    @Override
                    public void handle(Map data) {
                        completion.success();
                        chain.next();
                    }
                }).error(new FlowErrorHandler(completion) {
                    @Override
                    public void handle(ErrorCode errCode, Map data) {
                        completion.fail(errCode);
                        chain.next();
                    }
                }).start();
            }

            @Override
            public String getName() {
                return "sync-nas-access-group-rule";
            }
        });
    }
}
