/*
 * Serves the messages sent to one NAS mount target, keeping its generic NasMountTargetVO in parent
 * and the Aliyun-specific AliyunNasMountTargetVO with the same uuid in self. handleMessage splits
 * API from local messages, each branch picks a handler by type, and anything else goes back to the
 * bus as unknown. Handlers and the three mount methods run under a LogSafe or AsyncSafe around
 * advice; their work sits in the static *_aroundBody methods, which get the instance as base.
 * Get-remote and update send one SDK message and finish in its callback, while create, add and
 * delete requests are queued on the thread facade's chain.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.aspectj.AbstractDependencyInjectionAspect;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;
import org.fenlario.aliyun.nas.message.APIAddAliyunNasMountTargetMsg;
import org.fenlario.aliyun.nas.message.APICreateAliyunNasMountTargetMsg;
import org.fenlario.aliyun.nas.message.APIGetAliyunNasMountTargetRemoteMsg;
import org.fenlario.aliyun.nas.message.APIGetAliyunNasMountTargetRemoteReply;
import org.fenlario.aliyun.nas.message.APIUpdateAliyunMountTargetMsg;
import org.fenlario.aliyun.nas.message.CreateMountTargetInnerMsg;
import org.fenlario.aliyun.nas.message.DeleteMountTargetInnerMsg;
import org.fenlario.aliyun.nas.message.GetAliyunNasMountTargetMsg;
import org.fenlario.aliyun.nas.message.UpdateAliyunNasMountTargetMsg;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.cascade.CascadeFacade;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.thread.ThreadFacade;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.AsyncSafe;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.LogSafe;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.identity.SessionInventory;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.Message;
import org.fenlario.hybrid.core.HybridUtilsForAliyun;
import org.fenlario.identity.AccountManager;
import org.fenlario.nas.APIDeleteNasMountTargetMsg;
import org.fenlario.nas.APIUpdateNasMountTargetEvent;
import org.fenlario.nas.APIUpdateNasMountTargetMsg;
import org.fenlario.nas.NasFileSystem;
import org.fenlario.nas.NasMountTargetInventory;
import org.fenlario.nas.NasMountTargetVO;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

import static org.fenlario.utils.CollectionDSL.list;

/**
 * Per-mount-target handler. Cloud calls go over the bus to the "aliyun.plugin.sdk" service, routed
 * by this mount target's uuid. Creating, adding and deleting are serialized per file system or per
 * mount target.
 */
@Configurable(preConstruction = true, autowire = Autowire.BY_TYPE, dependencyCheck = true)
public class AliyunNasMountTargetBase implements NasFileSystem {
    private static final CLogger logger = Utils.getLogger(AliyunNasMountTargetBase.class);

    /**
     * Injected before the constructor body runs, which the constructor relies on when it reads
     * self from the database.
     */
    @Autowired
    DatabaseFacade dbf;
    /**
     * Used both to send SDK requests and to hand back unknown messages.
     */
    @Autowired
    CloudBus bus;
    /**
     * Queue for the create, add and delete tasks.
     */
    @Autowired
    protected ThreadFacade thdf;
    @Autowired
    private AccountManager acmgr;
    @Autowired
    protected CascadeFacade casf;

    /**
     * The Aliyun row for this mount target; may be a new, unsaved object when the constructor
     * found none.
     */
    protected AliyunNasMountTargetVO self;
    /**
     * The generic row passed to the constructor; update edits it in memory and getSelfInventory
     * reloads it.
     */
    protected NasMountTargetVO parent;
    // the VPC and vSwitch a new mount target is created in; unset for a classic network
    String vpcId;
    String vSwitchId;
    /**
     * Static join point descriptors, one per advised method, set once by ajc$preClinit; each
     * wrapper passes its own to Factory.makeJP.
     */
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

    static {
        // Fills the descriptors when the class loads, before any wrapper can read them.
        ajc$preClinit();
    }

