/*
 * Handles API and internal messages for Aliyun NAS access groups and their rules, covering group
 * create, add, update and delete, rule create and delete, and a lookup of groups on the remote
 * side. handleMessage splits API messages from local ones, and each type goes to its own private
 * handle method. That method runs under LogSafe around advice and either submits a task through
 * thdf.chainSubmit or, for the remote lookup, sends a bus request at once. The group and rule
 * operations run under AsyncSafe advice and either send one request to the aliyun.plugin.sdk
 * service or start a FlowChain whose steps run in the order added, reporting through a Completion.
 * Every advised method builds its JoinPoint from a static part that ajc$preClinit fills when the
 * class loads.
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
import org.fenlario.aliyun.nas.message.APIAddAliyunNasAccessGroupMsg;
import org.fenlario.aliyun.nas.message.APICreateAliyunNasAccessGroupMsg;
import org.fenlario.aliyun.nas.message.APICreateAliyunNasAccessGroupRuleMsg;
import org.fenlario.aliyun.nas.message.APIDeleteAliyunNasAccessGroupMsg;
import org.fenlario.aliyun.nas.message.APIDeleteAliyunNasAccessGroupRuleMsg;
import org.fenlario.aliyun.nas.message.APIGetAliyunNasAccessGroupRemoteMsg;
import org.fenlario.aliyun.nas.message.APIGetAliyunNasAccessGroupRemoteReply;
import org.fenlario.aliyun.nas.message.APIUpdateAliyunNasAccessGroupEvent;
import org.fenlario.aliyun.nas.message.APIUpdateAliyunNasAccessGroupMsg;
import org.fenlario.aliyun.nas.message.CreateAliyunNasAccessGroupRuleMsg;
import org.fenlario.aliyun.nas.message.CreateNasAccessGroupInnerMsg;
import org.fenlario.aliyun.nas.message.GetAliyunNasAccessGroupMsg;
import org.fenlario.aliyun.nas.message.UpdateAliyunNasAccessGroupMsg;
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
import org.fenlario.header.message.APIDeleteMessage;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.Message;
import org.fenlario.hybrid.core.HybridUtilsForAliyun;
import org.fenlario.identity.AccountManager;
import org.fenlario.nas.NasFileSystem;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

import static org.fenlario.utils.CollectionDSL.list;

@Configurable(preConstruction = true, autowire = Autowire.BY_TYPE, dependencyCheck = true)
public class AliyunNasBase implements NasFileSystem {
    private static final CLogger logger = Utils.getLogger(AliyunNasBase.class);

    /**
     * Loads group and rule records by uuid; updateGroup and createGroupRule read the stored group
     * from it before building their remote requests.
     */
    @Autowired
    DatabaseFacade dbf;
    /**
     * Carries every outbound request to the aliyun.plugin.sdk service, publishes the update event
     * when nothing is sent remotely, and rejects message types no handler matches.
     */
    @Autowired
    CloudBus bus;
    /**
     * Each handle method that queues work passes its task to chainSubmit, so the handler returns
     * before the work runs and the reply comes from that task.
     */
    @Autowired
    protected ThreadFacade thdf;
    @Autowired
    private AccountManager acmgr;
    @Autowired
    protected CascadeFacade casf;
    /**
     * The twenty static parts are set once in ajc$preClinit: parts 0 to 13 describe the fourteen
     * private advised methods and parts 14 to 19 describe the static access$ entry points; each is
     * passed to Factory.makeJP on every call.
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
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;

    static {
        // Must run when the class loads, before any advised method builds a JoinPoint, or makeJP
        // would receive a null static part.
        ajc$preClinit();
    }

    // Woven @Configurable dependency injection: with preConstruction the fields are injected
    // before the constructor body runs.
    public AliyunNasBase() {
        // getClass() checks the runtime class, so a subclass is injected here only if it carries
        // its own @Configurable annotation and the aspect's condition on that annotation holds.
        if (this.getClass().isAnnotationPresent(Configurable.class)
                && AnnotationBeanConfigurerAspect.ajc$if$bb0(this.getClass().getAnnotation(Configurable.class))) {
            ((AbstractDependencyInjectionAspect) AnnotationBeanConfigurerAspect.aspectOf())
                    .ajc$before$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$1$e854fa65(this);
        }
    }

    /**
     * Splits on message kind: anything that is an APIMessage goes to handleApiMessage, and every
     * other message goes to handleLocalMessage.
     */
    public void handleMessage(Message msg) {
        if (msg instanceof APIMessage) {
            handleApiMessage((APIMessage) msg);
        } else {
            handleLocalMessage(msg);
        }
    }

    /**
     * Seven API message types each map to one overloaded handle method; any other API message is
     * handed to bus.dealWithUnknownMessage, so a new type must be added here to be served.
     */
    protected void handleApiMessage(APIMessage msg) {
        if (msg instanceof APICreateAliyunNasAccessGroupMsg) {
            handle((APICreateAliyunNasAccessGroupMsg) msg);
        } else if (msg instanceof APIDeleteAliyunNasAccessGroupMsg) {
            handle((APIDeleteAliyunNasAccessGroupMsg) msg);
        } else if (msg instanceof APIGetAliyunNasAccessGroupRemoteMsg) {
            handle((APIGetAliyunNasAccessGroupRemoteMsg) msg);
        } else if (msg instanceof APIAddAliyunNasAccessGroupMsg) {
            handle((APIAddAliyunNasAccessGroupMsg) msg);
        } else if (msg instanceof APIDeleteAliyunNasAccessGroupRuleMsg) {
            handle((APIDeleteAliyunNasAccessGroupRuleMsg) msg);
        } else if (msg instanceof APICreateAliyunNasAccessGroupRuleMsg) {
            handle((APICreateAliyunNasAccessGroupRuleMsg) msg);
        } else if (msg instanceof APIUpdateAliyunNasAccessGroupMsg) {
            handle((APIUpdateAliyunNasAccessGroupMsg) msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    /**
     * CreateNasAccessGroupInnerMsg is the only local message served; all others go to
     * dealWithUnknownMessage.
     */
    protected void handleLocalMessage(Message msg) {
        if (msg instanceof CreateNasAccessGroupInnerMsg) {
            handle((CreateNasAccessGroupInnerMsg) msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    /**
     * The body lives in updateGroup_aroundBody0; this wrapper builds a JoinPoint holding the
     * instance and arguments and hands a closure carrying the same values to the AsyncSafe around
     * advice, which decides when the body runs.
     */
    @AsyncSafe
    private void updateGroup(APIUpdateAliyunNasAccessGroupMsg msg, Completion completion) {
        // The JoinPoint pairs static part 0 with this call's receiver and arguments, so the advice
        // sees the real msg and completion.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{msg, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasBase$AjcClosure1(new Object[]{this, msg, completion, point}), point);
    }

    /**
     * Runs handle_aroundBody2 through the LogSafe around advice; the closure carries msg and the
     * JoinPoint so the advice can proceed into the body.
     */
    @LogSafe
    private void handle(APIUpdateAliyunNasAccessGroupMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{msg});
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasBase$AjcClosure3(new Object[]{this, msg, point}), point);
    }

    /**
     * Wraps createGroupRule_aroundBody4 in AsyncSafe advice, passing the rule record, account uuid
     * and completion through the closure.
     */
    @AsyncSafe
    private void createGroupRule(AliyunNasAccessRuleVO vo, String accountUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{vo, accountUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasBase$AjcClosure5(new Object[]{this, vo, accountUuid, completion, point}), point);
    }

    /**
     * Runs handle_aroundBody6 under LogSafe advice using static part 3.
     */
    @LogSafe
    private void handle(APICreateAliyunNasAccessGroupRuleMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{msg});
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasBase$AjcClosure7(new Object[]{this, msg, point}), point);
    }

    /**
     * Wraps deleteGroupRule_aroundBody8 in AsyncSafe advice; the session and deletion mode travel
     * in the closure because the body decides on the remote step from the mode.
     */
    @AsyncSafe
    private void deleteGroupRule(AliyunNasAccessRuleVO vo, SessionInventory session, APIDeleteMessage.DeletionMode mode, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{vo, session, mode, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasBase$AjcClosure9(new Object[]{this, vo, session, mode, completion, point}), point);
    }

    /**
     * Runs handle_aroundBody10 under LogSafe advice using static part 5.
     */
    @LogSafe
    private void handle(APIDeleteAliyunNasAccessGroupRuleMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{msg});
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasBase$AjcClosure11(new Object[]{this, msg, point}), point);
    }

    /**
     * Matches "vpc" ignoring case, so "VPC" or "Vpc" give VPC; "classic" or any other text gives
     * Classic. A null type throws NullPointerException from equalsIgnoreCase.
     */
    final AliyunAccessGroupType getType(String type) {
        if (type.equalsIgnoreCase("vpc")) {
            return AliyunAccessGroupType.VPC;
        } else {
            return AliyunAccessGroupType.Classic;
        }
    }

    /**
     * Wraps addGroup_aroundBody12 in AsyncSafe advice using static part 6.
     */
    @AsyncSafe
    private void addGroup(AliyunNasAccessGroupVO vo, String accountUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{vo, accountUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasBase$AjcClosure13(new Object[]{this, vo, accountUuid, completion, point}), point);
    }

    /**
     * Runs handle_aroundBody14 under LogSafe advice using static part 7.
     */
    @LogSafe
    private void handle(APIAddAliyunNasAccessGroupMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{msg});
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasBase$AjcClosure15(new Object[]{this, msg, point}), point);
    }

    /**
     * Runs handle_aroundBody16 under LogSafe advice; unlike the other handlers its body sends a
     * bus request directly instead of submitting a chain task.
     */
    @LogSafe
    private void handle(APIGetAliyunNasAccessGroupRemoteMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, new Object[]{msg});
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasBase$AjcClosure17(new Object[]{this, msg, point}), point);
    }

    /**
     * Serves the one local message type, running handle_aroundBody18 under LogSafe advice.
     */
    @LogSafe
    private void handle(CreateNasAccessGroupInnerMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{msg});
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasBase$AjcClosure19(new Object[]{this, msg, point}), point);
    }

    /**
     * Wraps deleteGroup_aroundBody20 in AsyncSafe advice using static part 10.
     */
    @AsyncSafe
    private void deleteGroup(AliyunNasAccessGroupVO vo, SessionInventory session, APIDeleteMessage.DeletionMode mode, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, new Object[]{vo, session, mode, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasBase$AjcClosure21(new Object[]{this, vo, session, mode, completion, point}), point);
    }

    /**
     * Runs handle_aroundBody22 under LogSafe advice using static part 11.
     */
    @LogSafe
    private void handle(APIDeleteAliyunNasAccessGroupMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{msg});
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasBase$AjcClosure23(new Object[]{this, msg, point}), point);
    }

    /**
     * Wraps createGroup_aroundBody24 in AsyncSafe advice using static part 12.
     */
    @AsyncSafe
    private void createGroup(AliyunNasAccessGroupVO vo, String accountUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, new Object[]{vo, accountUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasBase$AjcClosure25(new Object[]{this, vo, accountUuid, completion, point}), point);
    }

    /**
     * Runs handle_aroundBody26 under LogSafe advice using static part 13.
     */
    @LogSafe
    private void handle(APICreateAliyunNasAccessGroupMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, new Object[]{msg});
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasBase$AjcClosure27(new Object[]{this, msg, point}), point);
    }

    /**
     * Static entry point that takes the instance as its first argument and calls the private
     * updateGroup. The JoinPoint has null this and target because the method is static. A call
     * through here passes AsyncSafe advice twice: once around this method and again around
     * updateGroup.
     */
    static void access$2(AliyunNasBase base, APIUpdateAliyunNasAccessGroupMsg msg, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_14, null, null, new Object[]{base, msg, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasBase$AjcClosure29(new Object[]{base, msg, completion, point}), point);
    }

    /**
     * Closure body for access$2: forwards to updateGroup, which runs its own advice before
     * reaching updateGroup_aroundBody0.
     */
    static final void access$2_aroundBody28(AliyunNasBase base, APIUpdateAliyunNasAccessGroupMsg msg, Completion completion, JoinPoint point) {
        base.updateGroup(msg, completion);
    }

    /**
     * Static entry point for createGroupRule, advised with static part 15; the instance travels as
     * an argument.
     */
    static void access$3(AliyunNasBase base, AliyunNasAccessRuleVO vo, String accountUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_15, null, null, new Object[]{base, vo, accountUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasBase$AjcClosure31(new Object[]{base, vo, accountUuid, completion, point}), point);
    }

    /**
     * Forwards to createGroupRule on the given instance.
     */
    static final void access$3_aroundBody30(AliyunNasBase base, AliyunNasAccessRuleVO vo, String accountUuid, Completion completion, JoinPoint point) {
        base.createGroupRule(vo, accountUuid, completion);
    }

    /**
     * Static entry point for deleteGroupRule, advised with static part 16, passing session and
     * mode through unchanged.
     */
    static void access$4(AliyunNasBase base, AliyunNasAccessRuleVO vo, SessionInventory session, APIDeleteMessage.DeletionMode mode, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_16, null, null, new Object[]{base, vo, session, mode, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasBase$AjcClosure33(new Object[]{base, vo, session, mode, completion, point}), point);
    }

    static final void access$4_aroundBody32(AliyunNasBase base, AliyunNasAccessRuleVO vo, SessionInventory session, APIDeleteMessage.DeletionMode mode, Completion completion, JoinPoint point) {
        base.deleteGroupRule(vo, session, mode, completion);
    }

    /**
     * Static entry point for addGroup, advised with static part 17.
     */
    static void access$6(AliyunNasBase base, AliyunNasAccessGroupVO vo, String accountUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_17, null, null, new Object[]{base, vo, accountUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasBase$AjcClosure35(new Object[]{base, vo, accountUuid, completion, point}), point);
    }

    static final void access$6_aroundBody34(AliyunNasBase base, AliyunNasAccessGroupVO vo, String accountUuid, Completion completion, JoinPoint point) {
        base.addGroup(vo, accountUuid, completion);
    }

    /**
     * Static entry point for createGroup, advised with static part 18.
     */
    static void access$7(AliyunNasBase base, AliyunNasAccessGroupVO vo, String accountUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_18, null, null, new Object[]{base, vo, accountUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasBase$AjcClosure37(new Object[]{base, vo, accountUuid, completion, point}), point);
    }

    static final void access$7_aroundBody36(AliyunNasBase base, AliyunNasAccessGroupVO vo, String accountUuid, Completion completion, JoinPoint point) {
        base.createGroup(vo, accountUuid, completion);
    }

    /**
     * Static entry point for deleteGroup, advised with static part 19.
     */
    static void access$8(AliyunNasBase base, AliyunNasAccessGroupVO vo, SessionInventory session, APIDeleteMessage.DeletionMode mode, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_19, null, null, new Object[]{base, vo, session, mode, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasBase$AjcClosure39(new Object[]{base, vo, session, mode, completion, point}), point);
    }

    static final void access$8_aroundBody38(AliyunNasBase base, AliyunNasAccessGroupVO vo, SessionInventory session, APIDeleteMessage.DeletionMode mode, Completion completion, JoinPoint point) {
        base.deleteGroup(vo, session, mode, completion);
    }

    /**
     * The event is created up front with the request id so either branch can use it. When a
     * description is given, one UpdateAliyunNasAccessGroupMsg is sent and the callback gets vo,
     * msg, evt and completion to finish the work. Without one, the event is published and the
     * completion succeeds at once, with no remote request and no database write here. For example,
     * a message with a description yields one bus send, and a message without one yields one
     * publish.
     */
    static final void updateGroup_aroundBody0(AliyunNasBase self, APIUpdateAliyunNasAccessGroupMsg msg, Completion completion, JoinPoint point) {
        APIUpdateAliyunNasAccessGroupEvent evt = new APIUpdateAliyunNasAccessGroupEvent(msg.getId());
        // The stored group supplies the name and data center that the request does not carry.
        AliyunNasAccessGroupVO vo = self.dbf.findByUuid(msg.getUuid(), AliyunNasAccessGroupVO.class);
        // only the description is pushed to the remote side
        if (msg.getDescription() != null) {
            UpdateAliyunNasAccessGroupMsg umsg = new UpdateAliyunNasAccessGroupMsg();
            umsg.setDescription(msg.getDescription());
            // The remote group is named from the stored record, not from anything in msg.
            umsg.setName(vo.getName());
            // The region is derived from the group's data center uuid, so a group whose data
            // center has no region mapping cannot be routed correctly.
            umsg.setRegionId(HybridUtilsForAliyun.getRegionIdFromDcUuid(vo.getDataCenterUuid()));
            umsg.setAccountUuid(msg.getSession().getAccountUuid());
            // Picks the target service id from the group's uuid in msg; createGroupRule keys on
            // the rule uuid instead.
            self.bus.makeTargetServiceIdByResourceUuid(umsg, "aliyun.plugin.sdk", msg.getUuid());
            self.bus.send(umsg, new AliyunNasBase$1(self, completion, new AsyncBackup[0], vo, msg, evt, completion));
        } else {
            self.bus.publish(evt);
            completion.success();
        }
    }

    /**
     * Submits the update as a chain task and returns; that task, given msg, produces the reply.
     */
    static final void handle_aroundBody2(AliyunNasBase self, APIUpdateAliyunNasAccessGroupMsg msg, JoinPoint point) {
        self.thdf.chainSubmit(new AliyunNasBase$2(self, msg, new AsyncBackup[0], msg));
    }

    /**
     * A rule has no data center of its own, so the parent group is loaded by the rule's access
     * group uuid and supplies both the group name and the region. The rule's source CIDR, access
     * type, user access and priority are copied into one CreateAliyunNasAccessGroupRuleMsg, and
     * the callback receives the rule and account uuid.
     */
    static final void createGroupRule_aroundBody4(AliyunNasBase self, AliyunNasAccessRuleVO vo, String accountUuid, Completion completion, JoinPoint point) {
        AliyunNasAccessGroupVO gvo = self.dbf.findByUuid(vo.getAccessGroupUuid(), AliyunNasAccessGroupVO.class);
        CreateAliyunNasAccessGroupRuleMsg cmsg = new CreateAliyunNasAccessGroupRuleMsg();
        cmsg.setAccessGroupName(gvo.getName());
        cmsg.setSourceCidrIp(vo.getSourceCidr());
        // The enum constant's name is sent as the read/write access type, so renaming a constant
        // changes what the remote side receives.
        cmsg.setRwAccessType(vo.getRule().name());
        cmsg.setUserAccessType(vo.getUserAccess());
        cmsg.setPriority(vo.getPriority());
        cmsg.setRegionId(HybridUtilsForAliyun.getRegionIdFromDcUuid(gvo.getDataCenterUuid()));
        cmsg.setAccountUuid(accountUuid);

        // Routes by the rule's uuid rather than the group's.
        self.bus.makeTargetServiceIdByResourceUuid(cmsg, "aliyun.plugin.sdk", vo.getUuid());
        self.bus.send(cmsg, new AliyunNasBase$3(self, completion, new AsyncBackup[0], vo, accountUuid, completion));
    }

    /**
     * Submits rule creation as a chain task carrying msg.
     */
    static final void handle_aroundBody6(AliyunNasBase self, APICreateAliyunNasAccessGroupRuleMsg msg, JoinPoint point) {
        self.thdf.chainSubmit(new AliyunNasBase$4(self, msg, new AsyncBackup[0], msg));
    }

    /**
     * The issuer name and a one-element inventory list are the context shared by every step. Steps
     * run in the order added: the first step, the remote step only in Enforcing mode, DeleteFlow,
     * then CleanupFlow. Any other mode gives three steps instead of four. On success the
     * completion handler finishes; on error the error handler receives the same completion.
     */
    static final void deleteGroupRule_aroundBody8(AliyunNasBase self, AliyunNasAccessRuleVO vo, SessionInventory session,
                                                 APIDeleteMessage.DeletionMode mode, Completion completion, JoinPoint point) {
        String issuer = AliyunNasAccessRuleVO.class.getSimpleName();
        List<AliyunNasAccessRuleInventory> ctx = AliyunNasAccessRuleInventory.valueOf(list(vo));
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        // The chain name includes the rule uuid, so each deletion has a distinct name.
        chain.setName(String.format("delete-aliyun-nas-access-group-rule-%s", vo.getUuid()));
        chain.then(new AliyunNasBase$5(self, issuer, ctx));
        // the rule is removed on the remote side only in enforcing mode
        if (mode == APIDeleteMessage.DeletionMode.Enforcing) {
            chain.then(new AliyunNasBase$6(self, issuer, ctx, session));
        }
        // Deletion and cleanup come after the optional remote step, so in Enforcing mode the
        // remote removal is attempted before the record is deleted.
        chain.then(new DeleteFlow(self, issuer, ctx));
        chain.then(new CleanupFlow(self, issuer, ctx));
        chain.done(new CompletionFlowDoneHandler(self, completion, new AsyncBackup[0], completion))
                .error(new AliyunNasBase$10(self, completion, new AsyncBackup[0], completion)).start();
    }

    /**
     * Submits rule deletion as a chain task carrying msg.
     */
    static final void handle_aroundBody10(AliyunNasBase self, APIDeleteAliyunNasAccessGroupRuleMsg msg, JoinPoint point) {
        self.thdf.chainSubmit(new AliyunNasBase$11(self, msg, new AsyncBackup[0], msg));
    }

    /**
     * Two steps run in order: the first gets the existed flag along with account, region and vo,
     * then GetAccessRuleFlow. Completion is reported through AccessRuleDoneHandler, or
     * AccessGroupErrorHandler on failure; unlike the other chains, neither receives an AsyncBackup
     * array.
     */
    static final void addGroup_aroundBody12(AliyunNasBase self, AliyunNasAccessGroupVO vo, String accountUuid, Completion completion, JoinPoint point) {
        // a group that already has a create date was stored before and is kept on rollback
        boolean existed = (vo.getCreateDate() != null);
        // The region is computed once and shared by both steps so they address the same region.
        String regionId = HybridUtilsForAliyun.getRegionIdFromDcUuid(vo.getDataCenterUuid());

        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("add-aliyun-nas-access-group-%s", vo.getName()));
        chain.then(new AliyunNasBase$12(self, accountUuid, regionId, vo, existed));
        chain.then(new GetAccessRuleFlow(self, accountUuid, regionId, vo));
        chain.done(new AccessRuleDoneHandler(self, completion, completion))
                .error(new AccessGroupErrorHandler(self, completion, completion)).start();
    }

    /**
     * Submits the add-group work as a chain task carrying msg.
     */
    static final void handle_aroundBody14(AliyunNasBase self, APIAddAliyunNasAccessGroupMsg msg, JoinPoint point) {
        self.thdf.chainSubmit(new AliyunNasBase$16(self, msg, new AsyncBackup[0], msg));
    }

    /**
     * The reply is created first and passed to the callback, which fills and sends it. The request
     * uses the caller's account and the region of the requested data center, and it runs in the
     * handler itself rather than through chainSubmit.
     */
    static final void handle_aroundBody16(AliyunNasBase self, APIGetAliyunNasAccessGroupRemoteMsg msg, JoinPoint point) {
        APIGetAliyunNasAccessGroupRemoteReply areply = new APIGetAliyunNasAccessGroupRemoteReply();

        GetAliyunNasAccessGroupMsg gmsg = new GetAliyunNasAccessGroupMsg();
        gmsg.setAccountUuid(msg.getSession().getAccountUuid());
        gmsg.setRegionId(HybridUtilsForAliyun.getRegionIdFromDcUuid(msg.getDataCenterUuid()));
        // When no group name is given the request's name is left unset.
        if (msg.getGroupName() != null) {
            gmsg.setName(msg.getGroupName());
        }
        // Uses a local service id, since no resource uuid exists yet to route by.
        self.bus.makeLocalServiceId(gmsg, "aliyun.plugin.sdk");
        self.bus.send(gmsg, new AliyunNasBase$17(self, msg, new AsyncBackup[0], areply, msg));
    }

    /**
     * The internal create message is served by a chain task just like the API handlers.
     */
    static final void handle_aroundBody18(AliyunNasBase self, CreateNasAccessGroupInnerMsg msg, JoinPoint point) {
        self.thdf.chainSubmit(new AliyunNasBase$18(self, msg, new AsyncBackup[0], msg));
    }

    /**
     * Mirrors rule deletion for a whole group: the issuer and a one-element group inventory form
     * the shared context. The remote step is added only in Enforcing mode, so the chain has four
     * steps then and three otherwise, and the done and error handlers both report to the same
     * completion.
     */
    static final void deleteGroup_aroundBody20(AliyunNasBase self, AliyunNasAccessGroupVO vo, SessionInventory session,
                                              APIDeleteMessage.DeletionMode mode, Completion completion, JoinPoint point) {
        String issuer = AliyunNasAccessGroupVO.class.getSimpleName();
        List<AliyunNasAccessGroupInventory> ctx = AliyunNasAccessGroupInventory.valueOf(list(vo));
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("delete-aliyun-nas-access-group-%s", vo.getUuid()));
        chain.then(new AliyunNasBase$19(self, issuer, ctx));
        // the group is removed on the remote side only in enforcing mode
        if (mode == APIDeleteMessage.DeletionMode.Enforcing) {
            chain.then(new AliyunNasBase$20(self, issuer, ctx, session));
        }
        // These two steps always run after the optional remote step, in this order.
        chain.then(new AliyunNasBase$21(self, issuer, ctx));
        chain.then(new AliyunNasBase$22(self, issuer, ctx));
        chain.done(new AliyunNasBase$23(self, completion, new AsyncBackup[0], completion))
                .error(new AliyunNasBase$24(self, completion, new AsyncBackup[0], completion)).start();
    }

    /**
     * Submits group deletion as a chain task carrying msg.
     */
    static final void handle_aroundBody22(AliyunNasBase self, APIDeleteAliyunNasAccessGroupMsg msg, JoinPoint point) {
        self.thdf.chainSubmit(new AliyunNasBase$25(self, msg, new AsyncBackup[0], msg));
    }

    /**
     * Three steps run in order, each given the same vo, account uuid and region computed once
     * here. The done handler reports success and the error handler reports failure to the same
     * completion.
     */
    static final void createGroup_aroundBody24(AliyunNasBase self, AliyunNasAccessGroupVO vo, String accountUuid, Completion completion, JoinPoint point) {
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("create-aliyun-nas-access-group-%s", vo.getName()));
        String regionId = HybridUtilsForAliyun.getRegionIdFromDcUuid(vo.getDataCenterUuid());
        chain.then(new AliyunNasBase$26(self, vo, accountUuid, regionId));
        chain.then(new AliyunNasBase$27(self, vo, accountUuid, regionId));
        chain.then(new AliyunNasBase$28(self, vo, accountUuid, regionId));
        chain.done(new AliyunNasBase$29(self, completion, new AsyncBackup[0], completion))
                .error(new AliyunNasBase$30(self, completion, new AsyncBackup[0], completion)).start();
    }

    /**
     * Submits group creation as a chain task carrying msg.
     */
    static final void handle_aroundBody26(AliyunNasBase self, APICreateAliyunNasAccessGroupMsg msg, JoinPoint point) {
        self.thdf.chainSubmit(new AliyunNasBase$31(self, msg, new AsyncBackup[0], msg));
    }

    /**
     * Builds one static part per advised method from its name, declaring class, parameter types,
     * parameter names and return type; the order of assignments fixes which index each wrapper
     * uses, so a new advised method needs a new field and entry here.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AliyunNasBase.java", AliyunNasBase.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateGroup", "org.fenlario.aliyun.nas.filesystem.AliyunNasBase",
                "org.fenlario.aliyun.nas.message.APIUpdateAliyunNasAccessGroupMsg:org.fenlario.header.core.Completion", "msg:completion", "", "void"), 108);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", "org.fenlario.aliyun.nas.filesystem.AliyunNasBase",
                "org.fenlario.aliyun.nas.message.APIUpdateAliyunNasAccessGroupMsg", "msg", "", "void"), 132);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createGroupRule", "org.fenlario.aliyun.nas.filesystem.AliyunNasBase",
                "org.fenlario.aliyun.nas.filesystem.AliyunNasAccessRuleVO:java.lang.String:org.fenlario.header.core.Completion", "vo:accountUuid:completion", "", "void"), 167);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", "org.fenlario.aliyun.nas.filesystem.AliyunNasBase",
                "org.fenlario.aliyun.nas.message.APICreateAliyunNasAccessGroupRuleMsg", "msg", "", "void"), 193);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deleteGroupRule", "org.fenlario.aliyun.nas.filesystem.AliyunNasBase",
                "org.fenlario.aliyun.nas.filesystem.AliyunNasAccessRuleVO:org.fenlario.header.identity.SessionInventory:org.fenlario.header.message.APIDeleteMessage$DeletionMode:org.fenlario.header.core.Completion", "vo:session:mode:completion", "", "void"), 240);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", "org.fenlario.aliyun.nas.filesystem.AliyunNasBase",
                "org.fenlario.aliyun.nas.message.APIDeleteAliyunNasAccessGroupRuleMsg", "msg", "", "void"), 376);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addGroup", "org.fenlario.aliyun.nas.filesystem.AliyunNasBase",
                "org.fenlario.aliyun.nas.filesystem.AliyunNasAccessGroupVO:java.lang.String:org.fenlario.header.core.Completion", "vo:accountUuid:completion", "", "void"), 419);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", "org.fenlario.aliyun.nas.filesystem.AliyunNasBase",
                "org.fenlario.aliyun.nas.message.APIAddAliyunNasAccessGroupMsg", "msg", "", "void"), 538);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", "org.fenlario.aliyun.nas.filesystem.AliyunNasBase",
                "org.fenlario.aliyun.nas.message.APIGetAliyunNasAccessGroupRemoteMsg", "msg", "", "void"), 569);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", "org.fenlario.aliyun.nas.filesystem.AliyunNasBase",
                "org.fenlario.aliyun.nas.message.CreateNasAccessGroupInnerMsg", "msg", "", "void"), 599);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deleteGroup", "org.fenlario.aliyun.nas.filesystem.AliyunNasBase",
                "org.fenlario.aliyun.nas.filesystem.AliyunNasAccessGroupVO:org.fenlario.header.identity.SessionInventory:org.fenlario.header.message.APIDeleteMessage$DeletionMode:org.fenlario.header.core.Completion", "vo:session:mode:completion", "", "void"), 631);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", "org.fenlario.aliyun.nas.filesystem.AliyunNasBase",
                "org.fenlario.aliyun.nas.message.APIDeleteAliyunNasAccessGroupMsg", "msg", "", "void"), 741);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createGroup", "org.fenlario.aliyun.nas.filesystem.AliyunNasBase",
                "org.fenlario.aliyun.nas.filesystem.AliyunNasAccessGroupVO:java.lang.String:org.fenlario.header.core.Completion", "vo:accountUuid:completion", "", "void"), 772);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", "org.fenlario.aliyun.nas.filesystem.AliyunNasBase",
                "org.fenlario.aliyun.nas.message.APICreateAliyunNasAccessGroupMsg", "msg", "", "void"), 908);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$2", "org.fenlario.aliyun.nas.filesystem.AliyunNasBase",
                "org.fenlario.aliyun.nas.filesystem.AliyunNasBase:org.fenlario.aliyun.nas.message.APIUpdateAliyunNasAccessGroupMsg:org.fenlario.header.core.Completion", "arg0:arg1:arg2", "", "void"), 132);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$3", "org.fenlario.aliyun.nas.filesystem.AliyunNasBase",
                "org.fenlario.aliyun.nas.filesystem.AliyunNasBase:org.fenlario.aliyun.nas.filesystem.AliyunNasAccessRuleVO:java.lang.String:org.fenlario.header.core.Completion", "arg0:arg1:arg2:arg3", "", "void"), 193);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$4", "org.fenlario.aliyun.nas.filesystem.AliyunNasBase",
                "org.fenlario.aliyun.nas.filesystem.AliyunNasBase:org.fenlario.aliyun.nas.filesystem.AliyunNasAccessRuleVO:org.fenlario.header.identity.SessionInventory:org.fenlario.header.message.APIDeleteMessage$DeletionMode:org.fenlario.header.core.Completion", "arg0:arg1:arg2:arg3:arg4", "", "void"), 376);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$6", "org.fenlario.aliyun.nas.filesystem.AliyunNasBase",
                "org.fenlario.aliyun.nas.filesystem.AliyunNasBase:org.fenlario.aliyun.nas.filesystem.AliyunNasAccessGroupVO:java.lang.String:org.fenlario.header.core.Completion", "arg0:arg1:arg2:arg3", "", "void"), 538);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$7", "org.fenlario.aliyun.nas.filesystem.AliyunNasBase",
                "org.fenlario.aliyun.nas.filesystem.AliyunNasBase:org.fenlario.aliyun.nas.filesystem.AliyunNasAccessGroupVO:java.lang.String:org.fenlario.header.core.Completion", "arg0:arg1:arg2:arg3", "", "void"), 599);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$8", "org.fenlario.aliyun.nas.filesystem.AliyunNasBase",
                "org.fenlario.aliyun.nas.filesystem.AliyunNasBase:org.fenlario.aliyun.nas.filesystem.AliyunNasAccessGroupVO:org.fenlario.header.identity.SessionInventory:org.fenlario.header.message.APIDeleteMessage$DeletionMode:org.fenlario.header.core.Completion", "arg0:arg1:arg2:arg3:arg4", "", "void"), 741);
    }
}
