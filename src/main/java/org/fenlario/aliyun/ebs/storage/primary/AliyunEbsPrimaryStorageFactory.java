/*
 * Plugs the Aliyun EBS primary storage type into the storage, host and VM lifecycles.
 * createPrimaryStorage stores the EBS record and two config system tags in one SQL batch. When a
 * host connects, createPostHostConnectFlow finds the EBS storages of the host's cluster and
 * returns a flow step. That step sends an InstallTdcMsg over the cloud bus through access$2 and
 * runInstall, each wrapped in the async-safe aspect. afterHostConnected and
 * afterDetachPrimaryStorage ask matching storages to recalculate capacity, and checkVmCapability
 * turns off live migration for VMs whose root volume is on this storage type.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.fenlario.aliyun.ebs.message.APIAddAliyunEbsPrimaryStorageMsg;
import org.fenlario.aliyun.ebs.storage.AliyunEbsSystemTag;
import org.fenlario.aliyun.ebs.storage.message.InstallTdcMsg;
import org.fenlario.aliyun.pangu.AliyunPanguPartitionVO;
import org.fenlario.compute.host.PostHostConnectExtensionPoint;
import org.fenlario.compute.vm.VmCapabilitiesExtensionPoint;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.core.db.SQL;
import org.fenlario.core.db.SQLBatch;
import org.fenlario.header.aliyun.ebs.AliyunEbsPrimaryStorageVO;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.host.HostAfterConnectedExtensionPoint;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.storage.primary.APIAddPrimaryStorageMsg;
import org.fenlario.header.storage.primary.PrimaryStorage;
import org.fenlario.header.storage.primary.PrimaryStorageAO_;
import org.fenlario.header.storage.primary.PrimaryStorageAttachExtensionPoint;
import org.fenlario.header.storage.primary.PrimaryStorageClusterRefVO;
import org.fenlario.header.storage.primary.PrimaryStorageClusterRefVO_;
import org.fenlario.header.storage.primary.PrimaryStorageDetachExtensionPoint;
import org.fenlario.header.storage.primary.PrimaryStorageException;
import org.fenlario.header.storage.primary.PrimaryStorageFactory;
import org.fenlario.header.storage.primary.PrimaryStorageInventory;
import org.fenlario.header.storage.primary.PrimaryStorageType;
import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.header.storage.primary.RecalculatePrimaryStorageCapacityMsg;
import org.fenlario.header.vm.VmCapabilities;
import org.fenlario.header.vm.VmInstanceInventory;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.tag.SystemTagCreator;
import org.fenlario.utils.CollectionDSL;
import org.fenlario.utils.DebugUtils;
import org.fenlario.utils.Utils;
import org.fenlario.utils.gson.JSONObjectUtil;
import org.fenlario.utils.logging.CLogger;

public class AliyunEbsPrimaryStorageFactory implements PrimaryStorageFactory, PostHostConnectExtensionPoint,
        PrimaryStorageAttachExtensionPoint, PrimaryStorageDetachExtensionPoint, VmCapabilitiesExtensionPoint, HostAfterConnectedExtensionPoint {
    private static final CLogger logger = Utils.getLogger(AliyunEbsPrimaryStorageFactory.class);

    @Autowired
    private DatabaseFacade dbf;
    @Autowired
    private CloudBus bus;

    /**
     * Shared type object for this storage. Its toString value is written as type and mount path of
     * new records and used in type queries, though some checks below compare against the literal
     * AliyunEBS instead. It reports no VM live migration.
     */
    public static final PrimaryStorageType type = new PrimaryStorageType("AliyunEBS") {
        @Override
        public boolean isSupportVmLiveMigration() {
            return false;
        }
    };

    /**
     * Static join-point parts for the three advised methods. ajc$preClinit fills them in the
     * static initializer before any method can pass them to an aspect.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    static JoinPoint.StaticPart ajc$tjp_2;

    static {
        // Must run at class load, since getPrimaryStorageHostShouldMount, runInstall and access$2
        // hand these parts to their aspects.
        ajc$preClinit();
    }

    @Override
    public PrimaryStorageType getPrimaryStorageType() {
        return type;
    }

    @Override
    public PrimaryStorageInventory createPrimaryStorage(PrimaryStorageVO vo, APIAddPrimaryStorageMsg msg) {
        // The cast expects the EBS subtype of the add message; any other message type throws
        // ClassCastException here.
        APIAddAliyunEbsPrimaryStorageMsg emsg = (APIAddAliyunEbsPrimaryStorageMsg) msg;
        vo.setMountPath(type.toString());
        vo.setType(type.toString());
        final AliyunEbsPrimaryStorageVO evo = new AliyunEbsPrimaryStorageVO(vo);
        // With a Pangu partition, the app name, partition name and identity zone are copied from
        // that partition's record. Without one, the zone comes straight from the message.
        if (emsg.getPanguPartitionUuid() != null) {
            AliyunPanguPartitionVO pvo = dbf.findByUuid(emsg.getPanguPartitionUuid(), AliyunPanguPartitionVO.class);
            evo.setPanguAppName(pvo.getAppName());
            evo.setPanguPartitionName(pvo.getPartitionName());
            evo.setIdentityZoneUuid(pvo.getIdentityZoneUuid());
        } else {
            evo.setIdentityZoneUuid(emsg.getIdentityZoneUuid());
        }
        evo.setDefaultIoType(emsg.getDefaultIoType());

        // Persisting the record and creating both tags run in one SQL batch. An invalid TDC config
        // throws inside the batch after the record was persisted in it.
        new SQLBatch(){
            @Override
            protected void scripts() {
                dbf.persistAndRefresh(evo);
                createEbsPrimaryStorageSystemTag(vo.getUuid(), emsg.getTdcConfigContent());
            }
        }.execute();

        // The inventory is built from the base vo, not from the EBS record evo.
        return PrimaryStorageInventory.valueOf(vo);
    }

    /**
     * Parses the TDC config JSON, then creates the TDC tag before the Nuwa tag from the same
     * parsed object.
     */
    private void createEbsPrimaryStorageSystemTag(String psUuid, String content) {
        TdcConfigContent tdcConfig = JSONObjectUtil.toObject(content, TdcConfigContent.class);
        // Only riverMaster, tdcPort and tdcRegion are required. Server, proxy and cluster may be
        // null and still reach the Nuwa tag. The message shows the expected JSON layout.
        DebugUtils.Assert(tdcConfig.riverMaster != null && tdcConfig.tdcPort != null && tdcConfig.tdcRegion != null,
                "tdcConfigContent is invalid, please input like '{\n" +
                        "\"tdcPort\": \"20120\",\n" +
                        "\"tdcRegion\": \"region1\",\n" +
                        "\"riverMaster\": \"nuwa://ECS-river/sys/houyi/river_master\",\n" +
                        "\"server\": \"192.168.0.1:10240,192.168.0.2:10240,192.168.0.3:10240\",\n" +
                        "\"proxy\": \"192.168.1.1:10240,192.168.1.2:10240,192.168.1.3:10240\",\n" +
                        "\"cluster\": \"ECS-river\"\n" +
                        "}'"
        );
        createTdcConfigSystemTag(psUuid, tdcConfig);
        createNuwaConfigSystemTag(psUuid, tdcConfig);
    }

    private void createNuwaConfigSystemTag(String psUuid, TdcConfigContent tdcConfig) {
        SystemTagCreator creator;
        // Nuwa tag for the storage, filled from the server, proxy and cluster fields of the
        // config.
        creator =  AliyunEbsSystemTag.EBS_NUWA_CONFIG.newSystemTagCreator(psUuid);
        creator.setTagByTokens(CollectionDSL.map(
                CollectionDSL.e("server", tdcConfig.server),
                CollectionDSL.e("proxy", tdcConfig.proxy),
                CollectionDSL.e("cluster", tdcConfig.cluster)
                )
        );
        // Same recreate and inherent settings as the TDC tag below.
        creator.recreate = false;
        creator.inherent = true;
        creator.create();
    }

    private void createTdcConfigSystemTag(String psUuid, TdcConfigContent tdcConfig) {
        SystemTagCreator creator;
        creator =  AliyunEbsSystemTag.EBS_TDC_CONFIG.newSystemTagCreator(psUuid);
        // The tdcRiverMaster token carries the riverMaster field of the config; the other two
        // tokens keep their field names.
        creator.setTagByTokens(CollectionDSL.map(
                CollectionDSL.e("tdcPort", tdcConfig.tdcPort),
                CollectionDSL.e("tdcRegion", tdcConfig.tdcRegion),
                CollectionDSL.e("tdcRiverMaster", tdcConfig.riverMaster)
                )
        );
        creator.recreate = false;
        creator.inherent = true;
        creator.create();
    }

    @Override
    public PrimaryStorage getPrimaryStorage(PrimaryStorageVO vo) {
        // Returns a new base object wrapping the given VO on each call.
        return new AliyunEbsPrimaryStorageBase(vo);
    }

    @Override
    public PrimaryStorageInventory getInventory(String uuid) {
        // Looks the uuid up in the base PrimaryStorageVO table, so it serves any storage type.
        PrimaryStorageVO vo = dbf.findByUuid(uuid, PrimaryStorageVO.class);
        return PrimaryStorageInventory.valueOf(vo);
    }

    /**
     * Accepts every protocol without any check.
     */
    @Override
    public void validateStorageProtocol(String protocol) {

    }

    /**
     * This hook and the attach and detach hooks after it have empty bodies, apart from
     * afterDetachPrimaryStorage.
     */
    @Override
    public void preAttachPrimaryStorage(PrimaryStorageInventory inventory, String clusterUuid) throws PrimaryStorageException {

    }

    @Override
    public void beforeAttachPrimaryStorage(PrimaryStorageInventory inventory, String clusterUuid) {

    }

    @Override
    public void failToAttachPrimaryStorage(PrimaryStorageInventory inventory, String clusterUuid) {

    }

    @Override
    public void afterAttachPrimaryStorage(PrimaryStorageInventory inventory, String clusterUuid) {

    }

    @Override
    public void preDetachPrimaryStorage(PrimaryStorageInventory inventory, String clusterUuid) throws PrimaryStorageException {

    }

    @Override
    public void beforeDetachPrimaryStorage(PrimaryStorageInventory inventory, String clusterUuid) {

    }

    @Override
    public void failToDetachPrimaryStorage(PrimaryStorageInventory inventory, String clusterUuid) {

    }

    @Override
    public void afterDetachPrimaryStorage(PrimaryStorageInventory inventory, String clusterUuid) {
        // Storages of other types also reach this hook, so it returns at once unless the type is
        // AliyunEBS.
        if (!inventory.getType().equals("AliyunEBS")) {
            return;
        }

        RecalculatePrimaryStorageCapacityMsg rmsg = new RecalculatePrimaryStorageCapacityMsg();
        rmsg.setPrimaryStorageUuid(inventory.getUuid());
        // Routes the message to the storage.primary service instance picked by the storage uuid,
        // then sends it without waiting for a reply.
        bus.makeTargetServiceIdByResourceUuid(rmsg, "storage.primary", inventory.getUuid());
        bus.send(rmsg);
    }

    /**
     * Transactional query run through the Spring AspectJ transaction advice. The closure carries
     * this and the host, and the advice returns the body's list, which is cast back here.
     */
    @Transactional
    private List<PrimaryStorageVO> getPrimaryStorageHostShouldMount(HostInventory host) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[]{this, host};
        return (List<PrimaryStorageVO>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new AliyunEbsPrimaryStorageFactory$AjcClosure1(args), ajc$tjp_0);
    }

    /**
     * Builds a join point over the three arguments and runs the install body inside the async-safe
     * advice through closure 3.
     */
    private void runInstall(HostInventory host, String psUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{host, psUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageFactory$AjcClosure3(new Object[]{this, host, psUuid, completion, point}), point);
    }

    @Override
    public Flow createPostHostConnectFlow(final HostInventory host) {
        // Only EBS storages attached to the host's cluster are considered.
        final List<PrimaryStorageVO> pss = getPrimaryStorageHostShouldMount(host);

        // Returns null rather than a step when the cluster has no EBS storage.
        if (pss.size() == 0) {
            return null;
        }

        return new AliyunEbsPrimaryStorageFactory$4(this, pss, host);
    }

    @Override
    public void checkVmCapability(VmInstanceInventory inv, VmCapabilities capabilities) {
        // Only a VM still marked as supporting live migration is checked. A root volume on a
        // storage of this type turns support off; a root volume on another type leaves it on.
        if (capabilities.isSupportLiveMigration()) {
            if (!Q.New(PrimaryStorageVO.class).eq(ResourceVO_.uuid, inv.getRootVolume().getPrimaryStorageUuid()).
                    eq(PrimaryStorageAO_.type, type.toString()).isExists()) {
                return;
            }

            capabilities.setSupportLiveMigration(false);
        }
    }

    @Override
    public void afterHostConnected(HostInventory host) {
        // recalculate capacity of the ebs primary storages attached to the host's cluster
        List<String> primaryStorageUuidList = Q.New(PrimaryStorageClusterRefVO.class).select(PrimaryStorageClusterRefVO_.primaryStorageUuid)
                .eq(PrimaryStorageClusterRefVO_.clusterUuid, host.getClusterUuid()).listValues();
        // A cluster with no attached storage has nothing to recalculate.
        if(primaryStorageUuidList.isEmpty()) {
            return;
        }

        // Each attached storage is checked one by one, so a cluster with n storages runs n
        // existence queries, and storages of other types are skipped.
        for (String primaryStorageUuid : primaryStorageUuidList) {
            if (!Q.New(PrimaryStorageVO.class).eq(ResourceVO_.uuid, primaryStorageUuid)
                    .eq(PrimaryStorageAO_.type, type.toString()).isExists()) {
                continue;
            }

            RecalculatePrimaryStorageCapacityMsg msg = new RecalculatePrimaryStorageCapacityMsg();
            msg.setPrimaryStorageUuid(primaryStorageUuid);
            // Routes by the storage uuid to its storage.primary service and sends without a
            // callback.
            bus.makeTargetServiceIdByResourceUuid(msg, "storage.primary", msg.getPrimaryStorageUuid());
            bus.send(msg);
        }
    }

    /**
     * Static entry used by the flow step. It wraps its call to runInstall in the async-safe
     * advice, and runInstall applies that advice again inside.
     */
    static void access$2(AliyunEbsPrimaryStorageFactory factory, HostInventory host, String psUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, null, null, new Object[]{factory, host, psUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsPrimaryStorageFactory$AjcClosure5(new Object[]{factory, host, psUuid, completion, point}), point);
    }

    // body of getPrimaryStorageHostShouldMount, run inside the transaction aspect
    static final List<PrimaryStorageVO> getPrimaryStorageHostShouldMount_aroundBody0(AliyunEbsPrimaryStorageFactory factory,
            HostInventory host) {
        // Selects storages of type AliyunEBS whose uuid appears in a cluster reference row for the
        // host's cluster. For example, a cluster referencing storage A of type AliyunEBS and
        // storage B of another type yields only A.
        String sql = "select p from PrimaryStorageVO p where p.type = :type and p.uuid in (select ref.primaryStorageUuid from PrimaryStorageClusterRefVO ref where ref.clusterUuid = :clusterUuid)";
        return SQL.New(sql).param("type", "AliyunEBS").param("clusterUuid", host.getClusterUuid()).list();
    }

    // body of runInstall, run inside the async safe aspect
    static final void runInstall_aroundBody2(AliyunEbsPrimaryStorageFactory factory, HostInventory host, String psUuid,
            Completion completion, JoinPoint point) {
        // Asks the storage.primary service that owns psUuid to install TDC on the host. The $3
        // callback maps the reply onto the completion.
        InstallTdcMsg imsg = new InstallTdcMsg();
        imsg.setHost(host);
        imsg.setPrimaryStorageUuid(psUuid);
        factory.bus.makeTargetServiceIdByResourceUuid(imsg, "storage.primary", psUuid);
        factory.bus.send(imsg, new AliyunEbsPrimaryStorageFactory$3(factory, completion, new AsyncBackup[0], completion));
    }

    static final void access$2_aroundBody4(AliyunEbsPrimaryStorageFactory factory, HostInventory host, String psUuid,
            Completion completion, JoinPoint point) {
        // Goes through runInstall, so the install body gets its own async-safe wrapping.
        factory.runInstall(host, psUuid, completion);
    }

    /**
     * Creates the static join-point parts that describe getPrimaryStorageHostShouldMount,
     * runInstall and access$2, with their declaring type, parameter types and names and return
     * type, for the aspects to read.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AliyunEbsPrimaryStorageFactory.java", AliyunEbsPrimaryStorageFactory.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPrimaryStorageHostShouldMount",
                "org.fenlario.aliyun.ebs.storage.primary.AliyunEbsPrimaryStorageFactory",
                "org.fenlario.header.host.HostInventory", "host", "", "java.util.List"), 192);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "runInstall",
                "org.fenlario.aliyun.ebs.storage.primary.AliyunEbsPrimaryStorageFactory",
                "org.fenlario.header.host.HostInventory:java.lang.String:org.fenlario.header.core.Completion",
                "host:psUuid:completion", "", "void"), 198);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$2",
                "org.fenlario.aliyun.ebs.storage.primary.AliyunEbsPrimaryStorageFactory",
                "org.fenlario.aliyun.ebs.storage.primary.AliyunEbsPrimaryStorageFactory:org.fenlario.header.host.HostInventory:java.lang.String:org.fenlario.header.core.Completion",
                "arg0:arg1:arg2:arg3", "", "void"), 198);
    }
}
