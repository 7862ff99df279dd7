package org.fenlario.aliyun.core.datacenter;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.aspectj.AbstractDependencyInjectionAspect;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;
import org.fenlario.aliyun.core.AliyunUtils;
import org.fenlario.aliyun.core.message.SyncNasDataCenterMsg;
import org.fenlario.aliyun.datacenter.DataCenterEmitter;
import org.fenlario.core.cascade.CascadeFacade;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.thread.ThreadFacade;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.datacenter.APIAddDataCenterFromRemoteMsg;
import org.fenlario.header.datacenter.APIDeleteDataCenterInLocalEvent;
import org.fenlario.header.datacenter.APIDeleteDataCenterInLocalMsg;
import org.fenlario.header.datacenter.APIGetDataCenterFromRemoteMsg;
import org.fenlario.header.datacenter.APIGetDataCenterFromRemoteReply;
import org.fenlario.header.datacenter.APISyncDataCenterFromRemoteEvent;
import org.fenlario.header.datacenter.APISyncDataCenterFromRemoteMsg;
import org.fenlario.header.datacenter.DataCenter;
import org.fenlario.header.datacenter.DataCenterInventory;
import org.fenlario.header.datacenter.DataCenterProperty;
import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.header.identity.SessionInventory;
import org.fenlario.header.message.Message;
import org.fenlario.hybrid.core.HybridType;
import org.fenlario.identity.AccountManager;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

import static org.fenlario.core.Platform.operr;
import static org.fenlario.utils.CollectionDSL.list;

@Configurable(preConstruction = true, autowire = Autowire.BY_TYPE)
public class AliyunPrivateDataCenterBase implements DataCenter {
    static final CLogger logger = Utils.getLogger(AliyunPrivateDataCenterBase.class);

    @Autowired
    protected CloudBus bus;
    @Autowired
    protected ThreadFacade thdf;
    @Autowired
    protected CascadeFacade casf;
    @Autowired
    DatabaseFacade dbf;
    @Autowired
    private AccountManager acmgr;
    @Autowired
    protected DataCenterEmitter extEmitter;

    DataCenterVO self;

    /**
     * The entity is kept as given. The handlers read its uuid, type, region and endpoint.
     */
    public AliyunPrivateDataCenterBase(DataCenterVO vo) {
        this();
        self = vo;
    }

    public AliyunPrivateDataCenterBase() {
        // Spring @Configurable(preConstruction = true) injection, woven as in its siblings
        if (AnnotationBeanConfigurerAspect.ajc$if$bb0(this.getClass().getAnnotation(Configurable.class))) {
            ((AbstractDependencyInjectionAspect) AnnotationBeanConfigurerAspect.aspectOf())
                    .ajc$before$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$1$e854fa65(this);
        }
    }

