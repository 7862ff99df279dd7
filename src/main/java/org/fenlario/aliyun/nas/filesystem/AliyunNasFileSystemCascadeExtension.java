/*
 * Cascades deletion from data centers to the Aliyun NAS file system records that belong to them.
 * asyncCascade dispatches on the action code. A plain delete only removes the database rows. A
 * force delete builds a flow chain that asks the remote side whether each file system still
 * exists, deletes it there, and then removes the row. Every other code completes at once.
 * nasFromAction supplies the file systems either by querying them for data center inventories or
 * by taking the file system inventories handed down in this extension's own child actions.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.fenlario.core.cascade.AbstractAsyncCascadeExtension;
import org.fenlario.core.cascade.CascadeAction;
import org.fenlario.core.cascade.CascadeConstant;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.datacenter.DataCenterInventory;
import org.fenlario.header.datacenter.DataCenterVO;
import org.fenlario.hybrid.core.HybridCascadeAction;
import org.fenlario.utils.CollectionDSL;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

public class AliyunNasFileSystemCascadeExtension extends AbstractAsyncCascadeExtension {
    private static final CLogger logger = Utils.getLogger(AliyunNasFileSystemCascadeExtension.class);

    @Autowired
    DatabaseFacade dbf;
    @Autowired
    CloudBus bus;

    private final static String NAME = AliyunNasFileSystemVO.class.getSimpleName();

    @Override
    public void asyncCascade(CascadeAction action, Completion completion) {
        // Check and cleanup need no work here, so they succeed at once, and any unrecognised code
        // does the same.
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

    /**
     * Removes only the local rows by uuid, without contacting the remote side; an empty list
     * completes straight away.
     */
    private void handleDeletion(CascadeAction action, Completion completion) {
        List<AliyunNasFileSystemInventory> nass = nasFromAction(action);
        for (AliyunNasFileSystemInventory nas: nass) {
            dbf.removeByPrimaryKey(nas.getUuid(), AliyunNasFileSystemVO.class);
        }
        completion.success();
    }

    private void handleRemoteDeletion(CascadeAction action, Completion completion) {
        List<AliyunNasFileSystemInventory> nass = nasFromAction(action);
        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName("delete-nas-in-cascading");
        for (AliyunNasFileSystemInventory nas: nass) {
            DataCenterVO dvo = dbf.findByUuid(nas.getDataCenterUuid(), DataCenterVO.class);
            // Force deletion expects the action to be a HybridCascadeAction, whose session
            // supplies the account uuid that both flows send.
            HybridCascadeAction haction = (HybridCascadeAction) action;
            // Each file system adds a check flow and then its delete flow. The delete reads the
            // "existed" flag that its check has just written to the shared data map, so the pair
            // must stay in this order.
            chain.then(new CheckNasExistedFlow(this, nas, haction, dvo));
            chain.then(new DeleteNasFileSystemFlow(this, nas, dvo, haction));
        }
        // No file systems means no flows, so the chain is never started and the completion
        // succeeds directly.
        if (!chain.getFlows().isEmpty()) {
            chain.done(new DeleteNasDoneHandler(this, completion) {}).error(new DeleteNasErrorHandler(this, completion) {
            }).start();
        } else {
            completion.success();
        }
    }

    @Override
    public List<String> getEdgeNames() {
        // Deleting a data center triggers this extension, which matches the DataCenterVO branch in
        // nasFromAction.
        return CollectionDSL.list(DataCenterVO.class.getSimpleName());
    }

    @Override
    public String getCascadeResourceName() {
        return NAME;
    }

    @Override
    public CascadeAction createActionForChildResource(CascadeAction action) {
        if (CascadeConstant.DELETION_CODES.contains(action.getActionCode())) {
            List ctx = nasFromAction(action);
            if (ctx != null) {
                // Children receive a copy whose issuer is this resource and whose context is the
                // resolved file system list, which the NAME branch below reads back.
                return action.copy().setParentIssuer(NAME).setParentIssuerContext(ctx);
            }
        }
        return  null;
    }

    private List<AliyunNasFileSystemInventory> nasFromAction(CascadeAction action) {
        List<AliyunNasFileSystemInventory> nas = new ArrayList<>();
        // For example, a context holding two data centers with one and three file systems yields a
        // list of four inventories. An issuer that matches neither branch yields an empty list.
        if (DataCenterVO.class.getSimpleName().equals(action.getParentIssuer())) {
            List<DataCenterInventory> dcs = action.getParentIssuerContext();
            if (dcs != null) {
                dcs.forEach(dc -> addNas(nas, dc));
            }
        } else if (NAME.equals(action.getParentIssuer())) {
            List<AliyunNasFileSystemInventory> niss = action.getParentIssuerContext();
            nas.addAll(niss);
        }
        return nas;
    }

    private void addNas(List<AliyunNasFileSystemInventory> nas, DataCenterInventory dc) {
        List<AliyunNasFileSystemVO> vos = Q.New(AliyunNasFileSystemVO.class).eq(AliyunNasFileSystemVO_.dataCenterUuid, dc.getUuid()).list();
        nas.addAll(AliyunNasFileSystemInventory.valueOf1(vos));
    }
}
