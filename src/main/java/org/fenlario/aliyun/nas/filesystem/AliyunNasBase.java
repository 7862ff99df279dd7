package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.fenlario.aliyun.ecs.message.ModifyInstanceAttributeMsg;
import org.fenlario.aliyun.nas.message.APIAddAliyunNasAccessGroupEvent;
import org.fenlario.aliyun.nas.message.APIAddAliyunNasAccessGroupMsg;
import org.fenlario.aliyun.nas.message.APICreateAliyunNasAccessGroupEvent;
import org.fenlario.aliyun.nas.message.APICreateAliyunNasAccessGroupMsg;
import org.fenlario.aliyun.nas.message.APICreateAliyunNasAccessGroupRuleEvent;
import org.fenlario.aliyun.nas.message.APICreateAliyunNasAccessGroupRuleMsg;
import org.fenlario.aliyun.nas.message.APIDeleteAliyunNasAccessGroupEvent;
import org.fenlario.aliyun.nas.message.APIDeleteAliyunNasAccessGroupMsg;
import org.fenlario.aliyun.nas.message.APIDeleteAliyunNasAccessGroupRuleEvent;
import org.fenlario.aliyun.nas.message.APIDeleteAliyunNasAccessGroupRuleMsg;
import org.fenlario.aliyun.nas.message.APIGetAliyunNasAccessGroupRemoteMsg;
import org.fenlario.aliyun.nas.message.APIGetAliyunNasAccessGroupRemoteReply;
import org.fenlario.aliyun.nas.message.APIUpdateAliyunNasAccessGroupEvent;
import org.fenlario.aliyun.nas.message.APIUpdateAliyunNasAccessGroupMsg;
import org.fenlario.aliyun.nas.message.CreateAliyunNasAccessGroupMsg;
import org.fenlario.aliyun.nas.message.CreateAliyunNasAccessGroupRuleMsg;
import org.fenlario.aliyun.nas.message.CreateNasAccessGroupInnerMsg;
import org.fenlario.aliyun.nas.message.CreateNasAccessGroupInnerReply;
import org.fenlario.aliyun.nas.message.DescribeAliyunNasAccessRuleMsg;
import org.fenlario.aliyun.nas.message.DescribeAliyunNasAccessRuleReply;
import org.fenlario.aliyun.nas.message.GetAliyunNasAccessGroupMsg;
import org.fenlario.aliyun.nas.message.GetAliyunNasAccessGroupReply;
import org.fenlario.aliyun.nas.message.RemoveAliyunNasAccessGroupMsg;
import org.fenlario.aliyun.nas.message.RemoveAliyunNasAccessGroupRuleMsg;
import org.fenlario.aliyun.nas.message.UpdateAliyunNasAccessGroupMsg;
import org.fenlario.core.Platform;
import org.fenlario.core.cascade.CascadeFacade;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.core.thread.ThreadFacade;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.header.core.AsyncSafe;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.LogSafe;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.identity.SessionInventory;
import org.fenlario.header.message.APIDeleteMessage;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.hybrid.core.AliyunHybridConstant;
import org.fenlario.hybrid.core.HybridUtilsForAliyun;
import org.fenlario.identity.AccountManager;
import org.fenlario.nas.NasFileSystem;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

import static org.fenlario.utils.CollectionDSL.list;

/**
 * Handles access group and access rule requests for Aliyun NAS. With preConstruction, Spring
 * injects the fields even when the object is created with new, before the constructor body runs.
 * Remote work goes through the "aliyun.plugin.sdk" service over the cloud bus, and requests that
 * change state run in thread chains keyed by their sync signature.
 */