    /**
     * When no Aliyun row exists for this uuid, an unsaved one is built from the generic row's
     * fields; create or add fills the rest.
     */
    public AliyunNasMountTargetBase(NasMountTargetVO vo) {
        // Woven @Configurable dependency injection: with preConstruction the fields are injected
        // before the constructor body runs.
        if (this.getClass().isAnnotationPresent(Configurable.class)
                && AnnotationBeanConfigurerAspect.ajc$if$bb0(this.getClass().getAnnotation(Configurable.class))) {
            ((AbstractDependencyInjectionAspect) AnnotationBeanConfigurerAspect.aspectOf())
                    .ajc$before$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$1$e854fa65(this);
        }
        parent = vo;
        // The Aliyun row is looked up by the generic row's uuid; the two share one uuid.
        self = dbf.findByUuid(vo.getUuid(), AliyunNasMountTargetVO.class);
        if (self == null) {
            // The access group uuid is not copied here, yet createMount reads it from self, so it
            // must be set on self before createMount runs.
            self = new AliyunNasMountTargetVO();
            self.setUuid(vo.getUuid());
            self.setName(vo.getName());
            self.setDescription(vo.getDescription());
            self.setNasFileSystemUuid(vo.getNasFileSystemUuid());
            // The mount domain copied here is what addMount uses to name its chain.
            self.setMountDomain(vo.getMountDomain());
            self.setType(vo.getType());
        }
    }

    /**
     * Reloads `parent` from the database, so the inventory reflects what was saved.
     */
    final NasMountTargetInventory getSelfInventory() {
        // Only the returned row is fresh; the parent field keeps the object it held.
        return NasMountTargetInventory.valueOf(dbf.reload(parent));
    }

    /**
     * Entry point from the bus: API messages and other messages are dispatched by separate
     * methods.
     */
    @Override
    public void handleMessage(Message msg) {
        if (msg instanceof APIMessage) {
            handleApiMessage((APIMessage) msg);
        } else {
            handleLocalMessage(msg);
        }
    }

    /**
     * An Aliyun update request reaches the generic APIUpdateNasMountTargetMsg branch; its body
     * casts the message to APIUpdateAliyunMountTargetMsg.
     */
    protected void handleApiMessage(APIMessage msg) {
        if (msg instanceof APIGetAliyunNasMountTargetRemoteMsg) {
            handle((APIGetAliyunNasMountTargetRemoteMsg) msg);
        } else if (msg instanceof APICreateAliyunNasMountTargetMsg) {
            handle((APICreateAliyunNasMountTargetMsg) msg);
        } else if (msg instanceof APIAddAliyunNasMountTargetMsg) {
            handle((APIAddAliyunNasMountTargetMsg) msg);
        } else if (msg instanceof APIUpdateNasMountTargetMsg) {
            handle((APIUpdateNasMountTargetMsg) msg);
        } else if (msg instanceof APIDeleteNasMountTargetMsg) {
            handle((APIDeleteNasMountTargetMsg) msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    /**
     * Non-API messages; only the inner create and delete requests are handled, the rest go to the
     * bus as unknown.
     */
    protected void handleLocalMessage(Message msg) {
        if (msg instanceof DeleteMountTargetInnerMsg) {
            handle((DeleteMountTargetInnerMsg) msg);
        } else if (msg instanceof CreateMountTargetInnerMsg) {
            handle((CreateMountTargetInnerMsg) msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    /**
     * Each LogSafe handler builds a join point holding this and msg and hands LogSafeAspect's
     * around advice a closure with the same values; the work runs in handle_aroundBody0.
     */
    @LogSafe
    private void handle(APIGetAliyunNasMountTargetRemoteMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{msg});
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasMountTargetBase$AjcClosure1(new Object[]{this, msg, point}), point);
    }

    /**
     * LogSafe wrapper; the body is handle_aroundBody2.
     */
    @LogSafe
    private void handle(DeleteMountTargetInnerMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{msg});
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasMountTargetBase$AjcClosure3(new Object[]{this, msg, point}), point);
    }

    /**
     * LogSafe wrapper; the body is handle_aroundBody4.
     */
    @LogSafe
    private void handle(CreateMountTargetInnerMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{msg});
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasMountTargetBase$AjcClosure5(new Object[]{this, msg, point}), point);
    }

    /**
     * AsyncSafe variant of the same wrapping; the body is createMount_aroundBody6.
     */
    @AsyncSafe
    private void createMount(String accountUuid, String hostUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{accountUuid, hostUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasMountTargetBase$AjcClosure7(new Object[]{this, accountUuid, hostUuid, completion, point}), point);
    }

