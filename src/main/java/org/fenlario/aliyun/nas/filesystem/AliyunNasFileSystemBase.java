package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.fenlario.aliyun.nas.message.APIAddAliyunNasFileSystemEvent;
import org.fenlario.aliyun.nas.message.APIAddAliyunNasFileSystemMsg;
import org.fenlario.aliyun.nas.message.APICreateAliyunNasFileSystemEvent;
import org.fenlario.aliyun.nas.message.APICreateAliyunNasFileSystemMsg;
import org.fenlario.aliyun.nas.message.APIGetAliyunNasFileSystemRemoteMsg;
import org.fenlario.aliyun.nas.message.APIGetAliyunNasFileSystemRemoteReply;
import org.fenlario.aliyun.nas.message.CreateAliyunNasFileSystemMsg;
import org.fenlario.aliyun.nas.message.CreateAliyunNasFileSystemMsgReply;
import org.fenlario.aliyun.nas.message.CreateAliyunNasMountTargetMsg;
import org.fenlario.aliyun.nas.message.CreateAliyunNasMountTargetMsgReply;
import org.fenlario.aliyun.nas.message.DeleteAliyunNasFileSystemPrivateMsg;
import org.fenlario.aliyun.nas.message.GetAliyunNasAccessGroupsMsg;
import org.fenlario.aliyun.nas.message.GetAliyunNasAccessGroupsMsgReply;
import org.fenlario.aliyun.nas.message.GetAliyunNasFileSystemMsg;
import org.fenlario.aliyun.nas.message.GetAliyunNasFileSystemMsgReply;
import org.fenlario.aliyun.nas.message.UpdateAliyunNasFileSystemMsg;
import org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageFileSystemRefVO;
import org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageFileSystemRefVO_;
import org.fenlario.core.cascade.CascadeConstant;
import org.fenlario.core.cascade.CascadeFacade;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.core.thread.ThreadFacade;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.NopeCompletion;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.identity.SessionInventory;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.hybrid.core.HybridUtilsForAliyun;
import org.fenlario.identity.AccountManager;
import org.fenlario.nas.APIDeleteNasFileSystemEvent;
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
 * Per-file-system handler. Cloud calls go over the bus to the "aliyun.plugin.sdk" service, routed
 * by this file system's uuid. Mutating API calls are serialized per uuid.
 */
@Configurable(preConstruction = true, autowire = Autowire.BY_TYPE, dependencyCheck = true)
public class AliyunNasFileSystemBase implements NasFileSystem {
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

    protected AliyunNasFileSystemVO self;
    protected NasFileSystemVO parent;

    /**
     * Reloads `parent` from the database, so the inventory reflects what was saved rather than
     * unsaved in-memory edits.
     */
    final NasFileSystemInventory getSelfInventory() {
        return NasFileSystemInventory.valueOf(dbf.reload(parent));
    }

