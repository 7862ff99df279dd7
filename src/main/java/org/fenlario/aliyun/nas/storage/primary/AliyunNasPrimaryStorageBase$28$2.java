/*
 * Second flow step: deletes the cached image folder on every host collected by the first step. A
 * While walks the shared host list. For each host, deleteOnHost wraps the work in the async-safe
 * around advice, which builds a folder-delete message, routes it to the primary storage service
 * and sends it. Per-host replies append failures to one error list. The While's done completion
 * then advances or fails the flow trigger based on that list.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.aliyun.nas.message.DeleteImageBitsOnPrimaryStorageMsg;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.asyncbatch.While;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.DeleteImageCacheOnPrimaryStorageMsg;

class AliyunNasPrimaryStorageBase$28$2 extends NoRollbackFlow {
    String __name__ = "delete-image-cache";
    final AliyunNasPrimaryStorageBase$28 outer;
    private final String folder;
    private final DeleteImageCacheOnPrimaryStorageMsg msg;
    /**
     * Static join-point descriptor for the per-host body. It is built once in the static
     * initializer, before any instance uses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    AliyunNasPrimaryStorageBase$28$2(AliyunNasPrimaryStorageBase$28 outer, String folder,
            DeleteImageCacheOnPrimaryStorageMsg msg) {
        super();
        this.outer = outer;
        this.folder = folder;
        this.msg = msg;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        // A new list for each run. It is written by every per-host callback and read by the done
        // completion, so it must exist before the loop starts.
        List<ErrorCode> errs = new ArrayList<>();

        // The first step either leaves at least one host in this list or fails the flow, so this
        // loop never starts on an empty list.
        new While<>(outer.hostUuids)
                .each((hostUuid, cmpl) -> deleteOnHost(folder, msg, trigger, errs, hostUuid, cmpl))
                .run(new AliyunNasPrimaryStorageBase$28$2$2(this, trigger, new AsyncBackup[0], errs, trigger));
    }

    private void deleteOnHost(String folder, DeleteImageCacheOnPrimaryStorageMsg msg, FlowTrigger trigger,
            List<ErrorCode> errs, String hostUuid, WhileCompletion cmpl) {
        // The join point carries all six arguments so the advice sees the call as made. The
        // closure receives them again together with the join point.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this,
                new Object[]{folder, msg, trigger, errs, hostUuid, cmpl});
        // the body runs inside the async-safe advice
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasPrimaryStorageBase$28$2$AjcClosure1(
                        new Object[]{this, folder, msg, trigger, errs, hostUuid, cmpl, point}),
                point);
    }

    static final void lambda$0_aroundBody0(AliyunNasPrimaryStorageBase$28$2 self, String folder,
            DeleteImageCacheOnPrimaryStorageMsg msg, FlowTrigger trigger, List<ErrorCode> errs, String hostUuid,
            WhileCompletion cmpl, JoinPoint point) {
        DeleteImageBitsOnPrimaryStorageMsg dmsg = new DeleteImageBitsOnPrimaryStorageMsg();
        dmsg.setFolder(true);
        dmsg.setInstallPath(folder);
        dmsg.setPrimaryStorageUuid(msg.getPrimaryStorageUuid());
        dmsg.setHostUuid(hostUuid);
        dmsg.setImageUuid(msg.getImageUuid());
        // Routes the message to the "storage.primary" service instance for this storage UUID. This
        // must happen before send.
        self.outer.base.bus.makeTargetServiceIdByResourceUuid(dmsg, "storage.primary", msg.getPrimaryStorageUuid());
        // Each reply goes to a new callback that holds the same error list and this host's loop
        // completion.
        self.outer.base.bus.send(dmsg,
                new AliyunNasPrimaryStorageBase$28$2$1(self, trigger, new AsyncBackup[0], errs, cmpl));
    }

    private static void ajc$preClinit() {
        // Describes the per-host lambda's signature for the join point. The parameter type list
        // must stay in step with the arguments deleteOnHost passes.
        Factory factory = new Factory("AliyunNasPrimaryStorageBase.java", AliyunNasPrimaryStorageBase$28$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$0",
                "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageBase$28$2",
                "java.lang.String:org.fenlario.header.storage.primary.DeleteImageCacheOnPrimaryStorageMsg:org.fenlario.header.core.workflow.FlowTrigger:java.util.List:java.lang.String:org.fenlario.header.core.WhileCompletion",
                "arg0:arg1:arg2:arg3:hostUuid:cmpl", "", "void"), 1043);
    }
}
