/*
 * Handles messages for one Aliyun NAS file system record. API requests to create, add, update,
 * delete or fetch the remote file system become chain tasks on the thread facade or messages sent
 * over the cloud bus to the "aliyun.plugin.sdk" service. Each handle method and each AsyncSafe
 * method runs inside an around advice of LogSafeAspect or AsyncSafeAspect, which receives a
 * closure holding this instance, the arguments and a join point. All steps share two records with
 * one uuid: parent, the generic NAS record, and self, its Aliyun-specific view. Deletion is
 * refused while any primary storage still references the file system.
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
import org.fenlario.aliyun.nas.message.APIAddAliyunNasFileSystemMsg;
import org.fenlario.aliyun.nas.message.APICreateAliyunNasFileSystemMsg;
import org.fenlario.aliyun.nas.message.APIGetAliyunNasFileSystemRemoteMsg;
import org.fenlario.aliyun.nas.message.APIGetAliyunNasFileSystemRemoteReply;
import org.fenlario.aliyun.nas.message.CreateAliyunNasFileSystemMsg;
import org.fenlario.aliyun.nas.message.GetAliyunNasFileSystemMsg;
import org.fenlario.aliyun.nas.message.UpdateAliyunNasFileSystemMsg;
import org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageFileSystemRefVO;
import org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageFileSystemRefVO_;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.cascade.CascadeFacade;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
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
import org.fenlario.nas.APIDeleteNasFileSystemMsg;
import org.fenlario.nas.APIUpdateNasFileSystemEvent;
import org.fenlario.nas.APIUpdateNasFileSystemMsg;
import org.fenlario.nas.NasFileSystem;
import org.fenlario.nas.NasFileSystemInventory;
import org.fenlario.nas.NasFileSystemVO;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

import static org.fenlario.core.Platform.operr;
import static org.fenlario.utils.CollectionDSL.list;

/**
 * With preConstruction, the fields marked Autowired are filled by type before the constructor body
 * runs. The constructor depends on this because it calls dbf straight away.
 */
@Configurable(preConstruction = true, autowire = Autowire.BY_TYPE, dependencyCheck = true)
public class AliyunNasFileSystemBase implements NasFileSystem {
    /**
     * Used only by the delete path, to log the uuids of primary storages that still reference this
     * file system.
     */
    private static final CLogger logger = Utils.getLogger(AliyunNasFileSystemBase.class);

    @Autowired
    DatabaseFacade dbf;
    @Autowired
    CloudBus bus;
    @Autowired
    protected ThreadFacade thdf;
    @Autowired
    private AccountManager acmgr;
    @Autowired
    protected CascadeFacade casf;

    /**
     * Aliyun-specific view of the file system. It is loaded from the database by the parent's
     * uuid. When no such row exists, it is a new object filled from the parent's fields, and the
     * constructor does not save it. Region lookups and the remote create request read from this
     * object.
     */
    protected AliyunNasFileSystemVO self;
    /**
     * Generic record passed to the constructor. The update path renames it in place and reads its
     * file system id and description. getSelfInventory reloads it from the database.
     */
    protected NasFileSystemVO parent;
    /**
     * Static join-point parts, one per wrapped method. ajc$preClinit sets each one once. Each time
     * a wrapped method runs, Factory.makeJP combines its part with this instance and the call's
     * arguments.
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
        // Runs during class initialization, so every ajc$tjp field is set before any instance
        // calls Factory.makeJP.
        ajc$preClinit();
    }

    /**
     * Reloads parent instead of using the in-memory copy, so the inventory shows what is stored.
     * An example is the state after a name-only update has been persisted through
     * updateAndRefresh.
     */
    final NasFileSystemInventory getSelfInventory() {
        return NasFileSystemInventory.valueOf(dbf.reload(parent));
    }