    /**
     * LogSafe wrapper; the body is handle_aroundBody8.
     */
    @LogSafe
    private void handle(APICreateAliyunNasMountTargetMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{msg});
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasMountTargetBase$AjcClosure9(new Object[]{this, msg, point}), point);
    }

    /**
     * Same AsyncSafe wrapping; the body is addMount_aroundBody10.
     */
    @AsyncSafe
    private void addMount(String accountUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{accountUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasMountTargetBase$AjcClosure11(new Object[]{this, accountUuid, completion, point}), point);
    }

    /**
     * LogSafe wrapper; the body is handle_aroundBody12.
     */
    @LogSafe
    private void handle(APIAddAliyunNasMountTargetMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{msg});
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasMountTargetBase$AjcClosure13(new Object[]{this, msg, point}), point);
    }

    /**
     * LogSafe wrapper; the body is handle_aroundBody14.
     */
    @LogSafe
    private void handle(APIUpdateNasMountTargetMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{msg});
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasMountTargetBase$AjcClosure15(new Object[]{this, msg, point}), point);
    }

    /**
     * Same AsyncSafe wrapping; the body is deleteMount_aroundBody16.
     */
    @AsyncSafe
    private void deleteMount(SessionInventory session, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, new Object[]{session, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasMountTargetBase$AjcClosure17(new Object[]{this, session, completion, point}), point);
    }

    /**
     * LogSafe wrapper; the body is handle_aroundBody18.
     */
    @LogSafe
    private void handle(APIDeleteNasMountTargetMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{msg});
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasMountTargetBase$AjcClosure19(new Object[]{this, msg, point}), point);
    }

    /**
     * Static route for nested classes to reach the private deleteMount. It goes through
     * AsyncSafeAspect's advice and then calls deleteMount, whose own wrapper applies the advice
     * again, so each call passes the advice twice.
     */
    static void access$2(AliyunNasMountTargetBase base, SessionInventory session, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_10, null, null, new Object[]{base, session, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasMountTargetBase$AjcClosure21(new Object[]{base, session, completion, point}), point);
    }

    /**
     * Runs inside the advice; base is the instance the route was called for.
     */
    static final void access$2_aroundBody20(AliyunNasMountTargetBase base, SessionInventory session, Completion completion, JoinPoint point) {
        base.deleteMount(session, completion);
    }

    /**
     * Same pattern for createMount: the advice runs here and again inside createMount.
     */
    static void access$5(AliyunNasMountTargetBase base, String accountUuid, String hostUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_11, null, null, new Object[]{base, accountUuid, hostUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasMountTargetBase$AjcClosure23(new Object[]{base, accountUuid, hostUuid, completion, point}), point);
    }

    /**
     * Runs inside the advice and calls the private createMount on base.
     */
    static final void access$5_aroundBody22(AliyunNasMountTargetBase base, String accountUuid, String hostUuid, Completion completion, JoinPoint point) {
        base.createMount(accountUuid, hostUuid, completion);
    }

    /**
     * Same pattern for addMount, with the advice applied twice.
     */
    static void access$9(AliyunNasMountTargetBase base, String accountUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_12, null, null, new Object[]{base, accountUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasMountTargetBase$AjcClosure25(new Object[]{base, accountUuid, completion, point}), point);
    }

    /**
     * Runs inside the advice and calls the private addMount on base.
     */
    static final void access$9_aroundBody24(AliyunNasMountTargetBase base, String accountUuid, Completion completion, JoinPoint point) {
        base.addMount(accountUuid, completion);
    }

    /**
     * Reads the file system from the request's nasFSUuid rather than from self, so the query may
     * concern a file system this mount target does not belong to.
     */
    static final void handle_aroundBody0(AliyunNasMountTargetBase base, APIGetAliyunNasMountTargetRemoteMsg msg, JoinPoint point) {
        // The empty reply travels to the callback together with msg.
        APIGetAliyunNasMountTargetRemoteReply areply = new APIGetAliyunNasMountTargetRemoteReply();
        // The file system row must exist: its data center gives the region id and its fileSystemId
        // names the file system to the cloud.
        AliyunNasFileSystemVO nvo = base.dbf.findByUuid(msg.getNasFSUuid(), AliyunNasFileSystemVO.class);

        GetAliyunNasMountTargetMsg gmsg = new GetAliyunNasMountTargetMsg();
        // The cloud call runs under the requesting session's account.
        gmsg.setAccountUuid(msg.getSession().getAccountUuid());
        gmsg.setRegionId(HybridUtilsForAliyun.getRegionIdFromDcUuid(nvo.getDataCenterUuid()));
        gmsg.setFileSystemId(nvo.getFileSystemId());
        // The domain is copied only when given.
        if (msg.getMountDomain() != null) {
            gmsg.setMountDomain(msg.getMountDomain());
        }
        // Sets the destination on gmsg, so it has to precede send.
        base.bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", base.self.getUuid());
        base.bus.send(gmsg, new AliyunNasMountTargetBase$1(base, msg, new AsyncBackup[0], areply, msg));
    }

    static final void handle_aroundBody2(AliyunNasMountTargetBase base, DeleteMountTargetInnerMsg msg, JoinPoint point) {
        // Queued on the thread facade's chain instead of running inline; the task receives msg.
        base.thdf.chainSubmit(new AliyunNasMountTargetBase$2(base, msg, new AsyncBackup[0], msg));
    }

    static final void handle_aroundBody4(AliyunNasMountTargetBase base, CreateMountTargetInnerMsg msg, JoinPoint point) {
        // Same queuing for the inner create request.
        base.thdf.chainSubmit(new AliyunNasMountTargetBase$3(base, msg, new AsyncBackup[0], msg));
    }

    /**
     * Runs a two-step flow chain for this mount target in its file system; completion is handed
     * only to the chain's done and error handlers.
     */
    static final void createMount_aroundBody6(AliyunNasMountTargetBase base, String accountUuid, String hostUuid, Completion completion, JoinPoint point) {
        // Loads the file system and access group rows fresh for every call; the region id again
        // comes from the file system's data center.
        AliyunNasFileSystemVO nvo = base.dbf.findByUuid(base.self.getNasFileSystemUuid(), AliyunNasFileSystemVO.class);
        AliyunNasAccessGroupVO gvo = base.dbf.findByUuid(base.self.getAccessGroupUuid(), AliyunNasAccessGroupVO.class);
        String regionId = HybridUtilsForAliyun.getRegionIdFromDcUuid(nvo.getDataCenterUuid());

        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        // The chain name carries the file system uuid, for example
        // create-nas-mount-target-in-filesystem-fs1 for a file system with uuid fs1.
        chain.setName(String.format("create-nas-mount-target-in-filesystem-%s", nvo.getUuid()));
        // Steps run in the order added: the first is given the account, region, file system and
        // access group, the second only the host uuid. Both the done and the error handler hold
        // completion, and nothing runs until start.
        chain.then(new AliyunNasMountTargetBase$4(base, accountUuid, regionId, nvo, gvo));
        chain.then(new AliyunNasMountTargetBase$5(base, hostUuid));
        chain.done(new AliyunNasMountTargetBase$6(base, completion, new AsyncBackup[0], completion))
                .error(new AliyunNasMountTargetBase$7(base, completion, new AsyncBackup[0], completion)).start();
    }

    static final void handle_aroundBody8(AliyunNasMountTargetBase base, APICreateAliyunNasMountTargetMsg msg, JoinPoint point) {
        // Queued like the other create, add and delete requests.
        base.thdf.chainSubmit(new AliyunNasMountTargetBase$8(base, msg, new AsyncBackup[0], msg));
    }

    /**
     * Runs a two-step flow chain that adds a mount target known by self's mount domain; as in
     * createMount, completion reaches only the done and error handlers.
     */
    static final void addMount_aroundBody10(AliyunNasMountTargetBase base, String accountUuid, Completion completion, JoinPoint point) {
        // Unlike createMount no access group is loaded; the steps get only the account, region and
        // file system.
        AliyunNasFileSystemVO nvo = base.dbf.findByUuid(base.self.getNasFileSystemUuid(), AliyunNasFileSystemVO.class);
        String regionId = HybridUtilsForAliyun.getRegionIdFromDcUuid(nvo.getDataCenterUuid());

        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        // Named by self's mount domain, for example add-nas-mount-target-abc when the domain is
        // abc.
        chain.setName(String.format("add-nas-mount-target-%s", base.self.getMountDomain()));
        chain.then(new AliyunNasMountTargetBase$9(base, accountUuid, regionId, nvo));
        chain.then(new AliyunNasMountTargetBase$10(base, nvo, accountUuid));
        // Unlike create, the done handler also gets the account uuid.
        chain.done(new AliyunNasMountTargetBase$11(base, completion, new AsyncBackup[0], accountUuid, completion))
                .error(new AliyunNasMountTargetBase$12(base, completion, new AsyncBackup[0], completion)).start();
    }

    static final void handle_aroundBody12(AliyunNasMountTargetBase base, APIAddAliyunNasMountTargetMsg msg, JoinPoint point) {
        // Queued on the thread facade's chain; the task receives msg.
        base.thdf.chainSubmit(new AliyunNasMountTargetBase$13(base, msg, new AsyncBackup[0], msg));
    }

    /**
     * Applies name and description to both rows in memory, then sends one update to the cloud with
     * the new access group; it is not queued on the chain.
     */
    static final void handle_aroundBody14(AliyunNasMountTargetBase base, APIUpdateNasMountTargetMsg msg, JoinPoint point) {
        // Built with the request id so it answers this request.
        APIUpdateNasMountTargetEvent evt = new APIUpdateNasMountTargetEvent(msg.getId());
        // name and description only change the local row; the self row carries them too, since it
        // is saved after the parent row
        if (msg.getName() != null) {
            // Null fields leave both rows unchanged, so a request can change just one of the two.
            base.parent.setName(msg.getName());
            base.self.setName(msg.getName());
        }
        if (msg.getDescription() != null) {
            base.parent.setDescription(msg.getDescription());
            base.self.setDescription(msg.getDescription());
        }
        // The file system row supplies region and fileSystemId; the mount target is named to the
        // cloud by self's mount domain.
        AliyunNasFileSystemVO nvo = base.dbf.findByUuid(base.self.getNasFileSystemUuid(), AliyunNasFileSystemVO.class);
        // The access group is the one in the request, not the current one on self; the cast fails
        // with ClassCastException for an update message of any other type.
        AliyunNasAccessGroupVO gvo = base.dbf.findByUuid(((APIUpdateAliyunMountTargetMsg) msg).getAccessGroupUuid(), AliyunNasAccessGroupVO.class);

        UpdateAliyunNasMountTargetMsg umsg = new UpdateAliyunNasMountTargetMsg();
        // Account comes from the session, as in the get request.
        umsg.setAccountUuid(msg.getSession().getAccountUuid());
        umsg.setRegionId(HybridUtilsForAliyun.getRegionIdFromDcUuid(nvo.getDataCenterUuid()));
        umsg.setFileSystemId(nvo.getFileSystemId());
        // The mount domain is taken from self, not from the request.
        umsg.setMountDomain(base.self.getMountDomain());
        // The group is sent by name, the only key the cloud knows it by.
        umsg.setGroupName(gvo.getName());
        base.bus.makeTargetServiceIdByResourceUuid(umsg, "aliyun.plugin.sdk", base.self.getUuid());
        base.bus.send(umsg, new AliyunNasMountTargetBase$14(base, msg, new AsyncBackup[0], msg, evt));
    }

    /**
     * Runs a four-step flow chain that removes this mount target, in the order the steps are
     * added; session reaches only the second step.
     */
    static final void deleteMount_aroundBody16(AliyunNasMountTargetBase base, SessionInventory session, Completion completion, JoinPoint point) {
        // The issuer is the simple class name "AliyunNasMountTargetVO"; every step gets this
        // issuer and the same one-element inventory list built from self.
        String issuer = AliyunNasMountTargetVO.class.getSimpleName();
        List<AliyunNasMountTargetInventory> ctx = AliyunNasMountTargetInventory.valueOf1(list(base.self));
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("delete-nas-mount-target-%s", base.self.getUuid()));
        chain.then(new AliyunNasMountTargetBase$15(base, issuer, ctx));
        chain.then(new AliyunNasMountTargetBase$16(base, issuer, ctx, session));
        chain.then(new AliyunNasMountTargetBase$17(base, issuer, ctx));
        chain.then(new AliyunNasMountTargetBase$18(base, issuer, ctx));
        // Done and error handlers both hold completion; start launches the chain.
        chain.done(new AliyunNasMountTargetBase$19(base, completion, new AsyncBackup[0], completion))
                .error(new AliyunNasMountTargetBase$20(base, completion, new AsyncBackup[0], completion)).start();
    }

    static final void handle_aroundBody18(AliyunNasMountTargetBase base, APIDeleteNasMountTargetMsg msg, JoinPoint point) {
        // Queued on the thread facade's chain; the task receives msg.
        base.thdf.chainSubmit(new AliyunNasMountTargetBase$21(base, msg, new AsyncBackup[0], msg));
    }

    /**
     * Builds one static join point descriptor per advised method from its name, declaring class,
     * parameter types, parameter names and return type; the three access$ routes get their own
     * descriptors alongside the handlers.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AliyunNasMountTargetBase.java", AliyunNasMountTargetBase.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", "org.fenlario.aliyun.nas.filesystem.AliyunNasMountTargetBase",
                "org.fenlario.aliyun.nas.message.APIGetAliyunNasMountTargetRemoteMsg", "msg", "", "void"), 120);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", "org.fenlario.aliyun.nas.filesystem.AliyunNasMountTargetBase",
                "org.fenlario.aliyun.nas.message.DeleteMountTargetInnerMsg", "msg", "", "void"), 143);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", "org.fenlario.aliyun.nas.filesystem.AliyunNasMountTargetBase",
                "org.fenlario.aliyun.nas.message.CreateMountTargetInnerMsg", "msg", "", "void"), 176);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createMount", "org.fenlario.aliyun.nas.filesystem.AliyunNasMountTargetBase",
                "java.lang.String:java.lang.String:org.fenlario.header.core.Completion", "accountUuid:hostUuid:completion", "", "void"), 216);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", "org.fenlario.aliyun.nas.filesystem.AliyunNasMountTargetBase",
                "org.fenlario.aliyun.nas.message.APICreateAliyunNasMountTargetMsg", "msg", "", "void"), 320);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addMount", "org.fenlario.aliyun.nas.filesystem.AliyunNasMountTargetBase",
                "java.lang.String:org.fenlario.header.core.Completion", "accountUuid:completion", "", "void"), 372);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", "org.fenlario.aliyun.nas.filesystem.AliyunNasMountTargetBase",
                "org.fenlario.aliyun.nas.message.APIAddAliyunNasMountTargetMsg", "msg", "", "void"), 458);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", "org.fenlario.aliyun.nas.filesystem.AliyunNasMountTargetBase",
                "org.fenlario.nas.APIUpdateNasMountTargetMsg", "msg", "", "void"), 500);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deleteMount", "org.fenlario.aliyun.nas.filesystem.AliyunNasMountTargetBase",
                "org.fenlario.header.identity.SessionInventory:org.fenlario.header.core.Completion", "session:completion", "", "void"), 537);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", "org.fenlario.aliyun.nas.filesystem.AliyunNasMountTargetBase",
                "org.fenlario.nas.APIDeleteNasMountTargetMsg", "msg", "", "void"), 640);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$2", "org.fenlario.aliyun.nas.filesystem.AliyunNasMountTargetBase",
                "org.fenlario.aliyun.nas.filesystem.AliyunNasMountTargetBase:org.fenlario.header.identity.SessionInventory:org.fenlario.header.core.Completion", "arg0:arg1:arg2", "", "void"), 143);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$5", "org.fenlario.aliyun.nas.filesystem.AliyunNasMountTargetBase",
                "org.fenlario.aliyun.nas.filesystem.AliyunNasMountTargetBase:java.lang.String:java.lang.String:org.fenlario.header.core.Completion", "arg0:arg1:arg2:arg3", "", "void"), 176);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$9", "org.fenlario.aliyun.nas.filesystem.AliyunNasMountTargetBase",
                "org.fenlario.aliyun.nas.filesystem.AliyunNasMountTargetBase:java.lang.String:org.fenlario.header.core.Completion", "arg0:arg1:arg2", "", "void"), 458);
    }
}
