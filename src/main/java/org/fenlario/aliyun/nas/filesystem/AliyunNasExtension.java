/*
 * Keeps local records of Aliyun NAS file systems, mount targets, access groups and access rules in
 * step with the lists Aliyun returns over the cloud bus. For each kind, a sync method builds a
 * Get...Msg with the session's account and a region taken from the data center, then sends it to
 * the "aliyun.plugin.sdk" service. The four final helpers (syncNasFS, syncNasMount,
 * syncNasAccessGroup, syncRule) compare a reply's property list with the stored records, insert
 * new entries, update matched ones, and return "del" and "all" inventory lists. Stale records are
 * removed by per-kind flow chains, and the public entry points hand their work to
 * ThreadFacade.chainSubmit. Every @AsyncSafe method builds a JoinPoint from a static part set in
 * ajc$preClinit and passes a closure to AsyncSafeAspect's around advice, while its work sits in
 * the matching static _aroundBody method.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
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
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.cascade.CascadeFacade;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.core.thread.ThreadFacade;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.AsyncSafe;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.datacenter.DataCenterInventory;
import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.header.identity.SessionInventory;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.hybrid.core.HybridUtilsForAliyun;
import org.fenlario.identity.AccountManager;
import org.fenlario.nas.NasFileSystemVO_;
import org.fenlario.nas.NasMountTargetVO_;
import org.fenlario.nas.NasProtocolType;

@Configurable(
        preConstruction = true,
        autowire = Autowire.BY_TYPE
)
public class AliyunNasExtension implements AliyunNasExtensionPoint {
    /**
     * Used only to chainSubmit the sync tasks for file systems, mount targets, access groups and
     * rules.
     */
    @Autowired
    protected ThreadFacade thdf;
    /**
     * Looks up parent records by uuid and persists or updates each reconciled VO, returning the
     * refreshed copy that feeds the inventories.
     */
    @Autowired
    protected DatabaseFacade dbf;
    /**
     * Routes each Get...Msg to the "aliyun.plugin.sdk" service by a resource uuid and sends it
     * with a reply callback.
     */
    @Autowired
    protected CloudBus bus;
    @Autowired
    protected CascadeFacade casf;
    @Autowired
    private AccountManager acmgr;
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;

    static {
        // Runs in the static initializer so that every ajc$tjp_ field is set before any method
        // passes one to Factory.makeJP.
        ajc$preClinit();
    }

    /**
     * Reconciles the file systems stored for one data center with a fetched reply. It returns
     * "del" (stored records with no matching reply entry) and "all" (every reply entry after it is
     * inserted or updated). Each entry is identified by its fileSystemId.
     */
    final Map<String, List<AliyunNasFileSystemInventory>> syncNasFS(GetAliyunNasFileSystemReply reply, String dcUuid, String accountUuid) {
        Map<String, List<AliyunNasFileSystemInventory>> result = new HashMap<>();

        DataCenterVO dc = dbf.findByUuid(dcUuid, DataCenterVO.class);
        // An unknown data center yields an empty map with neither key, so callers get null from
        // get("del") and get("all"), and nothing is written.
        if (dc == null) {
            return result;
        }

        // vos holds the stored file-system records whose dataCenterUuid equals dcUuid, the
        // baseline for both differences below.
        List<AliyunNasFileSystemVO> vos = Q.New(AliyunNasFileSystemVO.class)
                .eq(AliyunNasFileSystemVO_.dataCenterUuid, dcUuid)
                .list();

        // delList and allList carry inventories, while addList carries only fileSystemId strings
        // so the loop can test membership with contains.
        List<AliyunNasFileSystemInventory> delList = new ArrayList<>();
        List<AliyunNasFileSystemInventory> allList = new ArrayList<>();
        List<String> addList = new ArrayList<>();

        // CollectionUtils.subtract keeps each element of vos that has no equal element in the
        // property list, as equals decides, and those records become delList inventories.
        CollectionUtils.subtract(vos, reply.getPropertyList()).forEach(v -> delList.add(AliyunNasFileSystemInventory.valueOf(
                (AliyunNasFileSystemVO) v
        )));

        // The reverse difference gives the reply entries with no equal stored record, and only
        // their fileSystemId is kept to mark them for insertion.
        CollectionUtils.subtract(reply.getPropertyList(), vos).forEach(v -> addList.add(
                ((AliyunNasFileSystemProperty) v).getFileSystemId()
        ));

        // A fresh VO is built for every reply entry, whether it is new or known, so each field set
        // below is overwritten from the reply on update as well.
        for (AliyunNasFileSystemProperty property : reply.getPropertyList()) {
            AliyunNasFileSystemVO cvo = new AliyunNasFileSystemVO();
            // The name is set to the fileSystemId, so name and id hold the same text.
            cvo.setName(property.getFileSystemId());
            cvo.setDataCenterUuid(dcUuid);
            cvo.setFileSystemId(property.getFileSystemId());
            cvo.setDescription(property.getDescription());
            cvo.setStorageType(property.getStorageType());
            // Enum.valueOf needs an exact constant name: an unmatched protocol string throws
            // IllegalArgumentException and a null one throws NullPointerException, which ends the
            // loop there.
            cvo.setProtocol(NasProtocolType.valueOf(property.getProtocol()));
            cvo.setType("aliyun");
            // The reply's date text is passed to fmtTime with a pattern that has a literal T
            // between date and time and a literal CST suffix.
            cvo.setCreateDate(HybridUtilsForAliyun.fmtTime(property.getCreateDate(), "yyyy-MM-dd'T'HH:mm:ss'CST'"));

            // Example: with stored A and B and a reply listing B and C, if equals pairs B with its
            // record, then addList is [C], so C is inserted, B is updated and A ends up in
            // delList.
            if (addList.contains(property.getFileSystemId())) {
                // A new uuid and the caller's account uuid are set only on insert; the update
                // branch sets neither from the reply.
                cvo.setUuid(Platform.getUuid());
                cvo.setAccountUuid(accountUuid);
                cvo = dbf.persistAndRefresh(cvo);
            } else {
                // The existing row is found by data center and fileSystemId. Copying its uuid and
                // concreteResourceType makes the update hit that row and keeps its stored type
                // value.
                AliyunNasFileSystemVO old = Q.New(AliyunNasFileSystemVO.class)
                        .eq(AliyunNasFileSystemVO_.dataCenterUuid, dcUuid)
                        .eq(NasFileSystemVO_.fileSystemId, property.getFileSystemId())
                        .find();
                cvo.setUuid(old.getUuid());
                cvo.setConcreteResourceType(old.getConcreteResourceType());
                cvo = dbf.updateAndRefresh(cvo);
            }
            // The inventory is built from the refreshed VO that dbf returns, not from the unsaved
            // cvo.
            allList.add(AliyunNasFileSystemInventory.valueOf(cvo));
        }

        // Once the data center exists, both keys are always present, even when their lists are
        // empty.
        result.put("del", delList);
        result.put("all", allList);

        return result;
    }

    /**
     * Removes the stored file-system records in invs and reports through completion. Its work is
     * in deleteNasLocal_aroundBody0, which takes the same arguments.
     */
    @AsyncSafe
    private void deleteNasLocal(List invs, Completion completion) {
        // The join point carries this as both this and target, and the arguments in parameter
        // order, so the aspect sees exactly what the caller passed.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{invs, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasExtension$AjcClosure1(new Object[]{this, invs, completion, point}), point);
    }

    /**
     * Asks Aliyun for the file systems of data center dcUuid. Its work is in
     * syncAliyunNasFS_aroundBody2, and the reply goes to a callback that holds dcUuid, session and
     * completion.
     */
    @AsyncSafe
    private void syncAliyunNasFS(String dcUuid, SessionInventory session, ReturnValueCompletion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{dcUuid, session, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasExtension$AjcClosure3(new Object[]{this, dcUuid, session, completion, point}), point);
    }

    /**
     * Starts mount-target syncing for the file-system inventories in invs by submitting a
     * MountTargetSyncTask in afterSyncAliyunNasFS_aroundBody4.
     */
    @AsyncSafe
    private void afterSyncAliyunNasFS(List invs, Map map, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{invs, map, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasExtension$AjcClosure5(new Object[]{this, invs, map, completion, point}), point);
    }

    /**
     * Public entry that syncs the file systems of one data center.
     * syncAliyunNasFileSystem_aroundBody6 submits a task carrying inv, map and completion.
     */
    @AsyncSafe
    public void syncAliyunNasFileSystem(DataCenterInventory inv, Map map, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{inv, map, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasExtension$AjcClosure7(new Object[]{this, inv, map, completion, point}), point);
    }

    /**
     * Removes the stored mount-target records in invs through a two-step chain in
     * deleteNasMount_aroundBody8.
     */
    @AsyncSafe
    private void deleteNasMount(List invs, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{invs, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasExtension$AjcClosure9(new Object[]{this, invs, completion, point}), point);
    }

    /**
     * Reconciles the mount targets stored under file system nasFSUuid with a fetched reply,
     * returning "del" and "all" lists like syncNasFS. Here each entry is identified by its
     * mountDomain.
     */
    final Map<String, List<AliyunNasMountTargetInventory>> syncNasMount(GetAliyunNasMountTargetReply reply, String nasFSUuid, String accountUuid) {
        Map<String, List<AliyunNasMountTargetInventory>> result = new HashMap<>();

        AliyunNasFileSystemVO fs = dbf.findByUuid(nasFSUuid, AliyunNasFileSystemVO.class);
        // An unknown file system yields an empty map with no keys, and nothing is written.
        if (fs == null) {
            return result;
        }

        // vos holds the stored mount targets whose nasFileSystemUuid equals nasFSUuid.
        List<AliyunNasMountTargetVO> vos = Q.New(AliyunNasMountTargetVO.class)
                .eq(NasMountTargetVO_.nasFileSystemUuid, nasFSUuid)
                .list();

        List<AliyunNasMountTargetInventory> delList = new ArrayList<>();
        List<AliyunNasMountTargetInventory> allList = new ArrayList<>();
        List<String> addList = new ArrayList<>();

        // Stored targets with no equal reply entry, as CollectionUtils.subtract judges by equals,
        // become delList inventories.
        CollectionUtils.subtract(vos, reply.getPropertyList()).forEach(v -> delList.add(AliyunNasMountTargetInventory.valueOf(
                (AliyunNasMountTargetVO) v
        )));

        // Reply entries with no equal stored record are marked for insertion by their mountDomain.
        CollectionUtils.subtract(reply.getPropertyList(), vos).forEach(v -> addList.add(
                ((AliyunNasMountTargetProperty) v).getMountDomain()
        ));

        for (AliyunNasMountTargetProperty property : reply.getPropertyList()) {
            AliyunNasMountTargetVO cvo = new AliyunNasMountTargetVO();
            cvo.setType("aliyun");
            cvo.setNasFileSystemUuid(nasFSUuid);
            // The status string must exactly match an AliyunMountTargetStatus constant, or
            // Enum.valueOf throws.
            cvo.setStatus(AliyunMountTargetStatus.valueOf(property.getStatus()));
            cvo.setMountDomain(property.getMountDomain());
            // The name is set to the mountDomain, the same text used as the key.
            cvo.setName(property.getMountDomain());

            // The access group is looked up by the file system's data center plus the group name
            // from the reply, and only its uuid is read.
            String groupUuid = Q.New(AliyunNasAccessGroupVO.class)
                    .eq(AliyunNasAccessGroupVO_.dataCenterUuid, fs.getDataCenterUuid())
                    .eq(AliyunNasAccessGroupVO_.name, property.getAccessGroupName())
                    .select(ResourceVO_.uuid).findValue();
            // A target whose access group is not stored locally is skipped: it is neither inserted
            // nor updated and stays out of "all". Access groups must therefore be stored before
            // this runs, or every such target is dropped.
            if (groupUuid == null) {
                continue;
            }
            cvo.setAccessGroupUuid(groupUuid);

            // A mountDomain in addList gets a new uuid and the caller's account; otherwise the
            // stored row is updated.
            if (addList.contains(property.getMountDomain())) {
                cvo.setUuid(Platform.getUuid());
                cvo.setAccountUuid(accountUuid);
                cvo = dbf.persistAndRefresh(cvo);
            } else {
                // The existing row is matched by file system and mountDomain, and its uuid and
                // concreteResourceType are reused so the update replaces that row.
                AliyunNasMountTargetVO old = Q.New(AliyunNasMountTargetVO.class)
                        .eq(NasMountTargetVO_.nasFileSystemUuid, nasFSUuid)
                        .eq(NasMountTargetVO_.mountDomain, property.getMountDomain())
                        .find();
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

    /**
     * Public entry that fetches the mount targets of one file system. Its map must hold a
     * SessionInventory under "session".
     */
    @AsyncSafe
    public void syncAliyunNasMountTarget(AliyunNasFileSystemInventory inv, Map map, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{inv, map, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasExtension$AjcClosure11(new Object[]{this, inv, map, completion, point}), point);
    }

    /**
     * Removes the stored access-group records in invs through a three-step chain in
     * deleteAccessGroupLocal_aroundBody12.
     */
    @AsyncSafe
    private void deleteAccessGroupLocal(List invs, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{invs, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasExtension$AjcClosure13(new Object[]{this, invs, completion, point}), point);
    }

    /**
     * Asks Aliyun for the access groups of data center dcUuid. The reply callback holds dcUuid,
     * session and completion.
     */
    @AsyncSafe
    private void syncAliyunNasAccessGroup(String dcUuid, SessionInventory session, ReturnValueCompletion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{dcUuid, session, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasExtension$AjcClosure15(new Object[]{this, dcUuid, session, completion, point}), point);
    }

    /**
     * Reconciles the access groups stored for one data center with a fetched reply, returning
     * "del" and "all". Groups are identified by name, the same name the mount-target sync uses to
     * find a group's uuid.
     */
    final Map<String, List<AliyunNasAccessGroupInventory>> syncNasAccessGroup(GetAliyunNasAccessGroupReply reply, String dcUuid, String accountUuid){
        Map<String, List<AliyunNasAccessGroupInventory>> result = new HashMap<>();

        DataCenterVO dc = dbf.findByUuid(dcUuid, DataCenterVO.class);
        // An unknown data center yields an empty map with no keys, and nothing is written.
        if(dc == null){
            return result;
        }

        List<AliyunNasAccessGroupVO> vos = Q.New(AliyunNasAccessGroupVO.class)
                .eq(AliyunNasAccessGroupVO_.dataCenterUuid, dcUuid)
                .list();

        List<AliyunNasAccessGroupInventory> delList = new ArrayList<>();
        List<AliyunNasAccessGroupInventory> allList = new ArrayList<>();
        List<String> addList = new ArrayList<>();

        // Stored groups with no equal reply entry, as judged by equals, become delList
        // inventories.
        CollectionUtils.subtract(vos, reply.getPropertyList()).forEach(v -> delList.add(AliyunNasAccessGroupInventory.valueOf(
                (AliyunNasAccessGroupVO)v
        )));

        // Reply groups with no equal stored record are marked for insertion by name.
        CollectionUtils.subtract(reply.getPropertyList(), vos).forEach(v -> addList.add(
                ((AliyunNasAccessGroupProperty) v).getName()
        ));

        for(AliyunNasAccessGroupProperty property : reply.getPropertyList()){
            AliyunNasAccessGroupVO cvo = new AliyunNasAccessGroupVO();
            cvo.setName(property.getName());
            cvo.setDataCenterUuid(dcUuid);
            cvo.setDescription(property.getDescription());
            // Only a network type equal to "vpc" ignoring case, such as "VPC" or "Vpc", gives VPC.
            // Anything else, including "classic", an empty string or null, gives Classic, because
            // equalsIgnoreCase(null) is false.
            cvo.setType("vpc".equalsIgnoreCase(property.getNetworkType()) ? AliyunAccessGroupType.VPC : AliyunAccessGroupType.Classic);

            // New names get a fresh uuid and the caller's account; known names update the stored
            // row.
            if(addList.contains(property.getName())){
                cvo.setUuid(Platform.getUuid());
                cvo.setAccountUuid(accountUuid);
                cvo = dbf.persistAndRefresh(cvo);
            }else {
                // The existing group is matched by data center and name, and its uuid and
                // concreteResourceType carry into the update.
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

    /**
     * Public entry that syncs the access groups of one data center.
     * syncAliyunNasAccessgroup_aroundBody16 submits a task with inv, map and completion.
     */
    @AsyncSafe
    public void syncAliyunNasAccessgroup(DataCenterInventory inv, Map map, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, new Object[]{inv, map, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasExtension$AjcClosure17(new Object[]{this, inv, map, completion, point}), point);
    }

    /**
     * Removes the stored access-rule records in invs through a three-step chain in
     * deleteGroupRule_aroundBody18.
     */
    @AsyncSafe
    private void deleteGroupRule(List invs, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{invs, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasExtension$AjcClosure19(new Object[]{this, invs, completion, point}), point);
    }

    /**
     * Reconciles the rules stored under access group groupUuid with a fetched reply, keyed by
     * ruleId, and returns "del" and "all". Unlike the other helpers it has no parent lookup, so it
     * always returns both keys.
     */
    final Map<String, List<AliyunNasAccessRuleInventory>> syncRule(GetAliyunNasAccessRuleReply reply, String groupUuid, String accountUuid){
        Map<String, List<AliyunNasAccessRuleInventory>> result = new HashMap<>();
        List<AliyunNasAccessRuleVO> vos = Q.New(AliyunNasAccessRuleVO.class).eq(AliyunNasAccessRuleVO_.accessGroupUuid, groupUuid).list();

        List<AliyunNasAccessRuleInventory> delList = new ArrayList<>();
        List<AliyunNasAccessRuleInventory> allList = new ArrayList<>();
        List<String> addList = new ArrayList<>();

        // Stored rules with no equal reply entry, as judged by equals, become delList inventories.
        CollectionUtils.subtract(vos, reply.getPropertyList()).forEach(v -> delList.add(AliyunNasAccessRuleInventory.valueOf(
                (AliyunNasAccessRuleVO)v
        )));

        // Reply rules with no equal stored record are marked for insertion by ruleId.
        CollectionUtils.subtract(reply.getPropertyList(), vos).forEach(v -> addList.add(
                ((AliyunNasAccessRuleProperty) v).getRuleId()
        ));

        for(AliyunNasAccessRuleProperty property : reply.getPropertyList()){
            AliyunNasAccessRuleVO cvo = new AliyunNasAccessRuleVO();
            cvo.setRuleId(property.getRuleId());
            cvo.setAccessGroupUuid(groupUuid);
            // The reply's cidr is stored as the rule's sourceCidr.
            cvo.setSourceCidr(property.getCidr());
            cvo.setPriority(property.getPriority());
            cvo.setUserAccess(property.getUserAccess());
            // The rule string must exactly match an AliyunNasAccessRule constant, or Enum.valueOf
            // throws.
            cvo.setRule(AliyunNasAccessRule.valueOf(property.getRule()));

            // A new ruleId gets a fresh uuid and the caller's account; a known one updates the
            // stored row.
            if(addList.contains(property.getRuleId())){
                cvo.setUuid(Platform.getUuid());
                cvo.setAccountUuid(accountUuid);
                cvo = dbf.persistAndRefresh(cvo);
            }else {
                // The existing rule is matched by access group and ruleId, and its uuid and
                // concreteResourceType carry into the update.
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

    /**
     * Public entry that fetches the rules of one access group. Its map must hold a
     * SessionInventory under "session".
     */
    @AsyncSafe
    public void syncAliyunNasRule(AliyunNasAccessGroupInventory inv, Map map, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, new Object[]{inv, map, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasExtension$AjcClosure21(new Object[]{this, inv, map, completion, point}), point);
    }

    /**
     * Public entry that syncs the rules for a list of access-group inventories.
     * syncAliyunNasAccessgroupRule_aroundBody22 submits a task with invs, map and completion.
     */
    @AsyncSafe
    public void syncAliyunNasAccessgroupRule(List invs, Map map, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{invs, map, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasExtension$AjcClosure23(new Object[]{this, invs, map, completion, point}), point);
    }

    /**
     * Static entry that takes the instance as its first argument so callers can reach the private
     * deleteNasLocal. The call passes through AsyncSafeAspect here and again inside
     * deleteNasLocal.
     */
    static void access$1(AliyunNasExtension base, List invs, Completion completion) {
        // A static entry has no this or target, so both are null and the instance travels in the
        // argument array instead.
        JoinPoint point = Factory.makeJP(ajc$tjp_12, null, null, new Object[]{base, invs, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasExtension$AjcClosure25(new Object[]{base, invs, completion, point}), point);
    }

    /**
     * Body of access$1: it calls the private deleteNasLocal on base with the same list and
     * completion.
     */
    static final void access$1_aroundBody24(AliyunNasExtension base, List invs, Completion completion, JoinPoint point) {
        base.deleteNasLocal(invs, completion);
    }

    /**
     * Static entry to the private afterSyncAliyunNasFS, wrapped in AsyncSafeAspect like access$1.
     */
    static void access$2(AliyunNasExtension base, List invs, Map map, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_13, null, null, new Object[]{base, invs, map, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasExtension$AjcClosure27(new Object[]{base, invs, map, completion, point}), point);
    }

    /**
     * Body of access$2: it forwards invs, map and completion to afterSyncAliyunNasFS on base.
     */
    static final void access$2_aroundBody26(AliyunNasExtension base, List invs, Map map, Completion completion, JoinPoint point) {
        base.afterSyncAliyunNasFS(invs, map, completion);
    }

    /**
     * Static entry to the private syncAliyunNasFS. Its join point has null this and target, and
     * base is carried in the arguments.
     */
    static void access$3(AliyunNasExtension base, String dcUuid, SessionInventory session, ReturnValueCompletion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_14, null, null, new Object[]{base, dcUuid, session, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasExtension$AjcClosure29(new Object[]{base, dcUuid, session, completion, point}), point);
    }

    /**
     * Body of access$3: it forwards to syncAliyunNasFS on base.
     */
    static final void access$3_aroundBody28(AliyunNasExtension base, String dcUuid, SessionInventory session, ReturnValueCompletion completion, JoinPoint point) {
        base.syncAliyunNasFS(dcUuid, session, completion);
    }

    /**
     * Static entry to the private deleteNasMount, wrapped in AsyncSafeAspect.
     */
    static void access$5(AliyunNasExtension base, List invs, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_15, null, null, new Object[]{base, invs, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasExtension$AjcClosure31(new Object[]{base, invs, completion, point}), point);
    }

    /**
     * Body of access$5: it forwards to deleteNasMount on base.
     */
    static final void access$5_aroundBody30(AliyunNasExtension base, List invs, Completion completion, JoinPoint point) {
        base.deleteNasMount(invs, completion);
    }

    /**
     * Static entry to the private deleteAccessGroupLocal, wrapped in AsyncSafeAspect.
     */
    static void access$7(AliyunNasExtension base, List invs, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_16, null, null, new Object[]{base, invs, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasExtension$AjcClosure33(new Object[]{base, invs, completion, point}), point);
    }

    /**
     * Body of access$7: it forwards to deleteAccessGroupLocal on base.
     */
    static final void access$7_aroundBody32(AliyunNasExtension base, List invs, Completion completion, JoinPoint point) {
        base.deleteAccessGroupLocal(invs, completion);
    }

    /**
     * Static entry to the private syncAliyunNasAccessGroup, wrapped in AsyncSafeAspect.
     */
    static void access$8(AliyunNasExtension base, String dcUuid, SessionInventory session, ReturnValueCompletion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_17, null, null, new Object[]{base, dcUuid, session, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasExtension$AjcClosure35(new Object[]{base, dcUuid, session, completion, point}), point);
    }

    /**
     * Body of access$8: it forwards to syncAliyunNasAccessGroup on base.
     */
    static final void access$8_aroundBody34(AliyunNasExtension base, String dcUuid, SessionInventory session, ReturnValueCompletion completion, JoinPoint point) {
        base.syncAliyunNasAccessGroup(dcUuid, session, completion);
    }

    /**
     * Static entry to the private deleteGroupRule, wrapped in AsyncSafeAspect.
     */
    static void access$10(AliyunNasExtension base, List invs, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_18, null, null, new Object[]{base, invs, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasExtension$AjcClosure37(new Object[]{base, invs, completion, point}), point);
    }

    /**
     * Body of access$10: it forwards to deleteGroupRule on base.
     */
    static final void access$10_aroundBody36(AliyunNasExtension base, List invs, Completion completion, JoinPoint point) {
        base.deleteGroupRule(invs, completion);
    }

    /**
     * The issuer is the simple class name of the file-system VO, and it is handed to every step of
     * the chain.
     */
    static final void deleteNasLocal_aroundBody0(AliyunNasExtension ext, List invs, Completion completion, JoinPoint point) {
        String issuer = AliyunNasFileSystemVO.class.getSimpleName();

        // An empty list succeeds at once without building a chain, which also keeps invs.get(0)
        // below from failing.
        if (invs.isEmpty()) {
            completion.success();
            return;
        }

        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        // The chain name embeds the uuid of the first element, which must be an
        // AliyunNasFileSystemInventory or the cast throws ClassCastException.
        chain.setName(String.format("delete-aliyun-nas-filesystem-in-datacenter-%s", ((AliyunNasFileSystemInventory) invs.get(0)).getUuid()));
        // The three steps run in the order added, and each gets the extension, the issuer and the
        // whole list.
        chain.then(new AliyunNasExtension$1(ext, issuer, invs));
        chain.then(new AliyunNasExtension$2(ext, issuer, invs));
        chain.then(new AliyunNasExtension$3(ext, issuer, invs));
        // Both the done and error handlers receive completion with an empty AsyncBackup array, and
        // nothing runs until start() is called.
        chain.done(new AliyunNasExtension$4(ext, completion, new AsyncBackup[0], completion))
                .error(new AliyunNasExtension$5(ext, completion, new AsyncBackup[0], completion)).start();
    }

    static final void syncAliyunNasFS_aroundBody2(AliyunNasExtension ext, String dcUuid, SessionInventory session, ReturnValueCompletion completion, JoinPoint point) {
        // The fetch message takes the account from session, so session must not be null, and the
        // region is derived from dcUuid.
        GetAliyunNasFileSystemMsg gmsg = new GetAliyunNasFileSystemMsg();
        gmsg.setAccountUuid(session.getAccountUuid());
        gmsg.setRegionId(HybridUtilsForAliyun.getRegionIdFromDcUuid(dcUuid));
        // The message is routed to the "aliyun.plugin.sdk" service by the data center uuid, so
        // requests for the same data center share a target.
        ext.bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", dcUuid);
        ext.bus.send(gmsg, new AliyunNasExtension$6(ext, completion, new AsyncBackup[0], dcUuid, session, completion));
    }

    static final void afterSyncAliyunNasFS_aroundBody4(AliyunNasExtension ext, List invs, Map map, Completion completion, JoinPoint point) {
        // The submitted task gets the file-system inventories, the completion and the caller's
        // map, which it may pass on.
        ext.thdf.chainSubmit(new MountTargetSyncTask(ext, completion, new AsyncBackup[0], invs, completion, map));
    }

    static final void syncAliyunNasFileSystem_aroundBody6(AliyunNasExtension ext, DataCenterInventory inv, Map map, Completion completion, JoinPoint point) {
        // The submitted task gets the data center inventory, the completion and the map.
        ext.thdf.chainSubmit(new AliyunNasExtension$8(ext, completion, new AsyncBackup[0], inv, completion, map));
    }

    static final void deleteNasMount_aroundBody8(AliyunNasExtension ext, List invs, Completion completion, JoinPoint point) {
        // The issuer is the mount-target VO's simple class name.
        String issuer = AliyunNasMountTargetVO.class.getSimpleName();

        // An empty list reports success immediately and skips invs.get(0).
        if (invs.isEmpty()) {
            completion.success();
            return;
        }

        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        // The chain name uses the first element's uuid, so elements must be
        // AliyunNasMountTargetInventory.
        chain.setName(String.format("delete-aliyun-nas-mount-target-in-filesystem-%s", ((AliyunNasMountTargetInventory) invs.get(0)).getUuid()));
        // Two steps run here in order, unlike the three-step chains for the other kinds.
        chain.then(new AliyunNasExtension$9(ext, issuer, invs));
        chain.then(new AliyunNasExtension$10(ext, issuer, invs));
        // The done handler also gets issuer and invs, which the other delete chains do not pass to
        // theirs.
        chain.done(new AliyunNasExtension$11(ext, completion, new AsyncBackup[0], issuer, invs, completion))
                .error(new AliyunNasExtension$12(ext, completion, new AsyncBackup[0], completion)).start();
    }

    static final void syncAliyunNasMountTarget_aroundBody10(AliyunNasExtension ext, AliyunNasFileSystemInventory inv, Map map, Completion completion, JoinPoint point) {
        // A map without a "session" entry gives null here, and the getAccountUuid call then throws
        // NullPointerException.
        SessionInventory session = (SessionInventory) map.get("session");
        GetAliyunNasMountTargetMsg gmsg = new GetAliyunNasMountTargetMsg();
        gmsg.setAccountUuid(session.getAccountUuid());
        // The region comes from the file system's data center, and the fileSystemId narrows the
        // fetch to this file system.
        gmsg.setRegionId(HybridUtilsForAliyun.getRegionIdFromDcUuid(inv.getDataCenterUuid()));
        gmsg.setFileSystemId(inv.getFileSystemId());

        // Routing uses the file-system uuid rather than the data center uuid.
        ext.bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", inv.getUuid());
        ext.bus.send(gmsg, new AliyunNasExtension$13(ext, completion, new AsyncBackup[0], inv, session, completion));
    }

    static final void deleteAccessGroupLocal_aroundBody12(AliyunNasExtension ext, List invs, Completion completion, JoinPoint point) {
        // The issuer is the access-group VO's simple class name.
        String issuer = AliyunNasAccessGroupVO.class.getSimpleName();

        // An empty list reports success immediately and skips invs.get(0).
        if (invs.isEmpty()) {
            completion.success();
            return;
        }

        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        // The chain name uses the first element's uuid, so elements must be
        // AliyunNasAccessGroupInventory.
        chain.setName(String.format("delete-aliyun-nas-access-group-in-datacenter-%s", ((AliyunNasAccessGroupInventory) invs.get(0)).getUuid()));
        // The three steps run in the order added, each with the extension, the issuer and the
        // list.
        chain.then(new AliyunNasExtension$14(ext, issuer, invs));
        chain.then(new AliyunNasExtension$15(ext, issuer, invs));
        chain.then(new AliyunNasExtension$16(ext, issuer, invs));
        chain.done(new AliyunNasExtension$17(ext, completion, new AsyncBackup[0], completion))
                .error(new AliyunNasExtension$18(ext, completion, new AsyncBackup[0], completion)).start();
    }

    static final void syncAliyunNasAccessGroup_aroundBody14(AliyunNasExtension ext, String dcUuid, SessionInventory session, ReturnValueCompletion completion, JoinPoint point) {
        // The message carries the session's account and the region derived from dcUuid, with no
        // further filter.
        GetAliyunNasAccessGroupMsg gmsg = new GetAliyunNasAccessGroupMsg();
        gmsg.setAccountUuid(session.getAccountUuid());
        gmsg.setRegionId(HybridUtilsForAliyun.getRegionIdFromDcUuid(dcUuid));
        // Routed by the data center uuid, the same as the file-system fetch.
        ext.bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", dcUuid);
        ext.bus.send(gmsg, new AliyunNasExtension$19(ext, completion, new AsyncBackup[0], dcUuid, session, completion));
    }

    static final void syncAliyunNasAccessgroup_aroundBody16(AliyunNasExtension ext, DataCenterInventory inv, Map map, Completion completion, JoinPoint point) {
        // The submitted task gets the data center inventory, the completion and the map.
        ext.thdf.chainSubmit(new AliyunNasExtension$20(ext, completion, new AsyncBackup[0], inv, completion, map));
    }

    static final void deleteGroupRule_aroundBody18(AliyunNasExtension ext, List invs, Completion completion, JoinPoint point) {
        // The issuer is the access-rule VO's simple class name.
        String issuer = AliyunNasAccessRuleVO.class.getSimpleName();

        // An empty list reports success immediately and skips invs.get(0).
        if (invs.isEmpty()) {
            completion.success();
            return;
        }

        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        // The chain name uses the first element's uuid, so elements must be
        // AliyunNasAccessRuleInventory.
        chain.setName(String.format("delete-aliyun-nas-access-group-rule-%s", ((AliyunNasAccessRuleInventory) invs.get(0)).getUuid()));
        chain.then(new AliyunNasExtension$21(ext, issuer, invs));
        chain.then(new AliyunNasExtension$22(ext, issuer, invs));
        chain.then(new AliyunNasExtension$23(ext, issuer, invs));
        chain.done(new AliyunNasExtension$24(ext, completion, new AsyncBackup[0], completion))
                .error(new AliyunNasExtension$25(ext, completion, new AsyncBackup[0], completion)).start();
    }

    static final void syncAliyunNasRule_aroundBody20(AliyunNasExtension ext, AliyunNasAccessGroupInventory inv, Map map, Completion completion, JoinPoint point) {
        // The map must hold a SessionInventory under "session", or getAccountUuid throws
        // NullPointerException.
        SessionInventory session = (SessionInventory) map.get("session");
        GetAliyunNasAccessRuleMsg gmsg = new GetAliyunNasAccessRuleMsg();
        gmsg.setAccountUuid(session.getAccountUuid());
        gmsg.setRegionId(HybridUtilsForAliyun.getRegionIdFromDcUuid(inv.getDataCenterUuid()));
        // The group's name selects which group's rules are fetched, and the region comes from the
        // group's data center.
        gmsg.setGroupName(inv.getName());

        // Routing uses the access-group uuid.
        ext.bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", inv.getUuid());
        ext.bus.send(gmsg, new AliyunNasExtension$26(ext, completion, new AsyncBackup[0], inv, session, completion));
    }

    static final void syncAliyunNasAccessgroupRule_aroundBody22(AliyunNasExtension ext, List invs, Map map, Completion completion, JoinPoint point) {
        // The submitted task gets the list of access-group inventories, the completion and the
        // map.
        ext.thdf.chainSubmit(new AliyunNasExtension$27(ext, completion, new AsyncBackup[0], invs, completion, map));
    }

    /**
     * Fills every ajc$tjp_ field from a Factory tied to this file and class. Each entry is a
     * method-execution description giving the modifiers string, method name, declaring type,
     * colon-joined parameter types and names, and return type. The static access entries name
     * their parameters arg0 upward.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AliyunNasExtension.java", AliyunNasExtension.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deleteNasLocal", "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension",
                "java.util.List:org.fenlario.header.core.Completion", "invs:completion", "", "void"), 127);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "syncAliyunNasFS", "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension",
                "java.lang.String:org.fenlario.header.identity.SessionInventory:org.fenlario.header.core.ReturnValueCompletion", "dcUuid:session:completion", "", "void"), 227);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "afterSyncAliyunNasFS", "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension",
                "java.util.List:java.util.Map:org.fenlario.header.core.Completion", "invs:map:completion", "", "void"), 250);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "syncAliyunNasFileSystem", "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension",
                "org.fenlario.header.datacenter.DataCenterInventory:java.util.Map:org.fenlario.header.core.Completion", "inv:map:completion", "", "void"), 282);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deleteNasMount", "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension",
                "java.util.List:org.fenlario.header.core.Completion", "invs:completion", "", "void"), 325);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "syncAliyunNasMountTarget", "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension",
                "org.fenlario.aliyun.nas.filesystem.AliyunNasFileSystemInventory:java.util.Map:org.fenlario.header.core.Completion", "inv:map:completion", "", "void"), 459);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deleteAccessGroupLocal", "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension",
                "java.util.List:org.fenlario.header.core.Completion", "invs:completion", "", "void"), 485);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "syncAliyunNasAccessGroup", "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension",
                "java.lang.String:org.fenlario.header.identity.SessionInventory:org.fenlario.header.core.ReturnValueCompletion", "dcUuid:session:completion", "", "void"), 553);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "syncAliyunNasAccessgroup", "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension",
                "org.fenlario.header.datacenter.DataCenterInventory:java.util.Map:org.fenlario.header.core.Completion", "inv:map:completion", "", "void"), 640);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deleteGroupRule", "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension",
                "java.util.List:org.fenlario.header.core.Completion", "invs:completion", "", "void"), 672);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "syncAliyunNasRule", "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension",
                "org.fenlario.aliyun.nas.filesystem.AliyunNasAccessGroupInventory:java.util.Map:org.fenlario.header.core.Completion", "inv:map:completion", "", "void"), 797);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "syncAliyunNasAccessgroupRule", "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension",
                "java.util.List:java.util.Map:org.fenlario.header.core.Completion", "invs:map:completion", "", "void"), 822);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1", "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension",
                "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension:java.util.List:org.fenlario.header.core.Completion", "arg0:arg1:arg2", "", "void"), 127);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$2", "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension",
                "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension:java.util.List:java.util.Map:org.fenlario.header.core.Completion", "arg0:arg1:arg2:arg3", "", "void"), 250);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$3", "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension",
                "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension:java.lang.String:org.fenlario.header.identity.SessionInventory:org.fenlario.header.core.ReturnValueCompletion", "arg0:arg1:arg2:arg3", "", "void"), 227);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$5", "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension",
                "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension:java.util.List:org.fenlario.header.core.Completion", "arg0:arg1:arg2", "", "void"), 325);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$7", "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension",
                "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension:java.util.List:org.fenlario.header.core.Completion", "arg0:arg1:arg2", "", "void"), 485);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$8", "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension",
                "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension:java.lang.String:org.fenlario.header.identity.SessionInventory:org.fenlario.header.core.ReturnValueCompletion", "arg0:arg1:arg2:arg3", "", "void"), 553);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$10", "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension",
                "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension:java.util.List:org.fenlario.header.core.Completion", "arg0:arg1:arg2", "", "void"), 672);
    }
}