    public AliyunNasFileSystemBase(NasFileSystemVO vo) {
        // Woven @Configurable dependency injection: with preConstruction the fields are injected
        // before the constructor body runs.
        if (this.getClass().isAnnotationPresent(Configurable.class)
                && AnnotationBeanConfigurerAspect.ajc$if$bb0(this.getClass().getAnnotation(Configurable.class))) {
            ((AbstractDependencyInjectionAspect) AnnotationBeanConfigurerAspect.aspectOf())
                    .ajc$before$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$1$e854fa65(this);
        }
        // self and parent always carry the same uuid: self is either found by vo's uuid or given
        // it explicitly. Addressing the SDK service by either uuid therefore gives the same
        // target.
        parent = vo;
        self = dbf.findByUuid(vo.getUuid(), AliyunNasFileSystemVO.class);
        // When no Aliyun row exists, only uuid, name, file system id, description, protocol and
        // type are copied. Every other field of the new object stays at its default.
        if (self == null) {
            self = new AliyunNasFileSystemVO();
            self.setUuid(vo.getUuid());
            self.setName(vo.getName());
            self.setFileSystemId(vo.getFileSystemId());
            self.setDescription(vo.getDescription());
            self.setProtocol(vo.getProtocol());
            self.setType(vo.getType());
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Only API messages reach the typed handlers. Every other message goes to
        // handleLocalMessage, which here reports each one as unknown; a subclass can override it
        // to accept internal messages.
        if (msg instanceof APIMessage) {
            handleApiMessage((APIMessage) msg);
        } else {
            handleLocalMessage(msg);
        }
    }

    /**
     * Checks the five API types in order with instanceof, so a message is handled by the first
     * type it matches. Anything else is reported back through the bus as unknown.
     */
    protected void handleApiMessage(APIMessage msg) {
        if (msg instanceof APICreateAliyunNasFileSystemMsg) {
            handle((APICreateAliyunNasFileSystemMsg) msg);
        } else if (msg instanceof APIDeleteNasFileSystemMsg) {
            handle((APIDeleteNasFileSystemMsg) msg);
        } else if (msg instanceof APIUpdateNasFileSystemMsg) {
            handle((APIUpdateNasFileSystemMsg) msg);
        } else if (msg instanceof APIAddAliyunNasFileSystemMsg) {
            handle((APIAddAliyunNasFileSystemMsg) msg);
        } else if (msg instanceof APIGetAliyunNasFileSystemRemoteMsg) {
            handle((APIGetAliyunNasFileSystemRemoteMsg) msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }


    /**
     * Hands the work to LogSafeAspect's around advice as a closure that carries this instance, the
     * message and a join point built from ajc$tjp_0. Each handle method below follows the same
     * pattern with its own static part and closure type.
     */
    @LogSafe
    private void handle(APIGetAliyunNasFileSystemRemoteMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{msg});
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasFileSystemBaseHandleGetRemoteBodyClosure(new Object[]{this, msg, point}), point);
    }

    protected void handleLocalMessage(Message msg) {
        bus.dealWithUnknownMessage(msg);
    }
    /**
     * Same pattern with AsyncSafeAspect, using ajc$tjp_1; the closure carries accountUuid and
     * completion instead of a message.
     */
    @AsyncSafe
    private void addNas(String accountUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{accountUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasFileSystemBaseAddNasBodyClosure(new Object[]{this, accountUuid, completion, point}), point);
    }

    /**
     * Package-visible counterpart of addNas with the same parameters. It is wrapped the same way
     * but uses its own static part, ajc$tjp_2, and a separate closure type.
     */
    @AsyncSafe
    void addFileSystem(String accountUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{accountUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasFileSystemBaseAddNasForAccountBodyClosure(new Object[]{this, accountUuid, completion, point}), point);
    }

    @LogSafe
    private void handle(APIAddAliyunNasFileSystemMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{msg});
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasFileSystemBase$AjcClosure5(new Object[]{this, msg, point}), point);
    }

    @AsyncSafe
    private void updateNas(String accountUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{accountUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasFileSystemBase$AjcClosure7(new Object[]{this, accountUuid, completion, point}), point);
    }

    @AsyncSafe
    void updateNasForAccount(String accountUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{accountUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasFileSystemBaseUpdateNasForAccountBodyClosure(new Object[]{this, accountUuid, completion, point}), point);
    }

    @LogSafe
    private void handle(APIUpdateNasFileSystemMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{msg});
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasFileSystemBase$AjcClosure9(new Object[]{this, msg, point}), point);
    }

    @AsyncSafe
    private void deleteNas(SessionInventory session, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{session, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasFileSystemBaseDeleteNasBodyClosure(new Object[]{this, session, completion, point}), point);
    }

    @AsyncSafe
    void deleteInDb(SessionInventory session, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, new Object[]{session, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasFileSystemBaseDeleteNasForSessionBodyClosure(new Object[]{this, session, completion, point}), point);
    }

    @LogSafe
    private void handle(APIDeleteNasFileSystemMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{msg});
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasFileSystemBaseHandleDeleteBodyClosure(new Object[]{this, msg, point}), point);
    }

    @LogSafe
    private void handle(APICreateAliyunNasFileSystemMsg msg) {
        JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, new Object[]{msg});
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$4$1c3e3b13(
                new AliyunNasFileSystemBaseHandleCreateBodyClosure(new Object[]{this, msg, point}), point);
    }

    @AsyncSafe
    private void createNasFileSystem(String accountUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{accountUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasFileSystemBaseCreateNasFileSystemBodyClosure(new Object[]{this, accountUuid, completion, point}), point);
    }

    @AsyncSafe
    void doCreate(String accountUuid, Completion completion) {
        JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, new Object[]{accountUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasFileSystemBaseCheckNasDeletionBodyClosure(new Object[]{this, accountUuid, completion, point}), point);
    }

    /**
     * The account comes from the caller's session and the region from the data center uuid in the
     * request. The file system id is copied only when present, so a null id leaves that field
     * unset on the outgoing message. The reply object is created here and passed to the bus
     * callback together with the original message.
     */
    static final void handleGetRemoteBody(AliyunNasFileSystemBase base, APIGetAliyunNasFileSystemRemoteMsg msg, JoinPoint point) {
        APIGetAliyunNasFileSystemRemoteReply areply = new APIGetAliyunNasFileSystemRemoteReply();

        GetAliyunNasFileSystemMsg gmsg = new GetAliyunNasFileSystemMsg();
        gmsg.setAccountUuid(msg.getSession().getAccountUuid());
        gmsg.setRegionId(HybridUtilsForAliyun.getRegionIdFromDcUuid(msg.getDataCenterUuid()));
        if (msg.getFileSystemId() != null) {
            gmsg.setFileSystemId(msg.getFileSystemId());
        }
        // Derives the target service id from self's uuid, so every SDK request for this file
        // system is addressed the same way.
        base.bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", base.self.getUuid());
        base.bus.send(gmsg, new AliyunNasFileSystemBase$1(base, msg, new AsyncBackup[0], areply, msg));
    }

    static final void addNasBody(AliyunNasFileSystemBase base, String accountUuid, Completion completion, JoinPoint point) {
        // Runs two flows in order, each given the account uuid. The chain name embeds the remote
        // file system id: for example, id "fs1" gives "add-aliyun-nas-filesystem-fs1". The done
        // handler and FileSystemFailHandler both receive completion, so the caller hears back on
        // either outcome.
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("add-aliyun-nas-filesystem-%s", base.self.getFileSystemId()));
        chain.then(new AliyunNasFileSystemBase$2(base, accountUuid));
        chain.then(new AliyunNasFileSystemBase$3(base, accountUuid));
        chain.done(new AliyunNasFileSystemBase$4(base, completion, new AsyncBackup[0], completion))
                .error(new FileSystemFailHandler(base, completion, new AsyncBackup[0], completion)).start();
    }

    /**
     * Only forwards to addNas, so the request passes through the AsyncSafe advice a second time.
     */
    static final void addNasForAccountBody(AliyunNasFileSystemBase base, String accountUuid, Completion completion, JoinPoint point) {
        base.addNas(accountUuid, completion);
    }

    /**
     * Queues the add as a chain task on the thread facade instead of running it on the caller's
     * thread.
     */
    static final void handle_aroundBody4(AliyunNasFileSystemBase base, APIAddAliyunNasFileSystemMsg msg, JoinPoint point) {
        base.thdf.chainSubmit(new AddFileSystemChainTask(base, msg, new AsyncBackup[0], msg));
    }

    /**
     * The region comes from self's data center uuid, while the id and description come from
     * parent. Whatever description parent holds when this runs is the one sent. Routing uses
     * parent's uuid, which equals self's.
     */
    static final void updateNas_aroundBody6(AliyunNasFileSystemBase base, String accountUuid, Completion completion, JoinPoint point) {
        String regionId = HybridUtilsForAliyun.getRegionIdFromDcUuid(base.self.getDataCenterUuid());
        UpdateAliyunNasFileSystemMsg umsg = new UpdateAliyunNasFileSystemMsg();
        umsg.setAccountUuid(accountUuid);
        umsg.setRegionId(regionId);
        umsg.setFileSystemId(base.parent.getFileSystemId());
        umsg.setDescription(base.parent.getDescription());
        base.bus.makeTargetServiceIdByResourceUuid(umsg, "aliyun.plugin.sdk", base.parent.getUuid());
        base.bus.send(umsg, new FileSystemReplyCallback(base, completion, new AsyncBackup[0], completion));
    }

    /**
     * Only forwards to updateNas.
     */
    static final void updateNasForAccountBody(AliyunNasFileSystemBase base, String accountUuid, Completion completion, JoinPoint point) {
        base.updateNas(accountUuid, completion);
    }

    /**
     * Name-only example: with name "a" and a null description, parent is renamed, persisted with
     * updateAndRefresh, and an event carrying the reloaded inventory is published, with no remote
     * call. With a description, the work is queued as a chain task that also receives the event.
     * The new name is then only on the in-memory parent at the moment the task is queued.
     */
    static final void handle_aroundBody8(AliyunNasFileSystemBase base, APIUpdateNasFileSystemMsg msg, JoinPoint point) {
        APIUpdateNasFileSystemEvent evt = new APIUpdateNasFileSystemEvent(msg.getId());
        // A null name leaves the current name untouched.
        if (msg.getName() != null) {
            base.parent.setName(msg.getName());
        }

        if (msg.getDescription() != null) {
            base.thdf.chainSubmit(new UpdateNasFileSystemTask(base, msg, new AsyncBackup[0], msg, evt));
        } else {
            base.dbf.updateAndRefresh(base.parent);
            evt.setInventory(base.getSelfInventory());
            base.bus.publish(evt);
        }
    }

    /**
     * The issuer is the simple class name "AliyunNasFileSystemVO", and the context is a
     * one-element inventory list built from self. Every deletion flow receives both.
     */
    static final void deleteNasBody(AliyunNasFileSystemBase base, SessionInventory session, Completion completion, JoinPoint point) {
        String issuer = AliyunNasFileSystemVO.class.getSimpleName();
        List<AliyunNasFileSystemInventory> ctx = AliyunNasFileSystemInventory.valueOf1(list(base.self));

        // Collects the uuids of primary storages linked to this file system. Any match fails the
        // completion with that list and returns before a chain is built, so no deletion flow runs.
        List<String> refs = Q.New(AliyunNasPrimaryStorageFileSystemRefVO.class)
                .select(AliyunNasPrimaryStorageFileSystemRefVO_.primaryStorageUuid)
                .eq(AliyunNasPrimaryStorageFileSystemRefVO_.nasFileSystemUuid, base.self.getUuid())
                .listValues();
        if (!refs.isEmpty()) {
            logger.debug(refs.toString());
            completion.fail(operr("some primary storage [%s] used this nas, can not delete it until delete the primary storage.", refs.toString()));
            return;
        }

        // Flows run in order: DeletionCheckFlow first, then the flow that also gets the session,
        // then two more. All of them share issuer and context, and the chain name carries self's
        // uuid.
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("delete-aliyun-nas-filesystem-%s", base.self.getUuid()));
        chain.then(new DeletionCheckFlow(base, issuer, ctx));
        chain.then(new AliyunNasFileSystemBase$10(base, issuer, ctx, session));
        chain.then(new AliyunNasFileSystemBase$11(base, issuer, ctx));
        chain.then(new AliyunNasFileSystemBase$12(base, issuer, ctx));
        chain.done(new AliyunNasFileSystemBase$13(base, completion, new AsyncBackup[0], completion))
                .error(new AliyunNasFileSystemBase$14(base, completion, new AsyncBackup[0], completion)).start();
    }

    /**
     * Only forwards to deleteNas, adding one more AsyncSafe pass.
     */
    static final void deleteNasForSessionBody(AliyunNasFileSystemBase base, SessionInventory session, Completion completion, JoinPoint point) {
        base.deleteNas(session, completion);
    }

    /**
     * Delete and create requests are both queued as chain tasks on the thread facade, each holding
     * the API message.
     */
    static final void handleDeleteBody(AliyunNasFileSystemBase base, APIDeleteNasFileSystemMsg msg, JoinPoint point) {
        base.thdf.chainSubmit(new AliyunNasFileSystemBase$15(base, msg, new AsyncBackup[0], msg));
    }

    static final void handleCreateBody(AliyunNasFileSystemBase base, APICreateAliyunNasFileSystemMsg msg, JoinPoint point) {
        base.thdf.chainSubmit(new AliyunNasFileSystemBase$16(base, msg, new AsyncBackup[0], msg));
    }

    /**
     * Builds the remote create request from self: region from the data center uuid, plus
     * description, protocol as text and storage type. Protocol must be non-null here because
     * toString is called on it. The bus callback also receives accountUuid.
     */
    static final void createNasFileSystemBody(AliyunNasFileSystemBase base, String accountUuid, Completion completion, JoinPoint point) {
        CreateAliyunNasFileSystemMsg msg = new CreateAliyunNasFileSystemMsg();
        msg.setAccountUuid(accountUuid);
        String regionId = HybridUtilsForAliyun.getRegionIdFromDcUuid(base.self.getDataCenterUuid());
        msg.setRegionId(regionId);
        msg.setDescription(base.self.getDescription());
        msg.setProtocol(base.self.getProtocol().toString());
        msg.setStorageType(base.self.getStorageType());

        base.bus.makeTargetServiceIdByResourceUuid(msg, "aliyun.plugin.sdk", base.self.getUuid());
        base.bus.send(msg, new AliyunNasFileSystemBase$17(base, completion, new AsyncBackup[0], accountUuid, completion));
    }

    /**
     * Only forwards to createNasFileSystem, adding one more AsyncSafe pass.
     */
    static final void checkNasDeletionBody(AliyunNasFileSystemBase base, String accountUuid, Completion completion, JoinPoint point) {
        base.createNasFileSystem(accountUuid, completion);
    }

    /**
     * Builds one static part per wrapped method with the AspectJ Factory. Each records a
     * method-execution join point with the method name, the declaring class, colon-separated
     * parameter types and names, and a void return. Each AsyncSafe method and its package-visible
     * partner share a parameter list and differ only in name.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AliyunNasFileSystemBase.java", AliyunNasFileSystemBase.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", "org.fenlario.aliyun.nas.filesystem.AliyunNasFileSystemBase",
                "org.fenlario.aliyun.nas.message.APIGetAliyunNasFileSystemRemoteMsg", "msg", "", "void"), 116);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addNas", "org.fenlario.aliyun.nas.filesystem.AliyunNasFileSystemBase",
                "java.lang.String:org.fenlario.header.core.Completion", "accountUuid:completion", "", "void"), 148);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addFileSystem", "org.fenlario.aliyun.nas.filesystem.AliyunNasFileSystemBase",
                "java.lang.String:org.fenlario.header.core.Completion", "accountUuid:completion", "", "void"), 148);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", "org.fenlario.aliyun.nas.filesystem.AliyunNasFileSystemBase",
                "org.fenlario.aliyun.nas.message.APIAddAliyunNasFileSystemMsg", "msg", "", "void"), 240);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateNas", "org.fenlario.aliyun.nas.filesystem.AliyunNasFileSystemBase",
                "java.lang.String:org.fenlario.header.core.Completion", "accountUuid:completion", "", "void"), 285);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateNasForAccount", "org.fenlario.aliyun.nas.filesystem.AliyunNasFileSystemBase",
                "java.lang.String:org.fenlario.header.core.Completion", "accountUuid:completion", "", "void"), 285);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", "org.fenlario.aliyun.nas.filesystem.AliyunNasFileSystemBase",
                "org.fenlario.nas.APIUpdateNasFileSystemMsg", "msg", "", "void"), 309);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deleteNas", "org.fenlario.aliyun.nas.filesystem.AliyunNasFileSystemBase",
                "org.fenlario.header.identity.SessionInventory:org.fenlario.header.core.Completion", "session:completion", "", "void"), 365);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deleteInDb", "org.fenlario.aliyun.nas.filesystem.AliyunNasFileSystemBase",
                "org.fenlario.header.identity.SessionInventory:org.fenlario.header.core.Completion", "session:completion", "", "void"), 365);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", "org.fenlario.aliyun.nas.filesystem.AliyunNasFileSystemBase",
                "org.fenlario.nas.APIDeleteNasFileSystemMsg", "msg", "", "void"), 474);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle", "org.fenlario.aliyun.nas.filesystem.AliyunNasFileSystemBase",
                "org.fenlario.aliyun.nas.message.APICreateAliyunNasFileSystemMsg", "msg", "", "void"), 516);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createNasFileSystem", "org.fenlario.aliyun.nas.filesystem.AliyunNasFileSystemBase",
                "java.lang.String:org.fenlario.header.core.Completion", "accountUuid:completion", "", "void"), 559);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "doCreate", "org.fenlario.aliyun.nas.filesystem.AliyunNasFileSystemBase",
                "java.lang.String:org.fenlario.header.core.Completion", "accountUuid:completion", "", "void"), 559);
    }
}