    /**
     * Each supported API message goes to its own handler. Any other message is handed to the bus
     * as unknown.
     */
    @Override
    public void handleMessage(Message msg) {
        if (msg instanceof APIAddDataCenterFromRemoteMsg) {
            handle((APIAddDataCenterFromRemoteMsg) msg);
        } else if (msg instanceof APIGetDataCenterFromRemoteMsg) {
            handle((APIGetDataCenterFromRemoteMsg) msg);
        } else if (msg instanceof APISyncDataCenterFromRemoteMsg) {
            handle((APISyncDataCenterFromRemoteMsg) msg);
        } else if (msg instanceof APIDeleteDataCenterInLocalMsg) {
            handle((APIDeleteDataCenterInLocalMsg) msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    /**
     * This resynchronises the resources under this datacenter from the remote side. It is called
     * for a sync request.
     */
    private void syncDc(SessionInventory session, Completion completion) {
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("sync-sub-resource-of-datacenter-%s", self.getUuid()));
        // The extensions resync what lies under this datacenter; the flow puts the session into
        // the data map they read.
        chain.then(new SyncSubResourceFlow(this, session));

        chain.done(new AliyunPrivateDataCenterBase$2(this, completion, new AsyncBackup[0], completion))
                .error(new AliyunPrivateDataCenterBase$3(this, completion, new AsyncBackup[0], completion)).start();
    }

    void handle(APISyncDataCenterFromRemoteMsg msg) {
        APISyncDataCenterFromRemoteEvent evt = new APISyncDataCenterFromRemoteEvent(msg.getId());
        thdf.chainSubmit(new AliyunPrivateDataCenterBase$4(this, msg, new AsyncBackup[0], msg, evt));
    }

    /**
     * The deletion runs in its own queue per datacenter, so two deletions of one datacenter never
     * overlap.
     */
    void handle(APIDeleteDataCenterInLocalMsg msg) {
        APIDeleteDataCenterInLocalEvent evt = new APIDeleteDataCenterInLocalEvent(msg.getId());
        thdf.chainSubmit(new DeleteDataCenterTask(this, msg, new AsyncBackup[0], msg, evt));
    }

    /**
     * This deletes in two stages: the check cascade, where an extension can refuse, then the
     * delete cascade, both on the same context. A failure in a stage fails the whole chain, and
     * the cleanup cascade is skipped.
     */
    void deleteDataCenter(String dcUuid, Completion completion) {
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("delete-datacenter-from-local-%s", dcUuid));

        final String issuer = DataCenterVO.class.getSimpleName();
        DataCenterVO vo = dbf.findByUuid(dcUuid, DataCenterVO.class);
        DataCenterInventory dinv = DataCenterInventory.valueOf(vo);
        // The context is built once, before any flow runs. Both stages and the cleanup therefore
        // work from the inventory as it was before deletion started.
        final List<DataCenterInventory> ctx = Collections.singletonList(dinv);
        chain.then(new DeleteCheckFlow(this, issuer, ctx)).then(new DeleteDataCenterFlow(this, issuer, ctx));
        chain.done(new CleanupDataCenterDoneHandler(this, completion, new AsyncBackup[0], issuer, ctx, completion))
                .error(new CleanupDataCenterErrorHandler(this, completion, new AsyncBackup[0], completion)).start();
    }

    void handle(APIGetDataCenterFromRemoteMsg msg) {
        APIGetDataCenterFromRemoteReply reply = new APIGetDataCenterFromRemoteReply();
        // The type comes from the message, not from this datacenter's record, and the account
        // comes from the caller's session.
        syncDataCenter(msg.getSession().getAccountUuid(), HybridType.valueOf(msg.getType()),
                new GetDataCenterFromRemoteCompletion(this, msg, new AsyncBackup[0], reply, msg));

    }

    /**
     * This adds a datacenter in a queue per region. The event is built only after the remote
     * region has been found, the datacenter written and its extensions synced.
     */
    void handle(APIAddDataCenterFromRemoteMsg msg) {
        thdf.chainSubmit(new AddDataCenterTask(this, msg, new AsyncBackup[0], msg));
    }

    void syncNasDataCenter(String accountUuid, ReturnValueCompletion<List<DataCenterProperty>> completion) {
        SyncNasDataCenterMsg sdcmsg = new SyncNasDataCenterMsg();
        sdcmsg.setAccountUuid(accountUuid);
        // The target service id is derived from the account uuid under the "aliyun.plugin.sdk"
        // service name.
        bus.makeTargetServiceIdByResourceUuid(sdcmsg, "aliyun.plugin.sdk", accountUuid);
        bus.send(sdcmsg, new SyncDataCenterCallback(this, completion, new AsyncBackup[0], completion));
    }

    /**
     * For NAS and private Aliyun, the remote side is queried through the bus. For EBS, no remote
     * call is made: one property is returned, built from this datacenter's region (the plug-in's
     * default region where there is no datacenter row), with the region id also used as the name.
     * Any other type fails with an operation error.
     */
    void syncDataCenter(String accountUuid, HybridType type, ReturnValueCompletion<List<DataCenterProperty>> completion){
        if (type == HybridType.AliyunNAS || type == HybridType.privateAliyun){
            syncNasDataCenter(accountUuid, completion);
        } else if (type == HybridType.AliyunEBS) {
            DataCenterProperty property = new DataCenterProperty();
            String regionId = self == null ? AliyunUtils.getDefaultRegionId() : self.getRegionId();
            property.setRegionId(regionId);
            property.setRegionName(regionId);
            completion.success(list(property));
        } else {
            completion.fail(operr("not supported datacenter [%s] type here!", type.toString()));
        }
    }

    /**
     * This runs the add in a share flow chain: the remote region's details are written to the
     * datacenter row, then the extensions sync what lies under it.
     */
    void createDataCenter(SessionInventory session, Completion completion) {
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName(String.format("add-datacenter-%s", self.getUuid()));
        chain.then(new AliyunPrivateDataCenterBase$13(this, completion, session)).start();
    }

    static void access$3(AliyunPrivateDataCenterBase base, SessionInventory session, Completion completion) {
        base.syncDc(session, completion);
    }

    /**
     * A single static holder, shared by every instance in the process.
     */
    public static class SyncDataCenterGlobalProperty {
        public static SyncDataCenterInfoStatus ATTACHED_MOUNT_TARGET_PROBE_NUMBER = new SyncDataCenterInfoStatus();
    }

    /**
     * Progress counters for one sync: the probe and support totals, and the found and current
     * probe counts.
     */
    public static class SyncDataCenterInfoStatus {
        String sessionId;
        Long totalProbeNumber;
        Long totalSupportNumber;

        Long totalFoundNumber;
        Long currentProbeNumber;

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public Long getTotalProbeNumber() {
            return totalProbeNumber;
        }

        public void setTotalProbeNumber(Long totalProbeNumber) {
            this.totalProbeNumber = totalProbeNumber;
        }

        public Long getCurrentProbeNumber() {
            return currentProbeNumber;
        }

        public void setCurrentProbeNumber(Long currentProbeNumber) {
            this.currentProbeNumber = currentProbeNumber;
        }

        public Long getTotalFoundNumber() {
            return totalFoundNumber;
        }

        public void setTotalFoundNumber(Long totalFoundNumber) {
            this.totalFoundNumber = totalFoundNumber;
        }

        public Long getTotalSupportNumber() {
            return totalSupportNumber;
        }

        public void setTotalSupportNumber(Long totalSupportNumber) {
            this.totalSupportNumber = totalSupportNumber;
        }
    }
}