    /**
     * When no Aliyun row exists for this uuid, an unsaved one is built from the generic row's
     * fields. Fields that row lacks, such as the data center, stay unset until create fills them.
     */
    public AliyunNasFileSystemBase(NasFileSystemVO vo) {
        parent = vo;
        self = dbf.findByUuid(vo.getUuid(), AliyunNasFileSystemVO.class);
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

    /**
     * API messages and local messages take separate paths. Every local message is currently handed
     * to the bus as unknown.
     */
    @Override
    public void handleMessage(Message msg) {
        if (msg instanceof APIMessage) {
            handleApiMessage((APIMessage) msg);
        } else {
            handleLocalMessage(msg);
        }
    }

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
     * Lists file systems from the cloud for the data center's region under the caller's account.
     * This call is not queued, and it changes no local state.
     */
    private void handle(APIGetAliyunNasFileSystemRemoteMsg msg) {
        APIGetAliyunNasFileSystemRemoteReply areply = new APIGetAliyunNasFileSystemRemoteReply();

        GetAliyunNasFileSystemMsg gmsg = new GetAliyunNasFileSystemMsg();
        gmsg.setAccountUuid(msg.getSession().getAccountUuid());
        gmsg.setRegionId(HybridUtilsForAliyun.getRegionIdFromDcUuid(msg.getDataCenterUuid()));
        // The id is copied only when given.
        if (msg.getFileSystemId() != null) {
            gmsg.setFileSystemId(msg.getFileSystemId());
        }
        bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", self.getUuid());
        bus.send(gmsg, new CloudBusCallBack(msg) {
            @Override
            public void run(MessageReply reply) {
                if (reply.isSuccess()) {
                    GetAliyunNasFileSystemMsgReply getReply =  reply.castReply();
                    areply.setInventories(getReply.getInventories());
                } else {
                    areply.setError(reply.getError());
                }
                // Exactly one reply is sent, with either the inventories or the error.
                bus.reply(msg, areply);
            }
        });
    }

    protected void handleLocalMessage(Message msg) {
        bus.dealWithUnknownMessage(msg);
    }

    /**
     * Two steps run in order: record the access group, then create a mount target if asked.
     * Neither step is rolled back. On success the status becomes available, and on any failure it
     * becomes abnormal; both are saved.
     */
    private void addNas(String accountUuid, Completion completion) {
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("add-aliyun-nas-filesystem-%s",self.getFileSystemId()));

        chain.then(new NoRollbackFlow() {
            String __name__ = "create-access-group";

            @Override
            public void run(final FlowTrigger trigger, Map data) {
                GetAliyunNasAccessGroupsMsg msg = new GetAliyunNasAccessGroupsMsg();
                msg.setAccountUuid(accountUuid);
                msg.setRegionId(HybridUtilsForAliyun.getRegionIdFromDcUuid(self.getDataCenterUuid()));
                msg.setFileSystemId(self.getFileSystemId());
                bus.makeTargetServiceIdByResourceUuid(msg, "aliyun.plugin.sdk", self.getUuid());
                bus.send(msg, new CloudBusCallBack(trigger) {
                    @Override
                    public void run(MessageReply reply) {
                        if (reply.isSuccess()) {
                            GetAliyunNasAccessGroupsMsgReply r = reply.castReply();
                            // Reuses any access group row this file system already holds, else
                            // starts a new one. The name is taken from the first inventory in the
                            // reply, so the reply must have at least one.
                            AliyunNasFileSystemAccessGroupVO vo = self.getAccessGroups().stream().findAny().orElse(new AliyunNasFileSystemAccessGroupVO());
                            vo.setAccessGroupName(r.getInventories().get(0).getAccessGroupName());
                            vo.setFileSystemUuid(self.getUuid());
                            dbf.persist(vo);
                            trigger.next();
                        } else {
                            trigger.fail(reply.getError());
                        }
                    }
                });
            }
        });

        chain.then(new NoRollbackFlow() {
            String __name__ = "create-mount-target-if-need";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                // When no mount target is wanted, this step passes straight through and the chain
                // ends after the access group.
                if (self.getCreateMountTarget()) {
                    CreateAliyunNasMountTargetMsg msg = new CreateAliyunNasMountTargetMsg();
                    msg.setAccountUuid(accountUuid);
                    msg.setSecurityGroupId(self.getSecurityGroupId());
                    msg.setRegionId(HybridUtilsForAliyun.getRegionIdFromDcUuid(self.getDataCenterUuid()));
                    msg.setFileSystemId(parent.getFileSystemId());
                    // Reads the access group name from `self`'s collection. If that collection is
                    // empty, the name passed on is that of a fresh row.
                    msg.setAccessGroupName(self.getAccessGroups().stream().findAny().orElse(new AliyunNasFileSystemAccessGroupVO()).getAccessGroupName());
                    msg.setVSwitchId(self.getVSwitchId());
                    msg.setVpcUuid(self.getVpcUuid());

                    bus.makeTargetServiceIdByResourceUuid(msg, "aliyun.plugin.sdk", self.getUuid());
                    bus.send(msg, new CloudBusCallBack(trigger) {
                        @Override
                        public void run(MessageReply reply) {
                            if (reply.isSuccess()) {
                                CreateAliyunNasMountTargetMsgReply r = reply.castReply();
                                AliyunNasFileSystemAccessGroupVO vo = self.getAccessGroups().stream().findAny().orElse(new AliyunNasFileSystemAccessGroupVO());
                                // Like the access group step, only the first returned inventory is
                                // used.
                                vo.setMountTargetName(r.getInventories().get(0).getMountTargetName());
                                dbf.update(vo);

                                trigger.next();
                            } else {
                                trigger.fail(reply.getError());
                            }
                        }
                    });
                } else {
                    trigger.next();
                }
            }
        });

