/*
 * Handles identity-zone API messages for a private Aliyun data center, with its bus, thread,
 * cascade and database facades injected by Spring's @Configurable support. handleMessage sends the
 * sync request to a body that only publishes an event, the get request to a remote lookup whose
 * zone list goes back in a reply, and the add request to a chain task that creates a zone record.
 * The remote lookup sends a SyncEbsIdentityZoneMsg and waits on a bus callback. Zone creation runs
 * a share-flow chain that resolves the zone's local name through the same lookup. Each entry point
 * first passes through a LogSafeAspect or AsyncSafeAspect around advice whose closure calls the
 * matching static body method.
 */
package org.fenlario.aliyun.core.identityzone;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.aspectj.AbstractDependencyInjectionAspect;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;
import org.springframework.beans.factory.aspectj.ConfigurableObject;
import org.fenlario.aliyun.core.datacenter.AliyunPrivateDataCenterBase;
import org.fenlario.aliyun.core.message.SyncEbsIdentityZoneMsg;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.cascade.CascadeFacade;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.thread.ThreadFacade;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.header.identityzone.APIAddIdentityZoneFromRemoteEvent;
import org.fenlario.header.identityzone.APIAddIdentityZoneFromRemoteMsg;
import org.fenlario.header.identityzone.APIGetIdentityZoneFromRemoteMsg;
import org.fenlario.header.identityzone.APIGetIdentityZoneFromRemoteReply;
import org.fenlario.header.identityzone.APISyncIdentityFromRemoteEvent;
import org.fenlario.header.identityzone.APISyncIdentityFromRemoteMsg;
import org.fenlario.header.identityzone.IdentityZone;
import org.fenlario.header.identityzone.IdentityZoneProperty;
import org.fenlario.header.message.Message;
import org.fenlario.hybrid.core.HybridUtilsForAliyun;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

/**
 * preConstruction = true makes Spring's configurer aspect inject the autowired fields by type
 * before the constructor body runs; the before advice in the constructor is that step.
 */
@Configurable(preConstruction = true, autowire = Autowire.BY_TYPE)
public class AliyunPrivateIdentityZoneBase implements IdentityZone, ConfigurableObject {
    static final CLogger logger = Utils.getLogger(AliyunPrivateDataCenterBase.class);

    /**
     * Carries replies, events, the unknown-message fallback and the remote sync send.
     */
    @Autowired
    protected CloudBus bus;
    @Autowired
    protected ThreadFacade thdf;
    @Autowired
    protected CascadeFacade casf;
    /**
     * Package-visible; the add-zone completion reads it to save the new record, and the get and
     * create paths load data centers with it.
     */
    @Autowired
    DatabaseFacade dbf;
    /**
     * Account of the latest get or add request on this instance. syncEbsIdentityZoneBody reads it
     * for the message's account and its target service id, so it must be set before that body
     * runs.
     */
    String accountUuid;

    // join point descriptors handed to the aspects
    private static JoinPoint.StaticPart configurableInitPart;
    private static JoinPoint.StaticPart syncHandlePart;
    private static JoinPoint.StaticPart getHandlePart;
    private static JoinPoint.StaticPart syncEbsPart;
    private static JoinPoint.StaticPart createZonePart;
    private static JoinPoint.StaticPart addHandlePart;
    static JoinPoint.StaticPart syncEbsAccessPart;
    static JoinPoint.StaticPart createZoneAccessPart;
    private static JoinPoint.StaticPart initPart;

    static {
        // Fills all the descriptors once, when the class loads; every makeJP call in the handlers
        // reads one of them.
        initStaticParts();
    }

