package org.fenlario.aliyun.core.datacenter;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.fenlario.aliyun.core.AliyunContext;
import org.fenlario.aliyun.core.message.SyncNasDataCenterMsg;
import org.fenlario.aliyun.core.message.SyncNasDataCenterReply;
import org.fenlario.aliyun.datacenter.DataCenterEmitter;
import org.fenlario.core.cascade.CascadeConstant;
import org.fenlario.core.cascade.CascadeFacade;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.core.thread.ThreadFacade;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.NopeCompletion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.datacenter.APIAddDataCenterFromRemoteEvent;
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
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.identity.SessionInventory;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.hybrid.core.HybridType;
import org.fenlario.identity.AccountManager;
import org.fenlario.utils.CollectionUtils;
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
     * The entity is kept as given. The handlers read its uuid, type, account and properties.
     */
    public AliyunPrivateDataCenterBase(DataCenterVO vo) {
        self = vo;
    }

    public AliyunPrivateDataCenterBase() {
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
     * directly for a sync request and as the only step of an add.
     */
    private void syncDc(SessionInventory session, Completion completion) {
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("sync-sub-resource-of-datacenter-%s", self.getUuid()));
        chain.then(new NoRollbackFlow() {
            @Override
            public void run(FlowTrigger trigger, Map data) {
                // get remote dc and use it to identify resources under this datacenter
                HybridType type = HybridType.valueOf(self.getType());
                // The remote datacenter is identified by the property whose type string equals
                // this datacenter's type. The first matching property is used.
                DataCenterProperty rdc = CollectionUtils.find(self.getProperties(), arg -> type.toString().equals(arg.getType()) ? arg : null);

                // get region info
                if (HybridType.AliyunNAS.equals(type) || HybridType.privateAliyun.equals(type)) {
                    // For the NAS and private Aliyun types both counts must be present, because
                    // they seed the progress counters below. Java checks the assert only when
                    // assertions are enabled with -ea.
                    assert rdc.getTotalProbeNumber() != null && rdc.getTotalSupportNumber() != null;
                    SyncDataCenterInfoStatus status = new SyncDataCenterInfoStatus();
                    status.setSessionId(session.getUuid());
                    status.setTotalProbeNumber(Long.valueOf(rdc.getTotalProbeNumber()));
                    status.setTotalSupportNumber(Long.valueOf(rdc.getTotalSupportNumber()));
                    status.setTotalFoundNumber(0L);
                    status.setCurrentProbeNumber(0L);
                    // This overwrites one process-wide status object. Syncs of different
                    // datacenters use different queue signatures and can run at the same time, so
                    // the last sync to reach this line owns the counters. The session uuid stored
                    // with them shows which request they belong to.
                    SyncDataCenterGlobalProperty.ATTACHED_MOUNT_TARGET_PROBE_NUMBER = status;
                }

                // The account uuid is set before the two proxy calls so that they run under this
                // datacenter's account.
                AliyunContext.setAccountUuid(self.getAccountUuid());
                PrivateDatacenterProxy.syncResourcesUuid(rdc);
                PrivateDatacenterProxy.syncResources(rdc);
                // The flow advances only after both proxy calls have returned, so done or error
                // fires only after the work has finished.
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

    private void handle(APISyncDataCenterFromRemoteMsg msg) {
        APISyncDataCenterFromRemoteEvent evt = new APISyncDataCenterFromRemoteEvent(msg.getId());
        thdf.chainSubmit(new ChainTask(msg) {
            @Override
            public String getSyncSignature() {
                // Add, sync and delete all use the signature "datacenter-<uuid>", so these
                // operations on one datacenter run one at a time, in submission order.
                return String.format("datacenter-%s", self.getUuid());
            }

            @Override
            public void run(SyncTaskChain chain) {
                syncDc(msg.getSession(), new Completion(msg,chain) {

                    @Override
                    public void success() {
                        extEmitter.syncFromRemoteSuccess(self);
                        bus.publish(evt);

                        // chain.next() is called on both outcomes. If it were skipped, every later
                        // task queued for this datacenter would wait forever.
                        chain.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        extEmitter.syncFromRemoteFailure(self, errorCode);

                        evt.setError(errorCode);
                        bus.publish(evt);

                        chain.next();
                    }
                });
            }

            @Override
            public String getName() {
                return String.format("sync-from-remote-datacenter-%s", self.getUuid());
            }
        });
    }

    /**
     * The deletion runs in the same per-datacenter queue as add and sync, so it never overlaps
     * them for one datacenter.
     */
    private void handle(APIDeleteDataCenterInLocalMsg msg) {
        APIDeleteDataCenterInLocalEvent evt = new APIDeleteDataCenterInLocalEvent(msg.getId());
        thdf.chainSubmit(new ChainTask(msg) {
            @Override
            public String getSyncSignature() {
                return String.format("datacenter-%s", self.getUuid());
            }

            @Override
            public void run(SyncTaskChain chain) {
                deleteDataCenter(self.getUuid(), new Completion(msg, chain) {
                    @Override
                    public void success() {
                        extEmitter.deleteFromLocalSuccess(self);
                        bus.publish(evt);

                        chain.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        extEmitter.deleteFromLocalFailure(self, errorCode);

                        evt.setError(errorCode);
                        bus.publish(evt);

                        chain.next();
                    }
                });
            }

            @Override
            public String getName() {
                return String.format("delete-datacenter-in-local-%s", self.getUuid());
            }
        });
    }

    /**
     * This deletes in two stages. Each stage runs the deletion cascade on the same context and
     * logs its own outcome. A failure in a stage fails the whole chain, and the cleanup cascade is
     * skipped.
     */
    private void deleteDataCenter(String dcUuid, Completion completion) {
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("delete-datacenter-from-local-%s", dcUuid));

        final String issuer = DataCenterVO.class.getSimpleName();
        DataCenterVO vo = dbf.findByUuid(dcUuid, DataCenterVO.class);
        DataCenterInventory dinv = DataCenterInventory.valueOf(vo);
        // The context is built once, before any flow runs. Both stages and the cleanup therefore
        // work from the inventory as it was before deletion started.
        final List<DataCenterInventory> ctx = Collections.singletonList(dinv);
        chain.then(new ShareFlow() { // delete sub resource
            @Override
            public void setup() {
                flow(new NoRollbackFlow() {
                    @Override
                    public void run(final FlowTrigger trigger, Map data) {
                        casf.asyncCascade(CascadeConstant.DELETION_CODE, issuer, ctx, new Completion(trigger) {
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

                done(new FlowDoneHandler() {
                    @Override
                    public void handle(Map data) {
                        logger.info(String.format("successfully deleted sub resource of datacenter %s", dcUuid));
                    }
                });

                error(new FlowErrorHandler() {
                    @Override
                    public void handle(ErrorCode errCode, Map data) {
                        logger.warn(String.format("failed to delete sub resource of datacenter %s, because %s", dcUuid, errCode));
                    }
                });
            }
        }).then(new ShareFlow() { //delete datacenter
            @Override
            public void setup() {
                flow(new NoRollbackFlow() {
                    @Override
                    public void run(final FlowTrigger trigger, Map data) {
                        casf.asyncCascade(CascadeConstant.DELETION_CODE, issuer, ctx, new Completion(trigger) {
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

                done(new FlowDoneHandler() {
                    @Override
                    public void handle(Map data) {
                        logger.info(String.format("successfully deleted datacenter %s", dcUuid));
                    }
                });

                error(new FlowErrorHandler() {
                    @Override
                    public void handle(ErrorCode errCode, Map data) {
                        logger.warn(String.format("failed to delete datacenter %s, because %s", dcUuid, errCode));
                    }
                });
            }
        });
        chain.done(new FlowDoneHandler(completion) {
            @Override
            public void handle(Map data) {
                // The cleanup cascade is started with a no-op completion and its result is not
                // awaited. Success is reported right away, and a cleanup failure never reaches the
                // caller.
                casf.asyncCascadeFull(CascadeConstant.DELETION_CLEANUP_CODE, issuer, ctx, new NopeCompletion());
                completion.success();
            }
        }).error(new FlowErrorHandler(completion) {
            @Override
            public void handle(ErrorCode errCode, Map data) {
                completion.fail(errCode);
            }
        }).start();
    }

    private void handle(APIGetDataCenterFromRemoteMsg msg) {
        APIGetDataCenterFromRemoteReply reply = new APIGetDataCenterFromRemoteReply();
        // The type comes from the message, not from this datacenter's record, and the account
        // comes from the caller's session.
        syncDataCenter(msg.getSession().getAccountUuid(), HybridType.valueOf(msg.getType()),
                new ReturnValueCompletion<List<DataCenterProperty>>(msg) {

                    @Override
                    public void success(List<DataCenterProperty> returnValue) {
                        reply.setSuccess(true);
                        reply.setProperties(returnValue);
                        bus.reply(msg, reply);
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        reply.setError(errorCode);
                        bus.reply(msg, reply);
                    }
                });

    }

    /**
     * This adds a datacenter by running a full sync under the per-datacenter queue. The event is
     * built only after the sync has finished.
     */
    private void handle(APIAddDataCenterFromRemoteMsg msg) {
        thdf.chainSubmit(new ChainTask(msg) {
            @Override
            public String getSyncSignature() {
                return String.format("datacenter-%s", self.getUuid());
            }

            @Override
            public void run(SyncTaskChain chain) {
                createDataCenter(msg.getSession(), new Completion(msg, chain) {
                    @Override
                    public void success() {
                        extEmitter.addFromRemoteSuccess(self);
                        APIAddDataCenterFromRemoteEvent evt = new APIAddDataCenterFromRemoteEvent(msg.getId());
                        // The record is reloaded so that the published inventory includes whatever
                        // the sync stored, rather than the stale in-memory entity.
                        evt.setInventory(DataCenterInventory.valueOf(dbf.reload(self)));
                        bus.publish(evt);
                        chain.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        extEmitter.deleteFromLocalFailure(self, errorCode);
                        APIAddDataCenterFromRemoteEvent evt = new APIAddDataCenterFromRemoteEvent(msg.getId());
                        evt.setError(errorCode);
                        bus.publish(evt);

                        chain.next();
                    }
                });
            }

            @Override
            public String getName() {
                return String.format("add-datacenter-from-remote-%s", self.getUuid());
            }
        });
    }

    private void syncNasDataCenter(String accountUuid, ReturnValueCompletion<List<DataCenterProperty>> completion) {
        SyncNasDataCenterMsg sdcmsg = new SyncNasDataCenterMsg();
        sdcmsg.setAccountUuid(accountUuid);
        // The target service id is derived from the account uuid under the "aliyun.plugin.sdk"
        // service name.
        bus.makeTargetServiceIdByResourceUuid(sdcmsg, "aliyun.plugin.sdk", accountUuid);
        bus.send(sdcmsg, new CloudBusCallBack(completion) {
            @Override
            public void run(MessageReply reply) {
                if (!reply.isSuccess()) {
                    completion.fail(reply.getError());
                } else {
                    // A successful reply is cast to SyncNasDataCenterReply. A reply of any other
                    // class would throw ClassCastException in this callback.
                    completion.success(((SyncNasDataCenterReply) reply).getPropertyList());
                }
            }
        });
    }

    /**
     * For NAS and private Aliyun, the remote side is queried through the bus. For EBS, no remote
     * call is made: one property is returned, built from this datacenter's region, with the region
     * id also used as the name. Any other type fails with an operation error.
     */
    private void syncDataCenter(String accountUuid, HybridType type, ReturnValueCompletion<List<DataCenterProperty>> completion){
        if (type == HybridType.AliyunNAS || type == HybridType.privateAliyun){
            syncNasDataCenter(accountUuid, completion);
        } else if (type == HybridType.AliyunEBS) {
            DataCenterProperty property = new DataCenterProperty();
            property.setRegionId(self.getRegionId());
            property.setRegionName(self.getRegionId());
            completion.success(list(property));
        } else {
            completion.fail(operr("not supported datacenter [%s] type here!", type.toString()));
        }
    }

    /**
     * This wraps syncDc in a share flow chain and logs the outcome before it is forwarded to the
     * caller's completion.
     */
    private void createDataCenter(SessionInventory session, Completion completion) {
        FlowChain chain = FlowChainBuilder.newShareFlowChain();
        chain.setName(String.format("add-datacenter-%s", self.getUuid()));
        chain.then(new ShareFlow() { // syncDc datacenter sub resource
            @Override
            public void setup() {
                flow(new NoRollbackFlow() {
                    @Override
                    public void run(final FlowTrigger trigger, Map data) {
                        syncDc(session, new Completion(trigger) {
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

                done(new FlowDoneHandler(completion) {
                    @Override
                    public void handle(Map data) {
                        logger.info(String.format("successfully syncDc sub resource of datacenter %s", self.getUuid()));
                        completion.success();
                    }
                });

                error(new FlowErrorHandler(completion) {
                    @Override
                    public void handle(ErrorCode errCode, Map data) {
                        logger.warn(String.format("failed to syncDc sub resource of datacenter %s, because %s", self.getUuid(), errCode));
                        completion.fail(errCode);
                    }
                });
            }
        }).start();
    }

    /**
     * A single static holder, shared by every instance in the process.
     */
    public static class SyncDataCenterGlobalProperty {
        public static SyncDataCenterInfoStatus ATTACHED_MOUNT_TARGET_PROBE_NUMBER = new SyncDataCenterInfoStatus();
    }

    /**
     * Progress counters for one sync. The probe and support totals come from the remote datacenter
     * property, while found and current probe counts restart at 0 each time a NAS or private
     * Aliyun sync begins.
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
