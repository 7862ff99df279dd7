/*
 * Removes Aliyun NAS access group records when a data center, or these groups themselves, are
 * deleted through the cascade framework. groupFromAction resolves the affected groups from the
 * action's parent issuer: for data centers it queries groups by data center uuid, and for this
 * resource it reuses the list passed down. A plain delete only drops the database rows. A force
 * delete builds a flow chain that, for each group, asks the "aliyun.plugin.sdk" service whether
 * the group name exists, then deletes it there before removing the row.
 * createActionForChildResource passes the resolved groups on as the parent context for child
 * extensions.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.fenlario.aliyun.nas.message.AliyunNasAccessGroupProperty;
import org.fenlario.aliyun.nas.message.DeleteAliyunNasAccessGroupMsg;
import org.fenlario.aliyun.nas.message.GetAliyunNasAccessGroupMsg;
import org.fenlario.aliyun.nas.message.GetAliyunNasAccessGroupReply;
import org.fenlario.core.cascade.AbstractAsyncCascadeExtension;
import org.fenlario.core.cascade.CascadeAction;
import org.fenlario.core.cascade.CascadeConstant;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.datacenter.DataCenterInventory;
import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.MessageReply;
import org.fenlario.hybrid.core.HybridCascadeAction;
import org.fenlario.hybrid.core.HybridUtilsForAliyun;
import org.fenlario.utils.CollectionDSL;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

public class AliyunNasAccessGroupCascadeExtension extends AbstractAsyncCascadeExtension {
    private static final CLogger logger = Utils.getLogger(AliyunNasAccessGroupCascadeExtension.class);

    @Autowired
    DatabaseFacade dbf;
    @Autowired
    CloudBus bus;

    /**
     * Serves both as the cascade resource name and as the parent issuer marker that
     * groupFromAction matches when groups are handed down.
     */
    private static final String NAME = AliyunNasAccessGroupVO.class.getSimpleName();

    @Override
    public void asyncCascade(CascadeAction action, Completion completion) {
        // Check, cleanup and any unrecognised code succeed without doing anything, so this
        // extension never blocks a deletion.
        if (action.isActionCode("deletion.check")) {
            completion.success();
        } else if (action.isActionCode("deletion.delete")) {
            // Database-only removal; the remote groups are left untouched on this path.
            handleDeletion(action, completion);
        } else if (action.isActionCode("deletion.forceDelete")) {
            handleRemoteDeletion(action, completion);
        } else if (action.isActionCode("deletion.cleanup")) {
            completion.success();
        } else {
            completion.success();
        }
    }

    /**
     * Rows are removed one by one by primary key; an empty group list just succeeds.
     */
    private void handleDeletion(CascadeAction action, Completion completion) {
        List<AliyunNasAccessGroupInventory> gs = groupFromAction(action);

        for (AliyunNasAccessGroupInventory g : gs) {
            dbf.removeByPrimaryKey(g.getUuid(), AliyunNasAccessGroupVO.class);
        }

        completion.success();
    }

    private void handleRemoteDeletion(CascadeAction action, Completion completion) {
        List<AliyunNasAccessGroupInventory> gs = groupFromAction(action);

        // Flows run in the order they are added, two per group, so two groups give four flows:
        // check A, delete A, check B, delete B.
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName("delete-aliyun-nas-access-group-in-cascading");

        for (AliyunNasAccessGroupInventory g : gs) {
            // The action must be a HybridCascadeAction, because its session supplies the account
            // uuid for both remote messages.
            HybridCascadeAction haction = (HybridCascadeAction) action;
            // The region is resolved once per group, before its flows run, from the group's data
            // center uuid.
            String regionId = HybridUtilsForAliyun.getRegionIdFromDcUuid(g.getDataCenterUuid());

            chain.then(new NoRollbackFlow() {
                String __name__ = String.format("check-if-aliyun-nas-access-group-existed-%s", g.getUuid());

                @Override
                public void run(FlowTrigger trigger, Map data) {
                    GetAliyunNasAccessGroupMsg gmsg = new GetAliyunNasAccessGroupMsg();
                    gmsg.setAccountUuid(haction.getSession().getAccountUuid());
                    gmsg.setRegionId(regionId);
                    gmsg.setName(g.getName());
                    // Routes the message by the group uuid to the SDK service.
                    bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", g.getUuid());
                    bus.send(gmsg, new CloudBusCallBack(trigger) {
                        @Override
                        public void run(MessageReply reply) {
                            if (reply.isSuccess()) {
                                GetAliyunNasAccessGroupReply reply1 = reply.castReply();

                                // Existence means an exact name match among the returned
                                // properties; the first match records true and advances.
                                for (AliyunNasAccessGroupProperty p : reply1.getPropertyList()) {
                                    if (p.getName().equals(g.getName())) {
                                        data.put("existed", true);
                                        trigger.next();
                                        return;
                                    }
                                }

                                // No matching name records false, so the following delete flow
                                // skips the remote call.
                                data.put("existed", false);
                                trigger.next();
                            } else {
                                // A failed lookup fails the whole chain, so later groups are not
                                // processed and the error reaches the completion.
                                trigger.fail(reply.getError());
                            }
                        }
                    });
                }
            });

            chain.then(new NoRollbackFlow() {
                String __name__ = String.format("delete-aliyun-nas-access-group-%s", g.getName());

                @Override
                public void run(FlowTrigger trigger, Map data) {
                    // the group is already gone on the remote side, nothing to delete
                    Boolean existed = (Boolean) data.get("existed");
                    // The "existed" key is shared by every group in the chain. This works only
                    // because each group's check flow runs directly before its delete flow. A
                    // missing value falls through to a remote delete.
                    if (existed != null && !existed) {
                        trigger.next();
                        return;
                    }

                    DeleteAliyunNasAccessGroupMsg dmsg = new DeleteAliyunNasAccessGroupMsg();
                    dmsg.setGroupName(g.getName());
                    dmsg.setRegionId(regionId);
                    dmsg.setAccountUuid(haction.getSession().getAccountUuid());
                    bus.makeTargetServiceIdByResourceUuid(dmsg, "aliyun.plugin.sdk", g.getUuid());
                    bus.send(dmsg, new CloudBusCallBack(trigger) {
                        @Override
                        public void run(MessageReply reply) {
                            if (reply.isSuccess()) {
                                // The row is removed only after the remote delete succeeds. A
                                // remote failure therefore keeps the row and stops the chain.
                                dbf.removeByPrimaryKey(g.getUuid(), AliyunNasAccessGroupVO.class);
                                trigger.next();
                            } else {
                                trigger.fail(reply.getError());
                            }
                        }
                    });
                }
            });
        }

        // With no groups the chain has no flows, so the completion succeeds directly instead of
        // starting an empty chain.
        if (!chain.getFlows().isEmpty()) {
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
        }else {
            completion.success();
        }
    }

    @Override
    public List<String> getEdgeNames() {
        // Declaring the data center as an edge makes data center cascades reach this extension,
        // which then finds groups through groupFromAction.
        return CollectionDSL.list(DataCenterVO.class.getSimpleName());
    }

    @Override
    public String getCascadeResourceName() {
        return NAME;
    }

    @Override
    public CascadeAction createActionForChildResource(CascadeAction action) {
        // Only deletion codes are passed on to children; every other action returns null.
        if (CascadeConstant.DELETION_CODES.contains(action.getActionCode())) {
            List<AliyunNasAccessGroupInventory> group = groupFromAction(action);
            if (group == null) {
                return null;
            }

            // The copy names this resource as the parent issuer and carries the group list, so
            // groupFromAction on the copy returns that list unchanged.
            return action.copy().setParentIssuer(NAME).setParentIssuerContext(group);
        }

        return null;
    }

    private List<AliyunNasAccessGroupInventory> groupFromAction(CascadeAction action) {
        List<AliyunNasAccessGroupInventory> group = new ArrayList<>();
        // The parent issuer chooses how groups are found; an issuer that is neither a data center
        // nor this resource yields an empty list.
        if (DataCenterVO.class.getSimpleName().equals(action.getParentIssuer())) {
            List<DataCenterInventory> dcs = (List<DataCenterInventory>) action.getParentIssuerContext();
            if (dcs != null) {
                dcs.forEach(dc -> addGroup(group, dc));
            }
        } else if (NAME.equals(action.getParentIssuer())) {
            group.addAll((Collection<AliyunNasAccessGroupInventory>) action.getParentIssuerContext());
        }

        return group;
    }

    private void addGroup(List<AliyunNasAccessGroupInventory> group, DataCenterInventory dc) {
        // Runs one query per data center, matching groups on their stored data center uuid.
        List<AliyunNasAccessGroupVO> nasAccessGroupVOList = Q.New(AliyunNasAccessGroupVO.class).eq(AliyunNasAccessGroupVO_.dataCenterUuid, dc.getUuid()).list();
        group.addAll(AliyunNasAccessGroupInventory.valueOf(nasAccessGroupVOList));
    }
}