    @Override
    public void handleMessage(Message msg) {
        // Checked with instanceof in this order; any other message falls to the bus's
        // unknown-message handling.
        if (msg instanceof APIAddIdentityZoneFromRemoteMsg) {
            handle((APIAddIdentityZoneFromRemoteMsg) msg);
        } else if (msg instanceof APIGetIdentityZoneFromRemoteMsg) {
            handle((APIGetIdentityZoneFromRemoteMsg) msg);
        } else if (msg instanceof APISyncIdentityFromRemoteMsg) {
            handle((APISyncIdentityFromRemoteMsg) msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    public AliyunPrivateIdentityZoneBase() {
        // Two join points for this construction, one for this class and one for the
        // ConfigurableObject interface, each tested by the injection aspect below.
        JoinPoint point = Factory.makeJP(initPart, this, this);
        JoinPoint configurablePoint = Factory.makeJP(configurableInitPart, this, this);
        // Spring @Configurable dependency injection around construction
        if (this != null && this.getClass().isAnnotationPresent(Configurable.class)
                && AnnotationBeanConfigurerAspect.ajc$if$bb0(this.getClass().getAnnotation(Configurable.class))) {
            ((AbstractDependencyInjectionAspect) AnnotationBeanConfigurerAspect.aspectOf())
                    .ajc$before$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$1$e854fa65(this);
        }
        // After-returning injection for the interface join point. It runs only when the first
        // branch's test fails, the class still carries @Configurable, and the aspect's test on
        // configurablePoint passes.
        if ((this == null || !this.getClass().isAnnotationPresent(Configurable.class)
                || !AnnotationBeanConfigurerAspect.ajc$if$bb0(this.getClass().getAnnotation(Configurable.class)))
                && this != null
                && this.getClass().isAnnotationPresent(Configurable.class)
                && AbstractDependencyInjectionAspect.ajc$if$6f1(configurablePoint)) {
            ((AbstractDependencyInjectionAspect) AnnotationBeanConfigurerAspect.aspectOf())
                    .ajc$afterReturning$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$2$1ea6722c(this);
        }
        // Same after-returning injection, keyed on this class's own join point; it also runs only
        // when the first branch's test fails.
        if (!AnnotationBeanConfigurerAspect.ajc$if$bb0(this.getClass().getAnnotation(Configurable.class))
                && AbstractDependencyInjectionAspect.ajc$if$6f1(point)) {
            ((AbstractDependencyInjectionAspect) AnnotationBeanConfigurerAspect.aspectOf())
                    .ajc$afterReturning$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$2$1ea6722c(this);
        }
    }

    /**
     * Wraps syncIdentityFromRemoteBody in the LogSafeAspect around advice; the closure takes base,
     * message and join point from its three slots.
     */
    private void handle(APISyncIdentityFromRemoteMsg msg) {
        JoinPoint point = Factory.makeJP(syncHandlePart, this, this, msg);
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] state = new Object[3];
        state[0] = this;
        state[1] = msg;
        state[2] = point;
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(new AliyunPrivateIdentityZoneBase$AjcClosure1(state),
                point);
    }

    /**
     * Same pattern as the sync handler, ending in getIdentityZoneFromRemoteBody.
     */
    private void handle(APIGetIdentityZoneFromRemoteMsg msg) {
        JoinPoint point = Factory.makeJP(getHandlePart, this, this, msg);
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] state = new Object[3];
        state[0] = this;
        state[1] = msg;
        state[2] = point;
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(new AliyunPrivateIdentityZoneBase$AjcClosure3(state),
                point);
    }

    /**
     * Enters the AsyncSafeAspect around advice with a closure for syncEbsIdentityZoneBody; the
     * join point lists dvo and completion as its arguments.
     */
    private void syncEbsIdentityZone(DataCenterVO dvo, ReturnValueCompletion<List<IdentityZoneProperty>> completion) {
        JoinPoint point = Factory.makeJP(syncEbsPart, this, this, dvo, completion);
        AsyncSafeAspect aspect = AsyncSafeAspect.aspectOf();
        Object[] state = new Object[4];
        state[0] = this;
        state[1] = dvo;
        state[2] = completion;
        state[3] = point;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AliyunPrivateIdentityZoneBase$AjcClosure5(state),
                point);
    }