@Configurable(preConstruction = true, autowire = Autowire.BY_TYPE, dependencyCheck = true)
public class AliyunNasBase implements NasFileSystem {
    private static final CLogger logger = Utils.getLogger(AliyunNasBase.class);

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
     * API messages and internal messages take separate dispatch paths. Any message type not listed
     * is passed to the bus as unknown.
     */
    public void handleMessage(Message msg) {
        if (msg instanceof APIMessage) {
            handleApiMessage((APIMessage) msg);
        } else {
            handleLocalMessage(msg);
        }
    }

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
     * The internal path accepts only the inner create message.
     */
    protected void handleLocalMessage(Message msg) {
        if (msg instanceof CreateNasAccessGroupInnerMsg) {
            handle((CreateNasAccessGroupInnerMsg) msg);
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    @AsyncSafe
    private void updateGroup(APIUpdateAliyunNasAccessGroupMsg msg, Completion completion) {
        APIUpdateAliyunNasAccessGroupEvent evt = new APIUpdateAliyunNasAccessGroupEvent(msg.getId());
        AliyunNasAccessGroupVO vo = dbf.findByUuid(msg.getUuid(), AliyunNasAccessGroupVO.class);
        // only the description is pushed to the remote side
        if (msg.getDescription() != null) {
            UpdateAliyunNasAccessGroupMsg umsg = new UpdateAliyunNasAccessGroupMsg();
            umsg.setDescription(msg.getDescription());
            // The remote group is addressed by its stored name; this path never changes the name.
            umsg.setName(vo.getName());
            umsg.setAccountUuid(msg.getSession().getAccountUuid());
            bus.makeTargetServiceIdByResourceUuid(umsg, "aliyun.plugin.sdk", msg.getUuid());
            bus.send(umsg, new CloudBusCallBack(completion) {
                @Override
                public void run(MessageReply reply) {
                    if (!reply.isSuccess()) {
                        completion.fail(reply.getError());
                    } else {
                        vo.setDescription(msg.getDescription());
                        dbf.updateAndRefresh(vo);
                        bus.publish(evt);
                        completion.success();
                    }
                }
            });
        } else {
            // With no description there is nothing to send, and the request succeeds without a
            // remote call.
            bus.publish(evt);
            completion.success();
        }
    }

    @LogSafe
    private void handle(APIUpdateAliyunNasAccessGroupMsg msg) {
        thdf.chainSubmit(new ChainTask(msg) {
            @Override
            public String getSyncSignature() {
                return String.format("update-fileSystem-%s", msg.getUuid());
            }

            @Override
            public void run(SyncTaskChain chain) {
                updateGroup(msg, new Completion(chain) {
                    @Override
                    public void success() {
                        chain.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        APIUpdateAliyunNasAccessGroupEvent evt = new APIUpdateAliyunNasAccessGroupEvent(msg.getId());
                        evt.setError(errorCode);
                        bus.publish(evt);
                        chain.next();
                    }
                });
            }

            @Override
            public String getName() {
                return "create-aliyun nas-file-system";
            }
        });
    }

    @AsyncSafe
    private void createGroupRule(AliyunNasAccessRuleVO vo, String accountUuid, Completion completion) {
        AliyunNasAccessGroupVO gvo = dbf.findByUuid(vo.getAccessGroupUuid(), AliyunNasAccessGroupVO.class);
        CreateAliyunNasAccessGroupRuleMsg cmsg = new CreateAliyunNasAccessGroupRuleMsg();
        cmsg.setAccessGroupName(gvo.getName());
        cmsg.setSourceCidrIp(vo.getSourceCidr());
        cmsg.setRwAccessType(vo.getRule().name());
        cmsg.setUserAccessType(vo.getUserAccess());
        cmsg.setPriority(vo.getPriority());
        cmsg.setRegionId(HybridUtilsForAliyun.getRegionIdFromDcUuid(gvo.getDataCenterUuid()));
        cmsg.setAccountUuid(accountUuid);

        bus.makeTargetServiceIdByResourceUuid(cmsg, "aliyun.plugin.sdk", vo.getUuid());
        bus.send(cmsg, new CloudBusCallBack(completion) {
            @Override
            public void run(MessageReply reply) {
                if (!reply.isSuccess()) {
                    dbf.remove(vo);
                    completion.fail(reply.getError());
                    return;
                }
                completion.success();
            }
        });
    }

    @LogSafe
    private void handle(APICreateAliyunNasAccessGroupRuleMsg msg) {
        thdf.chainSubmit(new ChainTask(msg) {
            @Override
            public String getSyncSignature() {
                return String.format("create-rule-group-%s", msg.getGroupUuid());
            }

            @Override
            public void run(SyncTaskChain chain) {
                AliyunNasAccessRuleVO vo = new AliyunNasAccessRuleVO();
                vo.setUuid(Platform.getUuid());
                vo.setAccessGroupUuid(msg.getGroupUuid());
                vo.setSourceCidr(msg.getSourceCidr());
                vo.setPriority(msg.getPriority());
                // AccessRule.valueOf is case-sensitive and throws IllegalArgumentException when
                // the requested rule matches no constant name.
                vo.setRule(AccessRule.valueOf(msg.getRule()));
                vo.setUserAccess(msg.getUserAccessPolicy());

                createGroupRule(vo, msg.getSession().getAccountUuid(),
                        new Completion(msg, chain) {
                    @Override
                    public void success() {
                        dbf.persistAndRefresh(vo);
                        bus.publish(new APICreateAliyunNasAccessGroupRuleEvent(msg.getId()));
                        chain.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        APICreateAliyunNasAccessGroupRuleEvent evt = new APICreateAliyunNasAccessGroupRuleEvent(msg.getId());
                        evt.setError(errorCode);
                        bus.publish(evt);
                        chain.next();
                    }
                });
            }

            @Override
            public String getName() {
                return "create-aliyun nas-create-group-rule";
            }
        });
    }

    @AsyncSafe
    private void deleteGroupRule(AliyunNasAccessRuleVO vo, SessionInventory session,
                                 APIDeleteMessage.DeletionMode mode, Completion completion) {
        String issuer = AliyunNasAccessRuleVO.class.getSimpleName();
        // This inventory is a snapshot taken before the row is removed, so the remote step and the
        // after-delete cascade can still read the rule's fields once it is gone.
        List<AliyunNasAccessRuleInventory> ctx = AliyunNasAccessRuleInventory.valueOf(list(vo));
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("delete-aliyun-nas-access-group-rule-%s", vo.getUuid()));
        chain.then(new NoRollbackFlow() {
            String __name__ = "before-delete-aliyun-nas-access-group-rule";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                casf.asyncCascade(AliyunHybridConstant.CASCADE_ACTION_BEFORE_DELETE, issuer, ctx, new Completion(trigger) {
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

        // the rule is removed on the remote side only in enforcing mode
        if (mode == APIDeleteMessage.DeletionMode.Enforcing) {
            chain.then(new NoRollbackFlow() {
                String __name__ = "delete-aliyun-nas-access-group-rule";

                @Override
                public void run(FlowTrigger trigger, Map data) {
                    AliyunNasAccessRuleInventory rule = ctx.get(0);
                    AliyunNasAccessGroupVO gvo = dbf.findByUuid(rule.getAccessGroupUuid(), AliyunNasAccessGroupVO.class);

                    // The remote rule is found by group name, priority and source CIDR, not by the
                    // local uuid. These fields must still equal what was sent when the rule was
                    // created, or the remote lookup will not match.
                    RemoveAliyunNasAccessGroupRuleMsg dmsg = new RemoveAliyunNasAccessGroupRuleMsg();
                    dmsg.setRegionId(HybridUtilsForAliyun.getRegionIdFromDcUuid(gvo.getDataCenterUuid()));
                    dmsg.setAccessGroupName(gvo.getName());
                    dmsg.setAccountUuid(session.getAccountUuid());
                    dmsg.setPriority(rule.getPriority());
                    dmsg.setSourceCidr(rule.getSourceCidr());
                    bus.makeTargetServiceIdByResourceUuid(dmsg, "aliyun.plugin.sdk", rule.getUuid());
                    bus.send(dmsg, new CloudBusCallBack(trigger) {
                        @Override
                        public void run(MessageReply reply) {
                            if (!reply.isSuccess()) {
                                trigger.fail(reply.getError());
                                return;
                            }

                            trigger.next();
                        }
                    });
                }
            });

        }

        chain.then(new NoRollbackFlow() {
            String __name__ = "delete-aliyun-nas-access-group-rule-db";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                dbf.removeByPrimaryKey(ctx.get(0).getUuid(), AliyunNasAccessRuleVO.class);
                trigger.next();
            }
        }).then(new NoRollbackFlow() {
            String __name__ = "after-delete-aliyun-nas-access-group-rule";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                casf.asyncCascade(AliyunHybridConstant.CASCADE_ACTION_AFTER_DELETE, issuer, ctx, new Completion(trigger) {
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

    @LogSafe
    private void handle(APIDeleteAliyunNasAccessGroupRuleMsg msg) {
        thdf.chainSubmit(new ChainTask(msg) {
            @Override
            public String getSyncSignature() {
                return String.format("delete-aliyun-nas-access-group-rule-%s", msg.getUuid());
            }

            @Override
            public void run(SyncTaskChain chain) {
                AliyunNasAccessRuleVO vo = dbf.findByUuid(msg.getUuid(), AliyunNasAccessRuleVO.class);
                deleteGroupRule(vo, msg.getSession(), msg.getDeletionMode(),new Completion(msg, chain) {
                    @Override
                    public void success() {
                        bus.publish(new APIDeleteAliyunNasAccessGroupRuleEvent(msg.getId()));
                        chain.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        APIDeleteAliyunNasAccessGroupRuleEvent evt = new APIDeleteAliyunNasAccessGroupRuleEvent(msg.getId());
                        evt.setError(errorCode);
                        bus.publish(evt);
                        chain.next();
                    }
                });
            }

            @Override
            public String getName() {
                return "delete-aliyun-nas-access-group-rule";
            }
        });
    }

    /**
     * Only "vpc", in any letter case, maps to VPC; every other string, including an empty one,
     * maps to Classic. A null argument throws NullPointerException.
     */
    final AliyunAccessGroupType getType(String type) {
        if (type.equalsIgnoreCase("vpc")) {
            return AliyunAccessGroupType.VPC;
        } else {
            return AliyunAccessGroupType.Classic;
        }
    }

    @AsyncSafe
    private void addGroup(AliyunNasAccessGroupVO vo, String accountUuid, Completion completion) {
        // a group that already has a create date was stored before and is kept on rollback
        boolean existed = (vo.getCreateDate() != null);
        String regionId = HybridUtilsForAliyun.getRegionIdFromDcUuid(vo.getDataCenterUuid());

        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("add-aliyun-nas-access-group-%s", vo.getName()));

        chain.then(new Flow() {
            String __name__ = "add-aliyun-nas-ecs-to-group";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                ModifyInstanceAttributeMsg msg = new ModifyInstanceAttributeMsg();
                msg.setAccountUuid(accountUuid);
                msg.setInstanceId(vo.getEcsUuid());
                msg.setRegionId(regionId);
                msg.setNasAccessGroupName(vo.getName());
                msg.setIsThroughLocalMsg(true);
                bus.makeTargetServiceIdByResourceUuid(msg, "aliyun.plugin.sdk", vo.getEcsUuid());
                bus.send(msg, new CloudBusCallBack(trigger) {
                    @Override
                    public void run(MessageReply reply) {
                        if (!reply.isSuccess()) {
                            trigger.fail(reply.getError());
                            return;
                        }

                        trigger.next();
                    }
                });
            }

            @Override
            public void rollback(FlowRollback trigger, Map data) {
                if (!existed) {
                    dbf.remove(vo);
                }
                trigger.rollback();
            }
        }).then(new Flow() {
            String __name__ = "describe-aliyun-nas-rule-ofgroup";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                DescribeAliyunNasAccessRuleMsg dmsg = new DescribeAliyunNasAccessRuleMsg();
                dmsg.setAccountUuid(accountUuid);
                dmsg.setRegionId(regionId);
                dmsg.setIsThroughLocalMsg(true);
                dmsg.setGroupName(vo.getName());
                bus.makeTargetServiceIdByResourceUuid(dmsg, "aliyun.plugin.sdk", vo.getName());

                bus.send(dmsg, new CloudBusCallBack(trigger) {
                    @Override
                    public void run(MessageReply reply) {
                        if (!reply.isSuccess()) {
                            trigger.fail(reply.getError());
                            return;
                        }

                        DescribeAliyunNasAccessRuleReply areply = (DescribeAliyunNasAccessRuleReply) reply;
                        // Rules are merged by group uuid and source CIDR. A CIDR with no local row
                        // gets a new row; otherwise only the first matching row is updated. Local
                        // rules that the remote side no longer lists stay in place. For example,
                        // with CIDRs A and B listed remotely and only A stored, A is updated and B
                        // is inserted.
                        areply.getInventories().forEach(i -> {
                            List<AliyunNasAccessRuleVO> groups = Q.New(AliyunNasAccessRuleVO.class).eq(AliyunNasAccessRuleVO_.accessGroupUuid, vo.getUuid())
                                    .eq(AliyunNasAccessRuleVO_.sourceCidr, i.getSourceCidrIp())
                                    .list();

                            if (groups.isEmpty()) {
                                AliyunNasAccessRuleVO rvo = new AliyunNasAccessRuleVO();
                                rvo.setUuid(Platform.getUuid());
                                rvo.setAccessGroupUuid(vo.getUuid());
                                rvo.setSourceCidr(i.getSourceCidrIp());
                                rvo.setRule(AccessRule.valueOf(i.getRWAccessType()));
                                rvo.setUserAccess(i.getUserAccessType());
                                rvo.setPriority(i.getPriority());
                                dbf.persist(rvo);
                            } else {
                                AliyunNasAccessRuleVO gvo = groups.get(0);
                                gvo.setPriority(i.getPriority());
                                gvo.setUserAccess(i.getUserAccessType());
                                gvo.setRule(AccessRule.valueOf(i.getRWAccessType()));
                                dbf.updateAndRefresh(gvo);
                            }
                        });

                        trigger.next();
                    }
                });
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

    @LogSafe
    private void handle(APIAddAliyunNasAccessGroupMsg msg) {
        thdf.chainSubmit(new ChainTask(msg) {
            @Override
            public String getSyncSignature() {
                return String.format("add-aliyun-nas-access-group-%s", msg.getAliyunFileSystemUuid());
            }

            @Override
            public void run(SyncTaskChain chain) {
                AliyunNasAccessGroupVO vo = dbf.findByUuid(msg.getAliyunFileSystemUuid(), AliyunNasAccessGroupVO.class);
                addGroup(vo, msg.getSession().getAccountUuid(), new Completion(msg, chain) {
                    @Override
                    public void success() {
                        bus.publish(new APIAddAliyunNasAccessGroupEvent(msg.getId()));
                        chain.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        APIAddAliyunNasAccessGroupEvent evt = new APIAddAliyunNasAccessGroupEvent(msg.getId());
                        evt.setError(errorCode);
                        bus.publish(evt);
                        chain.next();
                    }
                });
            }

            @Override
            public String getName() {
                return "add-aliyun-nas-access-group";
            }
        });
    }

    @LogSafe
    private void handle(APIGetAliyunNasAccessGroupRemoteMsg msg) {
        APIGetAliyunNasAccessGroupRemoteReply areply = new APIGetAliyunNasAccessGroupRemoteReply();

        GetAliyunNasAccessGroupMsg gmsg = new GetAliyunNasAccessGroupMsg();
        gmsg.setAccountUuid(msg.getSession().getAccountUuid());
        gmsg.setRegionId(HybridUtilsForAliyun.getRegionIdFromDcUuid(msg.getDataCenterUuid()));
        if (msg.getGroupName() != null) {
            gmsg.setName(msg.getGroupName());
        }
        // This routes to the local service instance, since there is no resource uuid to route by
        // here.
        bus.makeLocalServiceId(gmsg, "aliyun.plugin.sdk");

        bus.send(gmsg, new CloudBusCallBack(msg) {
            @Override
            public void run(MessageReply reply) {
                if (!reply.isSuccess()) {
                    areply.setError(reply.getError());
                    bus.reply(msg, areply);
                    return;
                }

                GetAliyunNasAccessGroupReply ger = (GetAliyunNasAccessGroupReply) reply;
                areply.setInventories(ger.getInventories());
                bus.reply(msg, areply);
            }
        });
    }

    @LogSafe
    private void handle(CreateNasAccessGroupInnerMsg msg) {
        thdf.chainSubmit(new ChainTask(msg) {
            @Override
            public String getSyncSignature() {
                return String.format("create-nas-access-group-%s", msg.getGroupVO().getUuid());
            }

            @Override
            public void run(SyncTaskChain chain) {
                AliyunNasAccessGroupVO vo = msg.getGroupVO();
                createGroup(vo, msg.getSession().getAccountUuid(), new Completion(msg, chain) {
                    @Override
                    public void success() {
                        dbf.persistAndRefresh(vo);
                        bus.reply(msg, new CreateNasAccessGroupInnerReply());
                        chain.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        CreateNasAccessGroupInnerReply reply = new CreateNasAccessGroupInnerReply();
                        reply.setError(errorCode);
                        bus.reply(msg, reply);
                        chain.next();
                    }
                });
            }

            @Override
            public String getName() {
                return "create-nas-access-group";
            }
        });
    }

    @AsyncSafe
    private void deleteGroup(AliyunNasAccessGroupVO vo, SessionInventory session, APIDeleteMessage.DeletionMode mode, Completion completion) {
        String issuer = AliyunNasAccessGroupVO.class.getSimpleName();
        // This inventory is a snapshot taken before the row is removed, so the remote step and the
        // after-delete cascade still see the group's name, data center and uuid.
        List<AliyunNasAccessGroupInventory> ctx = AliyunNasAccessGroupInventory.valueOf(list(vo));
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("delete-aliyun-nas-access-group-%s", vo.getUuid()));
        chain.then(new NoRollbackFlow() {
            String __name__ = "before-delete-access-group";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                casf.asyncCascade(AliyunHybridConstant.CASCADE_ACTION_BEFORE_DELETE, issuer, ctx, new Completion(trigger) {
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

        // the group is removed on the remote side only in enforcing mode
        if (mode == APIDeleteMessage.DeletionMode.Enforcing) {
            chain.then(new NoRollbackFlow() {
                String __name__ = "delete-aliyun-nas-access-group";

                @Override
                public void run(FlowTrigger trigger, Map data) {
                    AliyunNasAccessGroupInventory group = ctx.get(0);
                    RemoveAliyunNasAccessGroupMsg dmsg = new RemoveAliyunNasAccessGroupMsg();
                    // The remote group is addressed by its name in the region derived from its
                    // data center.
                    dmsg.setRegionId(HybridUtilsForAliyun.getRegionIdFromDcUuid(group.getDataCenterUuid()));
                    dmsg.setAccessGroupName(group.getName());
                    dmsg.setAccountUuid(session.getAccountUuid());
                    bus.makeTargetServiceIdByResourceUuid(dmsg, "aliyun.plugin.sdk", group.getUuid());
                    bus.send(dmsg, new CloudBusCallBack(trigger) {
                        @Override
                        public void run(MessageReply reply) {
                            if (!reply.isSuccess()) {
                                trigger.fail(reply.getError());
                                return;
                            }

                            trigger.next();
                        }
                    });
                }
            });

        }

        chain.then(new NoRollbackFlow() {
            String __name__ = "delete-aliyun-nas-access-group-db";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                dbf.removeByPrimaryKey(ctx.get(0).getUuid(), AliyunNasAccessGroupVO.class);
                trigger.next();
            }
        }).then(new NoRollbackFlow() {
            String __name__ = "after-delete-access-group";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                casf.asyncCascade(AliyunHybridConstant.CASCADE_ACTION_AFTER_DELETE, issuer, ctx, new Completion(trigger) {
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

    @LogSafe
    private void handle(APIDeleteAliyunNasAccessGroupMsg msg) {
        thdf.chainSubmit(new ChainTask(msg) {
            @Override
            public String getSyncSignature() {
                return String.format("delete-aliyun-nas-access-group-%s", msg.getUuid());
            }

            @Override
            public void run(SyncTaskChain chain) {
                AliyunNasAccessGroupVO vo = dbf.findByUuid(msg.getUuid(), AliyunNasAccessGroupVO.class);
                deleteGroup(vo, msg.getSession(), msg.getDeletionMode(), new Completion(msg,chain) {
                    @Override
                    public void success() {
                        bus.publish(new APIDeleteAliyunNasAccessGroupEvent(msg.getId()));
                        chain.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        APIDeleteAliyunNasAccessGroupEvent evt = new APIDeleteAliyunNasAccessGroupEvent(msg.getId());
                        evt.setError(errorCode);
                        bus.publish(evt);
                        chain.next();
                    }
                });
            }

            @Override
            public String getName() {
                return "delete-aliyun-nas-access-group";
            }
        });
    }

    @AsyncSafe
    private void createGroup(AliyunNasAccessGroupVO vo, String accountUuid, Completion completion) {
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName(String.format("create-aliyun-nas-access-group-%s", vo.getName()));
        String regionId = HybridUtilsForAliyun.getRegionIdFromDcUuid(vo.getDataCenterUuid());

        chain.then(new Flow() {
            String __name__ = "create-nas-access-group-remote";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                CreateAliyunNasAccessGroupMsg cmsg = new CreateAliyunNasAccessGroupMsg();
                cmsg.setName(vo.getName());
                cmsg.setRegionId(regionId);
                cmsg.setDescription(vo.getDescription());
                cmsg.setType(vo.getType());
                cmsg.setIsThroughLocalMsg(true);
                cmsg.setAccountUuid(accountUuid);
                bus.makeTargetServiceIdByResourceUuid(cmsg, "aliyun.plugin.sdk", vo.getUuid());
                bus.send(cmsg, new CloudBusCallBack(trigger) {
                    @Override
                    public void run(MessageReply reply) {
                        if (!reply.isSuccess()) {
                            trigger.fail(reply.getError());
                            return;
                        }
                        trigger.next();
                    }
                });
            }

            @Override
            public void rollback(FlowRollback trigger, Map data) {
                trigger.rollback();
            }
        }).then(new Flow() {
            String __name__ = "query-nas-access-group";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                GetAliyunNasAccessGroupMsg gmsg = new GetAliyunNasAccessGroupMsg();
                gmsg.setRegionId(regionId);
                gmsg.setName(vo.getName());
                gmsg.setAccountUuid(accountUuid);
                bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", vo.getUuid());

                bus.send(gmsg, new CloudBusCallBack(trigger) {
                    @Override
                    public void run(MessageReply reply) {
                        if (!reply.isSuccess()) {
                            trigger.fail(reply.getError());
                            return;
                        }
                        GetAliyunNasAccessGroupReply greply = (GetAliyunNasAccessGroupReply) reply;
                        // Remote attributes are copied only onto a stored group in the same data
                        // center with the listed name and the same uuid as vo. Any other result is
                        // skipped. The create date written here is what addGroup later checks to
                        // tell a stored group from a new one.
                        greply.getInventories().forEach(i -> {
                            AliyunNasAccessGroupVO groupVO = Q.New(AliyunNasAccessGroupVO.class)
                                    .eq(AliyunNasAccessGroupVO_.dataCenterUuid, vo.getDataCenterUuid()).eq(AliyunNasAccessGroupVO_.name, i.getAccessGroupName()).find();
                            if ((groupVO == null) || !groupVO.getUuid().equals(vo.getUuid())) {
                                return;
                            }
                            groupVO.setAccessGroupId(i.getAccessGroupId());
                            groupVO.setAaccountUuid(i.getAaccountUuid());
                            groupVO.setFileSystemCount(i.getFileSystemCount());
                            groupVO.setCreateDate(i.getCreateDate());
                            dbf.updateAndRefresh(groupVO);
                        });
                        trigger.next();
                    }
                });
            }
        }).then(new Flow() {
            String __name__ = "describe-aliyun-nas-rules";

            @Override
            public void run(FlowTrigger trigger, Map data) {
                DescribeAliyunNasAccessRuleMsg dmsg = new DescribeAliyunNasAccessRuleMsg();
                dmsg.setAccountUuid(accountUuid);
                dmsg.setRegionId(regionId);
                dmsg.setIsThroughLocalMsg(true);
                dmsg.setGroupName(vo.getName());
                bus.makeTargetServiceIdByResourceUuid(dmsg, "aliyun.plugin.sdk", vo.getName());

                bus.send(dmsg, new CloudBusCallBack(trigger) {
                    @Override
                    public void run(MessageReply reply) {
                        if (!reply.isSuccess()) {
                            trigger.fail(reply.getError());
                            return;
                        }

                        DescribeAliyunNasAccessRuleReply areply = (DescribeAliyunNasAccessRuleReply) reply;
                        // Each remote rule becomes a new row with a fresh uuid. Unlike addGroup,
                        // this step does not look for an existing row with the same CIDR first.
                        areply.getInventories().forEach(i -> {
                            AliyunNasAccessRuleVO rvo = new AliyunNasAccessRuleVO();
                            rvo.setUuid(Platform.getUuid());
                            rvo.setAccessGroupUuid(vo.getUuid());
                            rvo.setUserAccess(i.getUserAccessType());
                            // valueOf throws IllegalArgumentException when the remote access type
                            // matches no AccessRule constant name exactly.
                            rvo.setRule(AccessRule.valueOf(i.getRWAccessType()));
                            rvo.setSourceCidr(i.getSourceCidrIp());
                            rvo.setPriority(i.getPriority());
                            dbf.persist(rvo);
                        });

                        trigger.next();
                    }
                });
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

    @LogSafe
    private void handle(APICreateAliyunNasAccessGroupMsg msg) {
        ChainTask task = new ChainTask(msg) {
            @Override
            public String getSyncSignature() {
                return String.format("create-nas-access-group");
            }

            @Override
            public void run(SyncTaskChain chain) {
                AliyunNasAccessGroupVO vo = new AliyunNasAccessGroupVO();
                // The uuid is assigned before any remote call because the remote steps route by it
                // and the query step compares against it.
                vo.setUuid(Platform.getUuid());
                vo.setName(msg.getName());
                vo.setDescription(msg.getDescription());
                vo.setType(msg.getType().name());
                vo.setDataCenterUuid(msg.getDataCenterUuid());
                vo.setAccountUuid(msg.getAccountUuid());

                createGroup(vo, msg.getSession().getAccountUuid(), new Completion(msg, chain) {
                    @Override
                    public void success() {
                        // The group row is written only after all remote steps succeed, so a
                        // failed creation leaves no group row behind.
                        dbf.persistAndRefresh(vo);
                        bus.publish(new APICreateAliyunNasAccessGroupEvent(msg.getId()));
                        chain.next();
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        APICreateAliyunNasAccessGroupEvent evt = new APICreateAliyunNasAccessGroupEvent(msg.getId());
                        evt.setError(errorCode);
                        bus.publish(evt);
                        chain.next();
                    }
                });
            }

            @Override
            public String getName() {
                return "create-aliyun nas-file-system";
            }
        };

        thdf.chainSubmit(task);
    }


}
