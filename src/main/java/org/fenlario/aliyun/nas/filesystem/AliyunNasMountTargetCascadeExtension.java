/*
 * Cascades deletions from Aliyun NAS file systems and access groups down to their mount targets. A
 * plain delete only removes local mount-target rows. A force delete builds a flow chain that, for
 * each mount target, first asks the Aliyun SDK service whether it still exists and then deletes it
 * remotely and locally. mountFromAction resolves the affected mount targets from whichever parent
 * issued the action.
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
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.hybrid.core.HybridCascadeAction;
import org.fenlario.hybrid.core.HybridUtilsForAliyun;
import org.fenlario.identity.AccountManager;
import org.fenlario.nas.NasMountTargetVO_;
import org.fenlario.utils.CollectionDSL;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

public class AliyunNasMountTargetCascadeExtension extends AbstractAsyncCascadeExtension {

    private static final CLogger logger = Utils.getLogger(AliyunNasMountTargetCascadeExtension.class);

    @Autowired
    DatabaseFacade dbf;
    @Autowired
    CloudBus bus;
    @Autowired
    private AccountManager acmrg;

    /**
     * Simple class name of the mount-target VO, used as the cascade resource name and as the
     * parent issuer stamped on child actions, which mountFromAction recognises in its third
     * branch.
     */
    private static final String NAME = AliyunNasMountTargetVO.class.getSimpleName();

    @Override
    public void asyncCascade(CascadeAction action, Completion completion) {
        if (action.isActionCode(CascadeConstant.DELETION_CHECK_CODE)) {
            handleCheck(action, completion);
        } else if (action.isActionCode(CascadeConstant.DELETION_DELETE_CODE)) {
            handleDeletion(action, completion);
        } else if (action.isActionCode(CascadeConstant.DELETION_FORCE_DELETE_CODE)) {
            handleRemoteDeletion(action, completion);
        } else if (action.isActionCode(CascadeConstant.DELETION_CLEANUP_CODE)) {
            completion.success();
        } else {
            completion.success();
        }
    }

    private void handleCheck(CascadeAction action, Completion completion) {
        completion.success();
    }

    /**
     * Removes only the database rows, one per mount target, without contacting Aliyun; an empty
     * list just succeeds.
     */
    private void handleDeletion(CascadeAction action, Completion completion) {
        List<AliyunNasMountTargetInventory> mounts =  mountFromAction(action);
        for(AliyunNasMountTargetInventory mount : mounts){
            dbf.removeByPrimaryKey(mount.getUuid(), AliyunNasMountTargetVO.class);
        }
        completion.success();
    }

    private void handleRemoteDeletion(CascadeAction action, Completion completion) {
        List<AliyunNasMountTargetInventory> mounts =  mountFromAction(action);

        FlowChain chain = FlowChainBuilder.newSimpleFlowChain();
        chain.setName("delete-mount-target-in-cascading");
        // Each mount target adds a check flow then a delete flow, so mounts A and B give checkA,
        // deleteA, checkB, deleteB; all share one data map, and each check overwrites the
        // "existed" flag just before its own delete reads it.
        for(AliyunNasMountTargetInventory mount : mounts){
            AliyunNasFileSystemVO nvo = dbf.findByUuid(mount.getNasFileSystemUuid(), AliyunNasFileSystemVO.class);
            // Force deletion requires the action to be a HybridCascadeAction, because the flows
            // read the account from its session; any other action type fails this cast.
            HybridCascadeAction haction = (HybridCascadeAction)action;
            String regionId = HybridUtilsForAliyun.getRegionIdFromDcUuid(nvo.getDataCenterUuid());
            chain.then(new CheckMountTargetExistedFlow(this, mount, haction, regionId, nvo));
            chain.then(new DeleteMountTargetFlow(this, mount, haction, nvo, regionId));
        }
        // No mount targets means no flows, so the chain is never started and the completion
        // succeeds directly.
        if(chain.getFlows().isEmpty()){
            completion.success();
            return;
        }

        // The completion is passed both as the async backup and as the target to notify; a failure
        // reaches DeleteErrorHandler, while finishing the flows reaches DeleteDoneHandler.
        chain.done(new DeleteDoneHandler(this, completion, new AsyncBackup[0], completion))
                .error(new DeleteErrorHandler(this, completion, new AsyncBackup[0], completion)).start();
    }

    @Override
    public List<String> getEdgeNames() {
        return CollectionDSL.list(
                AliyunNasFileSystemVO.class.getSimpleName(), AliyunNasAccessGroupVO.class.getSimpleName()
        );
    }

    @Override
    public String getCascadeResourceName() {
        return NAME;
    }

    @Override
    public CascadeAction createActionForChildResource(CascadeAction action) {
        // Only deletion codes propagate; any other code yields no child action. The copy carries
        // the resolved mount-target list as its context, so children see this extension as the
        // issuer.
        if (CascadeConstant.DELETION_CODES.contains(action.getActionCode())) {
            List<AliyunNasMountTargetInventory> ctx = mountFromAction(action);
            if (ctx != null) {
                return action.copy().setParentIssuer(NAME).setParentIssuerContext(ctx);
            }
        }
        return null;
    }

    /**
     * Resolves mount targets by parent issuer: a file-system or access-group parent is resolved by
     * a database query per listed inventory, with a null context treated as empty. This
     * extension's own name means the context already holds the list, and any other issuer yields
     * an empty list.
     */
    private List<AliyunNasMountTargetInventory> mountFromAction(CascadeAction action){
        List<AliyunNasMountTargetInventory> mount = new ArrayList<>();
        if (AliyunNasFileSystemVO.class.getSimpleName().equals(action.getParentIssuer())) {
            List<AliyunNasFileSystemInventory> nass = (List<AliyunNasFileSystemInventory>) action.getParentIssuerContext();
            if (nass != null) {
                nass.forEach(nas -> addMount(mount, nas));
            }
        } else if (AliyunNasAccessGroupVO.class.getSimpleName().equals(action.getParentIssuer())) {
            List<AliyunNasAccessGroupInventory> groups = (List<AliyunNasAccessGroupInventory>) action.getParentIssuerContext();
            if (groups != null) {
                groups.forEach(group -> addMount(mount, group));
            }
        } else if (NAME.equals(action.getParentIssuer())) {
            mount.addAll((List<AliyunNasMountTargetInventory>) action.getParentIssuerContext());
        }
        return mount;
    }

    /**
     * Adds every mount-target row whose nasFileSystemUuid equals the file system's uuid.
     */
    private void addMount(List<AliyunNasMountTargetInventory> mount, AliyunNasFileSystemInventory nas){
        List<AliyunNasMountTargetVO> vos = Q.New(AliyunNasMountTargetVO.class)
                .eq(NasMountTargetVO_.nasFileSystemUuid, nas.getUuid())
                .list();
        mount.addAll(AliyunNasMountTargetInventory.valueOf1(vos));
    }

    /**
     * Same as the file-system overload, but matches on accessGroupUuid.
     */
    private void addMount(List<AliyunNasMountTargetInventory> mount, AliyunNasAccessGroupInventory group){
        List<AliyunNasMountTargetVO> vos = Q.New(AliyunNasMountTargetVO.class)
                .eq(AliyunNasMountTargetVO_.accessGroupUuid, group.getUuid())
                .list();
        mount.addAll(AliyunNasMountTargetInventory.valueOf1(vos));
    }
}