    private void createIdentityZone(String zoneId, String dcUuid, ReturnValueCompletion<String> completion) {
        Object[] args = new Object[3];
        args[0] = zoneId;
        args[1] = dcUuid;
        args[2] = completion;
        // Here the join point takes an explicit three-element argument array rather than separate
        // values.
        JoinPoint point = Factory.makeJP(createZonePart, this, this, args);
        AsyncSafeAspect aspect = AsyncSafeAspect.aspectOf();
        Object[] state = new Object[5];
        state[0] = this;
        state[1] = zoneId;
        state[2] = dcUuid;
        state[3] = completion;
        state[4] = point;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AliyunPrivateIdentityZoneBase$AjcClosure7(state),
                point);
    }

    /**
     * Wraps addIdentityZoneFromRemoteBody in the LogSafeAspect around advice.
     */
    private void handle(APIAddIdentityZoneFromRemoteMsg msg) {
        JoinPoint point = Factory.makeJP(addHandlePart, this, this, msg);
        LogSafeAspect aspect = LogSafeAspect.aspectOf();
        Object[] state = new Object[3];
        state[0] = this;
        state[1] = msg;
        state[2] = point;
        aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(new AliyunPrivateIdentityZoneBase$AjcClosure9(state),
                point);
    }

    // lets the nested flow classes reach the private syncEbsIdentityZone
    static void accessSyncEbsIdentityZone(AliyunPrivateIdentityZoneBase base, DataCenterVO vo, ReturnValueCompletion completion) {
        Object[] args = new Object[3];
        args[0] = base;
        args[1] = vo;
        args[2] = completion;
        // Static, so the join point has no this or target and base is just its first argument.
        // Because the body calls the private syncEbsIdentityZone, the AsyncSafeAspect advice is
        // entered twice per call.
        JoinPoint point = Factory.makeJP(syncEbsAccessPart, null, null, args);
        AsyncSafeAspect aspect = AsyncSafeAspect.aspectOf();
        Object[] state = new Object[4];
        state[0] = base;
        state[1] = vo;
        state[2] = completion;
        state[3] = point;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AliyunPrivateIdentityZoneBase$AjcClosure11(state),
                point);
    }

    // lets the nested chain task reach the private createIdentityZone
    static void accessCreateIdentityZone(AliyunPrivateIdentityZoneBase base, String zoneId, String dcUuid,
            ReturnValueCompletion completion) {
        // Same shape with four arguments; the body calls the private createIdentityZone, so here
        // too the AsyncSafeAspect advice is entered twice.
        Object[] args = new Object[4];
        args[0] = base;
        args[1] = zoneId;
        args[2] = dcUuid;
        args[3] = completion;
        JoinPoint point = Factory.makeJP(createZoneAccessPart, null, null, args);
        AsyncSafeAspect aspect = AsyncSafeAspect.aspectOf();
        Object[] state = new Object[5];
        state[0] = base;
        state[1] = zoneId;
        state[2] = dcUuid;
        state[3] = completion;
        state[4] = point;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AliyunPrivateIdentityZoneBase$AjcClosure13(state),
                point);
    }

    static final void syncIdentityFromRemoteBody(AliyunPrivateIdentityZoneBase base, APISyncIdentityFromRemoteMsg msg,
            JoinPoint point) {
        // The sync request only publishes an event keyed by the message id; no remote call or
        // database work happens on this path.
        APISyncIdentityFromRemoteEvent evt = new APISyncIdentityFromRemoteEvent(msg.getId());
        base.bus.publish(evt);
    }

    static final void getIdentityZoneFromRemoteBody(AliyunPrivateIdentityZoneBase base, APIGetIdentityZoneFromRemoteMsg msg,
            JoinPoint point) {
        // The data center row supplies the uuid and endpoint that syncEbsIdentityZoneBody puts in
        // the remote message.
        DataCenterVO dvo = base.dbf.findByUuid(msg.getDataCenterUuid(), DataCenterVO.class);
        // Must be set before syncEbsIdentityZone, which reads it when building the message.
        base.accountUuid = msg.getSession().getAccountUuid();

        final APIGetIdentityZoneFromRemoteReply reply = new APIGetIdentityZoneFromRemoteReply();
        // msg is passed both as the completion's callback and as the message to answer; that
        // completion fills reply and sends it.
        base.syncEbsIdentityZone(dvo, new AliyunPrivateIdentityZoneBase$1(base, msg, new AsyncBackup[0], reply, msg));
    }

    static final void syncEbsIdentityZoneBody(AliyunPrivateIdentityZoneBase base, DataCenterVO dvo,
            ReturnValueCompletion completion, JoinPoint point) {
        SyncEbsIdentityZoneMsg sdcmsg = new SyncEbsIdentityZoneMsg();
        sdcmsg.setAccountUuid(base.accountUuid);
        // The region id comes from the data center uuid through HybridUtilsForAliyun, and the
        // endpoint is sent as the ocean url.
        sdcmsg.setRegionId(HybridUtilsForAliyun.getRegionIdFromDcUuid(dvo.getUuid()));
        sdcmsg.setOceanUrl(dvo.getEndpoint());
        // Sets the target service, aliyun.plugin.sdk keyed by accountUuid, before send so the
        // message carries its target.
        base.bus.makeTargetServiceIdByResourceUuid(sdcmsg, "aliyun.plugin.sdk", base.accountUuid);
        // The reply returns through AliyunPrivateIdentityZoneBase$2, which calls success with the
        // property list, or fail with the error, on the completion.
        base.bus.send(sdcmsg, new AliyunPrivateIdentityZoneBase$2(base, completion, new AsyncBackup[0], completion));
    }

    static final void createIdentityZoneBody(AliyunPrivateIdentityZoneBase base, String zoneId, String dcUuid,
            ReturnValueCompletion completion, JoinPoint point) {
        // A share-flow chain lets the step and handlers of AliyunPrivateIdentityZoneBase$3 work on
        // one zoneName field.
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        DataCenterVO dvo = base.dbf.findByUuid(dcUuid, DataCenterVO.class);
        // Names the chain after the zone; for example, zone id z1 gives add-identityzone-z1.
        chain.setName(String.format("add-identityzone-%s", zoneId));
        // The completion hears the result only through the done or error handler that the flow
        // registers in setup.
        chain.then(new AliyunPrivateIdentityZoneBase$3(base, completion, dvo, zoneId)).start();
    }

    static final void addIdentityZoneFromRemoteBody(AliyunPrivateIdentityZoneBase base, APIAddIdentityZoneFromRemoteMsg msg,
            JoinPoint point) {
        // Keyed by the message id and handed to the chain task, which sets its inventory or error
        // before publishing.
        final APIAddIdentityZoneFromRemoteEvent evt = new APIAddIdentityZoneFromRemoteEvent(msg.getId());

        // msg is also the task's callback argument; the task, not this method, publishes the
        // event.
        base.thdf.chainSubmit(new AliyunPrivateIdentityZoneBase$4(base, msg, new AsyncBackup[0], msg, evt));
    }

    static final void accessSyncEbsIdentityZoneBody(AliyunPrivateIdentityZoneBase base, DataCenterVO vo,
            ReturnValueCompletion completion, JoinPoint point) {
        // Bridge from the static accessor back into the private instance method, which applies its
        // own advice.
        base.syncEbsIdentityZone(vo, completion);
    }

    static final void accessCreateIdentityZoneBody(AliyunPrivateIdentityZoneBase base, String zoneId, String dcUuid,
            ReturnValueCompletion completion, JoinPoint point) {
        // Same bridge for createIdentityZone.
        base.createIdentityZone(zoneId, dcUuid, completion);
    }

    private static void initStaticParts() {
        // Builds each descriptor from the method name, declaring type, parameter types and names,
        // and return type; the two accessor entries list the base as their first parameter type.
        Factory factory = new Factory("AliyunPrivateIdentityZoneBase.java", AliyunPrivateIdentityZoneBase.class);
        configurableInitPart = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "org.springframework.beans.factory.aspectj.ConfigurableObject", "", "",
                ""), 64);
        syncHandlePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handle",
                "org.fenlario.aliyun.core.identityzone.AliyunPrivateIdentityZoneBase",
                "org.fenlario.header.identityzone.APISyncIdentityFromRemoteMsg", "msg", "", "void"), 67);
        getHandlePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handle",
                "org.fenlario.aliyun.core.identityzone.AliyunPrivateIdentityZoneBase",
                "org.fenlario.header.identityzone.APIGetIdentityZoneFromRemoteMsg", "msg", "", "void"), 72);
        syncEbsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "syncEbsIdentityZone",
                "org.fenlario.aliyun.core.identityzone.AliyunPrivateIdentityZoneBase",
                "org.fenlario.header.datacenter.DataCenterVO:org.fenlario.header.core.ReturnValueCompletion",
                "dvo:completion", "", "void"), 93);
        createZonePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createIdentityZone",
                "org.fenlario.aliyun.core.identityzone.AliyunPrivateIdentityZoneBase",
                "java.lang.String:java.lang.String:org.fenlario.header.core.ReturnValueCompletion",
                "zoneId:dcUuid:completion", "", "void"), 112);
        addHandlePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handle",
                "org.fenlario.aliyun.core.identityzone.AliyunPrivateIdentityZoneBase",
                "org.fenlario.header.identityzone.APIAddIdentityZoneFromRemoteMsg", "msg", "", "void"), 163);
        syncEbsAccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$0",
                "org.fenlario.aliyun.core.identityzone.AliyunPrivateIdentityZoneBase",
                "org.fenlario.aliyun.core.identityzone.AliyunPrivateIdentityZoneBase:org.fenlario.header.datacenter.DataCenterVO:org.fenlario.header.core.ReturnValueCompletion",
                "arg0:arg1:arg2", "", "void"), 93);
        createZoneAccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$4",
                "org.fenlario.aliyun.core.identityzone.AliyunPrivateIdentityZoneBase",
                "org.fenlario.aliyun.core.identityzone.AliyunPrivateIdentityZoneBase:java.lang.String:java.lang.String:org.fenlario.header.core.ReturnValueCompletion",
                "arg0:arg1:arg2:arg3", "", "void"), 112);
        initPart = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "org.fenlario.aliyun.core.identityzone.AliyunPrivateIdentityZoneBase", "",
                "", ""), 64);
    }
}
