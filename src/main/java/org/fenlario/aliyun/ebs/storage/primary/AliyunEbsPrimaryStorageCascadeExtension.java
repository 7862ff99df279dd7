/*
 * Blocks deletion of an identity zone while any Aliyun EBS primary storage still refers to it, by
 * hooking into the asynchronous cascade under the IdentityZoneVO edge. Check, delete and
 * force-delete actions all run the same lookup and fail the completion with the first zone and
 * storage pair found. Cleanup and every other action simply succeed. No child action is ever
 * built.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.List;

import org.fenlario.core.Platform;
import org.fenlario.core.cascade.AbstractAsyncCascadeExtension;
import org.fenlario.core.cascade.CascadeAction;
import org.fenlario.core.cascade.CascadeConstant;
import org.fenlario.core.db.Q;
import org.fenlario.header.aliyun.ebs.AliyunEbsPrimaryStorageVO;
import org.fenlario.header.aliyun.ebs.AliyunEbsPrimaryStorageVO_;
import org.fenlario.header.core.AsyncSafe;
import org.fenlario.header.core.Completion;
import org.fenlario.header.identityzone.IdentityZoneInventory;
import org.fenlario.header.identityzone.IdentityZoneVO;
import org.fenlario.utils.CollectionDSL;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

public class AliyunEbsPrimaryStorageCascadeExtension extends AbstractAsyncCascadeExtension {
    private static final CLogger logger = Utils.getLogger(AliyunEbsPrimaryStorageCascadeExtension.class);

    private static final String NAME = AliyunEbsPrimaryStorageVO.class.getSimpleName();

    @Override
    @AsyncSafe
    public void asyncCascade(CascadeAction action, Completion completion) {
        // Check runs before any deletion, so a zone still in use is refused before anything is
        // removed.
        if (action.isActionCode(CascadeConstant.DELETION_CHECK_CODE)) {
            handleCheck(action, completion);
        } else if (action.isActionCode(CascadeConstant.DELETION_DELETE_CODE, CascadeConstant.DELETION_FORCE_DELETE_CODE)) {
            // deletion is refused while an EBS primary storage still references the zone
            handleCheck(action, completion);
        } else if (action.isActionCode(CascadeConstant.DELETION_CLEANUP_CODE)) {
            completion.success();
        } else {
            completion.success();
        }
    }

    @AsyncSafe
    private void handleCheck(CascadeAction action, Completion completion) {
        // Only an identity zone issuer is examined; any other issuer falls through to success.
        if (IdentityZoneVO.class.getSimpleName().equals(action.getParentIssuer())) {
            List<IdentityZoneInventory> izs = action.getParentIssuerContext();
            for (IdentityZoneInventory iz : izs) {
                // find() yields one matching row or null, so a zone with several storages fails on
                // whichever row comes back.
                AliyunEbsPrimaryStorageVO evo = Q.New(AliyunEbsPrimaryStorageVO.class).eq(AliyunEbsPrimaryStorageVO_.identityZoneUuid, iz.getUuid()).find();
                if (evo != null) {
                    completion.fail(Platform.operr("cannot delete identity zone [%s], Aliyun Ebs PrimaryStorage [%s] still existed, please delete it first.",
                            iz.getUuid(), evo.getUuid()));
                    // Returning here keeps the completion from also being marked successful below.
                    return;
                }
            }
        }

        completion.success();
    }

    @Override
    public List<String> getEdgeNames() {
        return CollectionDSL.list(IdentityZoneVO.class.getSimpleName());
    }

    @Override
    public String getCascadeResourceName() {
        return NAME;
    }

    @Override
    public CascadeAction createActionForChildResource(CascadeAction action) {
        return null;
    }
}