        chain.done(new FlowDoneHandler(completion) {
            @Override
            public void handle(Map data) {
                self.setStatus(AliyunNasFileSystemStatus.available);
                // Keeps the refreshed entity, so later handlers and events see the saved state.
                self = dbf.updateAndRefresh(self);
                completion.success();
            }
        }).error(new FlowErrorHandler(completion) {
            @Override
            public void handle(ErrorCode errCode, Map data) {
                self.setStatus(AliyunNasFileSystemStatus.abnormal);
                self = dbf.updateAndRefresh(self);
                completion.fail(errCode);
            }
        }).start();
    }

    /**
     * Each add gets an event, success or failure, and the chain is always released so later tasks
     * on this file system can run.
     */
    private void handle(APIAddAliyunNasFileSystemMsg msg) {
        thdf.chainSubmit(new ChainTask(msg) {
            @Override
            public String getSyncSignature() {
                // Add, create, update and delete all queue under this same signature, so
                // operations on one file system run one at a time and each sees the state the
                // previous one left in `self`.
                return String.format("aliyun-nas-filesystem-%s", self.getUuid());
            }

            @Override
            public void run(SyncTaskChain chain) {
                addNas(msg.getSession().getAccountUuid(), new Completion(msg, chain) {
                    @Override
                    public void success() {
                        APIAddAliyunNasFileSystemEvent event = new APIAddAliyunNasFileSystemEvent(msg.getId());
                        event.setInventory(AliyunNasFileSystemInventory.valueOf(self));
                        bus.publish(event);
                        chain.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        // This only changes the in-memory status. addNas's error handler has
                        // already saved the abnormal status.
                        self.setStatus(AliyunNasFileSystemStatus.abnormal);
                        APIAddAliyunNasFileSystemEvent event = new APIAddAliyunNasFileSystemEvent(msg.getId());
                        event.setError(errorCode);
                        bus.publish(event);
                        chain.next();
                    }
                });
            }

            @Override
            public String getName() {
                return "add-aliyun-nas-filesystem";
            }
        });
    }

    /**
     * Sends the description currently held by `parent`. It routes by `parent`'s uuid, which the
     * constructor makes the same as `self`'s.
     */
    private void updateNas(String accountUuid, Completion completion) {
        String regionId = HybridUtilsForAliyun.getRegionIdFromDcUuid(self.getDataCenterUuid());
        UpdateAliyunNasFileSystemMsg umsg = new UpdateAliyunNasFileSystemMsg();
        umsg.setAccountUuid(accountUuid);
        umsg.setRegionId(regionId);
        umsg.setFileSystemId(parent.getFileSystemId());
        umsg.setDescription(parent.getDescription());
        bus.makeTargetServiceIdByResourceUuid(umsg, "aliyun.plugin.sdk", parent.getUuid());
        bus.send(umsg, new CloudBusCallBack(completion) {
            @Override
            public void run(MessageReply reply) {
                if (reply.isSuccess()) {
                    completion.success();
                } else {
                    completion.fail(reply.getError());
                }
            }
        });
    }

    /**
     * A new name only changes the local row. The cloud update is made only when a description is
     * given, and then the row is saved only if that remote call succeeds.
     */
    private void handle(APIUpdateNasFileSystemMsg msg) {
        APIUpdateNasFileSystemEvent evt = new APIUpdateNasFileSystemEvent(msg.getId());
        if(msg.getName() != null){
            parent.setName(msg.getName());
        }

        // Only the description path is queued under the per-file-system signature. A name-only
        // update is saved straight away without waiting.
        if(msg.getDescription() != null){
            thdf.chainSubmit(new ChainTask(msg) {
                String __name__ = "update-alicloud-FileSystemId";

                @Override
                public String getSyncSignature() {
                    return String.format("aliyun-nas-filesystem-%s", self.getUuid());
                }

                @Override
                public void run(SyncTaskChain chain) {
                    updateNas(msg.getSession().getAccountUuid(), new Completion(msg, chain) {
                        @Override
                        public void success() {
                            dbf.updateAndRefresh(parent);
                            evt.setInventory(getSelfInventory());
                            bus.publish(evt);
                            chain.next();
                        }

                        @Override
                        public void fail(ErrorCode errorCode) {
                            evt.setError(errorCode);
                            bus.publish(evt);
                            chain.next();
                        }
                    });

                }

                @Override
                public String getName() {
                    return __name__ + parent.getUuid();
                }
            });
        }else {
            // There is no cloud call on this path, so the saved row and the returned inventory
            // reflect the name change alone.
            dbf.updateAndRefresh(parent);
            evt.setInventory(getSelfInventory());
            bus.publish(evt);
        }
    }

    /**
     * Refuses to start while any primary storage still references this file system. In that case
     * it fails at once, and no flow runs.
     */
    private void deleteNas(SessionInventory session,Completion completion) {
        final String issuer = AliyunNasFileSystemVO.class.getSimpleName();
        // The cascade context is built once, before any step changes `self`, and all three
        // cascades share it.
        final List<AliyunNasFileSystemInventory> ctx = AliyunNasFileSystemInventory.valueOf1(list(self));

        List<String> refs = Q.New(AliyunNasPrimaryStorageFileSystemRefVO.class)
                .select(AliyunNasPrimaryStorageFileSystemRefVO_.primaryStorageUuid)
                .eq(AliyunNasPrimaryStorageFileSystemRefVO_.nasFileSystemUuid, self.getUuid())
                .listValues();
        if (!refs.isEmpty()) {
            logger.debug(refs.toString());
            completion.fail(operr("some primary storage [%s] used this nas, can not delete it until delete the primary storage.", refs.toString()));
            return;
        }

        // The order matters. The deletion check runs first so a veto stops everything before the
        // cloud side is touched. Only then is the remote file system deleted and marked deleted.
        // Next come the delete cascade, then row removal and cleanup. No step is rolled back, so a
        // failure after the remote delete leaves the status as deleted.
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("delete-aliyun-nas-filesystem-%s", self.getUuid()));

        chain.then(new NoRollbackFlow() {
            String __name__ = "send-delete-nas-filesystem-extension-message";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                casf.asyncCascade(CascadeConstant.DELETION_CHECK_CODE, issuer, ctx, new Completion(trigger) {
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
            String __name__ = "delete-alicloud-filesystem-from-alicloud";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                DeleteAliyunNasFileSystemPrivateMsg msg = new DeleteAliyunNasFileSystemPrivateMsg();
                msg.setAccountUuid(session.getAccountUuid());
                msg.setRegionId(HybridUtilsForAliyun.getRegionIdFromDcUuid(self.getDataCenterUuid()));
                msg.setFileSystemId(self.getFileSystemId());
                bus.makeTargetServiceIdByResourceUuid(msg, "aliyun.plugin.sdk", self.getUuid());
                bus.send(msg, new CloudBusCallBack(trigger) {
                    @Override
                    public void run(MessageReply reply) {
                        if (reply.isSuccess()) {
                            // The status is saved before the delete cascade runs. A later failure
                            // therefore leaves a row marked deleted instead of removing it.
                            self.setStatus(AliyunNasFileSystemStatus.deleted);
                            self = dbf.updateAndRefresh(self);
                            trigger.next();
                        } else {
                            trigger.fail(reply.getError());
                        }
                    }
                });
            }
        }).then(new NoRollbackFlow() {
            String __name__ = "send-deleted-nas-filesystem-extension-message";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                casf.asyncCascade(CascadeConstant.DELETION_DELETE_CODE, issuer, ctx, new Completion(trigger) {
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
            String __name__ = "delete-aliyun-filesystem-in-nas";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                dbf.remove(self);
                // Cleanup is started and not waited on; its outcome never affects this chain.
                casf.asyncCascadeFull(CascadeConstant.DELETION_CLEANUP_CODE, issuer, ctx, new NopeCompletion());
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
     * A failed delete still publishes an event, with the error, and releases the chain.
     */
    private void handle(APIDeleteNasFileSystemMsg msg) {
        thdf.chainSubmit(new ChainTask(msg) {
            String __name__ = "delete-aliyun-filesystem";

            @Override
            public String getSyncSignature() {
                return String.format("aliyun-nas-filesystem-%s", self.getUuid());
            }

            @Override
            public void run(SyncTaskChain chain) {
                deleteNas(msg.getSession(),new Completion(msg, chain) {
                    @Override
                    public void success() {
                        APIDeleteNasFileSystemEvent evt = new APIDeleteNasFileSystemEvent(msg.getId());
                        bus.publish(evt);
                        chain.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        APIDeleteNasFileSystemEvent evt = new APIDeleteNasFileSystemEvent(msg.getId());
                        evt.setError(errorCode);
                        bus.publish(evt);
                        chain.next();
                    }
                });

            }

            @Override
            public String getName() {
                // The uuid is appended with no separator.
                return __name__ + self.getUuid();
            }
        });
    }

    /**
     * On failure before addNas runs, only the in-memory status is set to abnormal; nothing is
     * saved.
     */
    private void handle(APICreateAliyunNasFileSystemMsg msg) {
        thdf.chainSubmit(new ChainTask(msg) {
            String __name__ = "create-aliyun-filesystem";

            @Override
            public String getSyncSignature() {
                return String.format("aliyun-nas-filesystem-%s", self.getUuid());
            }

            @Override
            public void run(SyncTaskChain chain) {
                createNasFileSystem(msg.getSession().getAccountUuid(), new Completion(msg, chain) {
                    @Override
                    public void success() {
                        APICreateAliyunNasFileSystemEvent event = new APICreateAliyunNasFileSystemEvent(msg.getId());
                        event.setInventory(AliyunNasFileSystemInventory.valueOf(self));
                        bus.publish(event);
                        chain.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        self.setStatus(AliyunNasFileSystemStatus.abnormal);
                        APICreateAliyunNasFileSystemEvent event = new APICreateAliyunNasFileSystemEvent(msg.getId());
                        event.setError(errorCode);
                        bus.publish(event);
                        chain.next();
                    }
                });
            }

            @Override
            public String getName() {
                return __name__ + self.getUuid();
            }
        });
    }

    /**
     * Asks the cloud to create the file system, then hands off to addNas on the same completion.
     * `self` is not saved here; only addNas's done or error handler writes it, together with its
     * status.
     */
    private void createNasFileSystem(String accountUuid, Completion completion) {
        CreateAliyunNasFileSystemMsg msg = new CreateAliyunNasFileSystemMsg();
        msg.setAccountUuid(accountUuid);
        // The region comes from the data center stored on `self` before creation. The reply's data
        // center then replaces it.
        String regionId = HybridUtilsForAliyun.getRegionIdFromDcUuid(self.getDataCenterUuid());
        msg.setRegionId(regionId);
        msg.setDescription(self.getDescription());
        msg.setProtocol(self.getProtocol().toString());
        msg.setStorageType(self.getStorageType());

        bus.makeTargetServiceIdByResourceUuid(msg, "aliyun.plugin.sdk", self.getUuid());
        bus.send(msg, new CloudBusCallBack(completion) {
            @Override
            public void run(MessageReply reply) {
                if (reply.isSuccess()) {
                    CreateAliyunNasFileSystemMsgReply r = reply.castReply();
                    // The reply must carry at least one inventory, and only the first is used. The
                    // data center and file system id set here are what addNas reads next, so they
                    // must be set before that call.
                    self.setDataCenterUuid(r.getInventories().get(0).getDataCenterUuid());
                    self.setFileSystemId(r.getInventories().get(0).getFileSystemId());
                    addNas(accountUuid, completion);
                } else {
                    completion.fail(reply.getError());
                }
            }
        });
    }
}
