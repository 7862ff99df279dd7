/*
 * Blocks the deletion of an OSS bucket while any Aliyun EBS backup storage still points at it.
 * Each public or private entry point wraps its arguments and a join point in a closure and passes
 * them to AsyncSafeAspect's around advice, which then calls the matching static body. The
 * asyncCascade body sends check, delete and forceDelete actions to handleCheck and completes every
 * other action with success. handleCheck queries for a storage record per bucket in the parent
 * context. The static join point parts must be built at class load, before either wrapper runs.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.cascade.AbstractAsyncCascadeExtension;
import org.fenlario.core.cascade.CascadeAction;
import org.fenlario.core.db.Q;
import org.fenlario.header.aliyun.ebs.AliyunEbsBackupStorageVO;
import org.fenlario.header.aliyun.ebs.AliyunEbsBackupStorageVO_;
import org.fenlario.header.aliyun.oss.OssBucketInventory;
import org.fenlario.header.aliyun.oss.OssBucketVO;
import org.fenlario.header.core.Completion;
import org.fenlario.utils.CollectionDSL;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

public class AliyunEbsBackupStorageCascadeExtenstion extends AbstractAsyncCascadeExtension {
    private static final CLogger logger = Utils.getLogger(AliyunEbsBackupStorageCascadeExtenstion.class);
    /**
     * The simple name of AliyunEbsBackupStorageVO, returned as this extension's cascade resource
     * name.
     */
    private static final String NAME = AliyunEbsBackupStorageVO.class.getSimpleName();
    /**
     * Filled once by ajc$preClinit and read by Factory.makeJP, so both must be set before
     * asyncCascade or handleCheck is called.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        // Runs when the class loads, ahead of any instance call, so the two static parts are in
        // place by the time they are used.
        ajc$preClinit();
    }

    @Override
    public void asyncCascade(CascadeAction action, Completion completion) {
        // route the call through AsyncSafeAspect's around advice
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, action, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsBackupStorageCascadeExtenstion$AjcClosure1(new Object[]{this, action, completion, point}), point);
    }

    private void handleCheck(CascadeAction action, Completion completion) {
        // route the call through AsyncSafeAspect's around advice
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, action, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunEbsBackupStorageCascadeExtenstion$AjcClosure3(new Object[]{this, action, completion, point}), point);
    }

    /**
     * The real body of asyncCascade, reached only when AjcClosure1's run is called after the
     * advice proceeds; point is passed in but not read here.
     */
    static final void asyncCascade_aroundBody0(AliyunEbsBackupStorageCascadeExtenstion self, CascadeAction action,
            Completion completion, JoinPoint point) {
        // Check, delete and forceDelete all run the same bucket check, so a delete is refused
        // under exactly the condition that makes a check fail.
        if (action.isActionCode("deletion.check")) {
            self.handleCheck(action, completion);
        } else if (action.isActionCode("deletion.delete", "deletion.forceDelete")) {
            self.handleCheck(action, completion);
        } else if (action.isActionCode("deletion.cleanup")) {
            completion.success();
        } else {
            completion.success();
        }
    }

    static final void handleCheck_aroundBody2(AliyunEbsBackupStorageCascadeExtenstion self, CascadeAction action,
            Completion completion, JoinPoint point) {
        // Acts only when the parent issuer is an OSS bucket; for any other issuer the check goes
        // straight to success.
        if (OssBucketVO.class.getSimpleName().equals(action.getParentIssuer())) {
            // Treats the parent context as a list of OssBucketInventory. An empty list loops zero
            // times and ends in success.
            List<OssBucketInventory> ossList = action.getParentIssuerContext();
            for (OssBucketInventory oss : ossList) {
                // Finds the backup storage record whose ossBucketUuid equals this bucket's uuid.
                AliyunEbsBackupStorageVO evo = Q.New(AliyunEbsBackupStorageVO.class)
                        .eq(AliyunEbsBackupStorageVO_.ossBucketUuid, oss.getUuid())
                        .find();
                // Stops at the first bucket still in use and fails the completion once, and the
                // return keeps success from also being called. Example: with buckets b1 and b2 and
                // a storage on b1, the error names b1 and b2 is never queried.
                if (evo != null) {
                    completion.fail(Platform.operr("cannot delete oss bucket [%s], Aliyun Ebs BackupStorage [%s] still existed, please delete it first.",
                            oss.getUuid(), evo.getUuid()));
                    return;
                }
            }
        }

        completion.success();
    }

    @Override
    public List<String> getEdgeNames() {
        // Subscribes this extension to cascades issued from OssBucketVO only.
        return CollectionDSL.list(OssBucketVO.class.getSimpleName());
    }

    @Override
    public String getCascadeResourceName() {
        return NAME;
    }

    @Override
    public CascadeAction createActionForChildResource(CascadeAction action) {
        // Returns null for any action, so nothing is passed on as a child action.
        return null;
    }

    /**
     * Describes asyncCascade and handleCheck by name, declaring type, parameter types and names,
     * and void return, for use as the static parts of their join points.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AliyunEbsBackupStorageCascadeExtenstion.java",
                AliyunEbsBackupStorageCascadeExtenstion.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "asyncCascade",
                        "org.fenlario.aliyun.ebs.storage.backup.AliyunEbsBackupStorageCascadeExtenstion",
                        "org.fenlario.core.cascade.CascadeAction:org.fenlario.header.core.Completion", "action:completion", "",
                        "void"), 28);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleCheck",
                        "org.fenlario.aliyun.ebs.storage.backup.AliyunEbsBackupStorageCascadeExtenstion",
                        "org.fenlario.core.cascade.CascadeAction:org.fenlario.header.core.Completion", "action:completion", "",
                        "void"), 40);
    }
}
