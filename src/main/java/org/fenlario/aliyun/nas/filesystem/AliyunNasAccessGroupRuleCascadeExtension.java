/*
 * Cascades the deletion of NAS access groups to their access rules. The rules to act on come from
 * the action's parent context: either access group inventories, whose rules are read from the
 * database, or rule inventories passed down directly. On "deletion.delete" only the local rows are
 * removed. On "deletion.forceDelete" a flow chain asks the cloud SDK service whether each rule
 * still exists, deletes it remotely, then removes its row, and any failure fails the whole
 * completion. Other action codes complete at once.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.fenlario.aliyun.nas.message.AliyunNasAccessRuleProperty;
import org.fenlario.aliyun.nas.message.DeleteAliyunNasAccessGroupRuleMsg;
import org.fenlario.aliyun.nas.message.GetAliyunNasAccessRuleMsg;
import org.fenlario.aliyun.nas.message.GetAliyunNasAccessRuleReply;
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
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.MessageReply;
import org.fenlario.hybrid.core.HybridCascadeAction;
import org.fenlario.hybrid.core.HybridUtilsForAliyun;
import org.fenlario.utils.CollectionDSL;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

public class AliyunNasAccessGroupRuleCascadeExtension extends AbstractAsyncCascadeExtension {
    private static final CLogger logger = Utils.getLogger(AliyunNasAccessGroupRuleCascadeExtension.class);
    /**
     * Serves as the cascade resource name and as the parent-issuer tag that ruleFromAction
     * recognises when rule inventories are handed down from a parent action.
     */
    private static final String NAME = AliyunNasAccessRuleVO.class.getSimpleName();

    @Autowired
    DatabaseFacade dbf;
    @Autowired
    CloudBus bus;

    @Override
    public void asyncCascade(CascadeAction action, Completion completion) {
        // The check code, the cleanup code and any unrecognised code complete immediately without
        // touching rules, so only the delete and forceDelete codes do work.
        if (action.isActionCode("deletion.check")) {
            completion.success();
        } else if (action.isActionCode("deletion.delete")) {
            handleDeletion(action, completion);
        } else if (action.isActionCode("deletion.forceDelete")) {
            handleRemoteDeletion(action, completion);
        } else if (action.isActionCode("deletion.cleanup")) {
            completion.success();
        } else {
            completion.success();
        }
    }

    private void handleDeletion(CascadeAction action, Completion completion) {
        // removes the rules from the local database only
        List<AliyunNasAccessRuleInventory> rules = ruleFromAction(action);
        // An empty rule list skips the loop and succeeds straight away; rows are removed one at a
        // time by primary key.
        for (AliyunNasAccessRuleInventory rule : rules) {
            dbf.removeByPrimaryKey(rule.getUuid(), AliyunNasAccessRuleVO.class);
        }

        completion.success();
    }

    /**
     * Adds two flows per rule, in order: an existence check, then a delete. Both flows share one
     * data map, and each check overwrites "existed" just before its own delete reads it, so each
     * delete sees the result for its own rule.
     */
    private void handleRemoteDeletion(CascadeAction action, Completion completion) {
        List<AliyunNasAccessRuleInventory> rules = ruleFromAction(action);
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName("delete-aliyun-nas-access-group-rules-in-cascading");

        for (AliyunNasAccessRuleInventory rule : rules) {
            // The group record supplies the group name for both messages and, through its data
            // center, the region id.
            AliyunNasAccessGroupVO gvo = dbf.findByUuid(rule.getAccessGroupUuid(), AliyunNasAccessGroupVO.class);
            // The action must be a HybridCascadeAction, because its session supplies the account
            // uuid for both SDK messages; any other action type fails this cast.
            HybridCascadeAction haction = (HybridCascadeAction) action;
            String regionId = HybridUtilsForAliyun.getRegionIdFromDcUuid(gvo.getDataCenterUuid());
            chain.then(new RuleExistenceCheckFlow(rule, gvo, haction, regionId));
            chain.then(new RuleDeleteFlow(rule, gvo, regionId, haction));
        }

        // With no rules the chain has no flows, so it is never started and the completion succeeds
        // directly.
        if (!chain.getFlows().isEmpty()) {
            chain.done(new DeletionDoneHandler(completion))
                    .error(new DeletionErrorHandler(completion))
                    .start();
        } else {
            completion.success();
        }
    }

    /**
     * Asks the SDK for the cloud rules of the group and records in the shared data map whether
     * this rule's CIDR is among them.
     */
    class RuleExistenceCheckFlow extends NoRollbackFlow {
        String __name__;
        private final AliyunNasAccessRuleInventory rule;
        private final AliyunNasAccessGroupVO gvo;
        private final HybridCascadeAction haction;
        private final String regionId;

        RuleExistenceCheckFlow(AliyunNasAccessRuleInventory rule, AliyunNasAccessGroupVO gvo, HybridCascadeAction action, String regionId) {
            this.rule = rule;
            this.gvo = gvo;
            this.haction = action;
            this.regionId = regionId;
            this.__name__ = String.format("check-if-aliyun-nas-access-group-rule-existed-%s", rule.getUuid());
        }

        @Override
        public void run(FlowTrigger trigger, Map data) {
            GetAliyunNasAccessRuleMsg gmsg = new GetAliyunNasAccessRuleMsg();
            gmsg.setAccountUuid(haction.getSession().getAccountUuid());
            gmsg.setRegionId(regionId);
            gmsg.setGroupName(gvo.getName());
            // Routes the message to the "aliyun.plugin.sdk" service, keyed by the rule uuid, and
            // the delete flow routes its message the same way.
            bus.makeTargetServiceIdByResourceUuid(gmsg, "aliyun.plugin.sdk", rule.getUuid());
            bus.send(gmsg, new CloudBusCallBack(trigger) {
                @Override
                public void run(MessageReply reply) {
                    if (reply.isSuccess()) {
                        GetAliyunNasAccessRuleReply greply = reply.castReply();
                        for (AliyunNasAccessRuleProperty p : greply.getPropertyList()) {
                            if (p.getCidr().equals(rule.getSourceCidr())) {
                                data.put("existed", true);
                                trigger.next();
                                return;
                            }
                        }

                        data.put("existed", false);
                        trigger.next();
                    } else {
                        // A failed query stops the chain, so rules after this one are not
                        // processed and the error handler fails the cascade.
                        trigger.fail(reply.getError());
                    }
                }
            });
        }
    }

    /**
     * Deletes one rule in the cloud and, once that succeeds, removes its database row.
     */
    class RuleDeleteFlow extends NoRollbackFlow {
        String __name__;
        private final AliyunNasAccessRuleInventory rule;
        private final AliyunNasAccessGroupVO gvo;
        private final String regionId;
        private final HybridCascadeAction haction;

        RuleDeleteFlow(AliyunNasAccessRuleInventory rule, AliyunNasAccessGroupVO gvo, String regionId, HybridCascadeAction action) {
            this.rule = rule;
            this.gvo = gvo;
            this.regionId = regionId;
            this.haction = action;
            this.__name__ = String.format("delete-aliyun-nas-access-group-rule-%s", rule.getRuleId());
        }

        @Override
        public void run(FlowTrigger trigger, Map data) {
            Boolean existed = (Boolean) data.get("existed");
            // Only an explicit false skips the call. A missing value, meaning no check ran, still
            // attempts the delete. When the rule is skipped, its row is not removed by this flow.
            if (existed != null && !existed) {
                trigger.next();
                return;
            }

            DeleteAliyunNasAccessGroupRuleMsg dmsg = new DeleteAliyunNasAccessGroupRuleMsg();
            dmsg.setRuleId(rule.getRuleId());
            dmsg.setGroupName(gvo.getName());
            dmsg.setRegionId(regionId);
            dmsg.setAccountUuid(haction.getSession().getAccountUuid());
            bus.makeTargetServiceIdByResourceUuid(dmsg, "aliyun.plugin.sdk", rule.getUuid());
            bus.send(dmsg, new CloudBusCallBack(trigger) {
                @Override
                public void run(MessageReply reply) {
                    if (reply.isSuccess()) {
                        // The row is removed only after the remote delete succeeds, so a failed
                        // call leaves the local record in place.
                        dbf.removeByPrimaryKey(rule.getUuid(), AliyunNasAccessRuleVO.class);
                        trigger.next();
                    } else {
                        trigger.fail(reply.getError());
                    }
                }
            });
        }
    }

    /**
     * Reports success of the whole chain to the cascade completion.
     */
    class DeletionDoneHandler extends FlowDoneHandler {
        private final Completion completion;

        DeletionDoneHandler(Completion completion) {
            super(completion);
            this.completion = completion;
        }

        @Override
        public void handle(Map data) {
            completion.success();
        }
    }

    /**
     * Passes the error of the first failed flow to the cascade completion.
     */
    class DeletionErrorHandler extends FlowErrorHandler {
        private final Completion completion;

        DeletionErrorHandler(Completion completion) {
            super(completion);
            this.completion = completion;
        }

        @Override
        public void handle(ErrorCode errCode, Map data) {
            completion.fail(errCode);
        }
    }

    @Override
    public List<String> getEdgeNames() {
        // Access groups are the parent edge, so deleting a group cascades into this extension.
        return CollectionDSL.list(AliyunNasAccessGroupVO.class.getSimpleName());
    }

    @Override
    public String getCascadeResourceName() {
        return NAME;
    }

    @Override
    public CascadeAction createActionForChildResource(CascadeAction action) {
        List<AliyunNasAccessRuleInventory> rule = null;
        // For deletion codes, the rule list, possibly empty, becomes the parent-issuer context of
        // the child action under NAME. Other codes produce no child action.
        if (CascadeConstant.DELETION_CODES.contains(action.getActionCode())) {
            rule = ruleFromAction(action);
            if (rule == null ) {
                return null;
            } else {
                return action.copy().setParentIssuer(NAME).setParentIssuerContext(rule);
            }
        }

        return null;
    }

    /**
     * Gathers rules from either supported parent issuer. Any other issuer yields an empty list,
     * and a null group context is also treated as empty.
     */
    private List<AliyunNasAccessRuleInventory> ruleFromAction(CascadeAction action) {
        List<AliyunNasAccessRuleInventory> rule = new ArrayList<>();
        if (AliyunNasAccessGroupVO.class.getSimpleName().equals(action.getParentIssuer())) {
            List<AliyunNasAccessGroupInventory> ctx = action.getParentIssuerContext();
            if (ctx != null) {
                ctx.forEach(it -> addRule(rule, it));
            }
        } else if (NAME.equals(action.getParentIssuer())){
            List<AliyunNasAccessRuleInventory> ctx = action.getParentIssuerContext();
            rule.addAll(ctx);
        }
        return rule;
    }

    private void addRule(List<AliyunNasAccessRuleInventory> rule, AliyunNasAccessGroupInventory it) {
        // Loads every rule row whose access group uuid matches the given group and converts the
        // rows to inventories.
        List<AliyunNasAccessRuleVO> vos = Q.New(AliyunNasAccessRuleVO.class).eq(AliyunNasAccessRuleVO_.accessGroupUuid, it.getUuid()).list();
        rule.addAll(AliyunNasAccessRuleInventory.valueOf(vos));
    }
}
