/*
 * Runs the mount point update for one host inside the batch. run builds a join point and passes
 * it, with a closure, to AsyncSafeAspect, whose around-advice runs run_aroundBody0. That body
 * fills an UpdateMountPointCmd from the backend's storage record and this runner's fields. It then
 * sends the command to the host's agent and hands the reply to the per-host callback, which ends
 * the step.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.asyncbatch.AsyncBatchRunner;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NoErrorCompletion;

class AliyunKvmBackend$23$1 implements AsyncBatchRunner {
    final AliyunKvmBackend$23 loop;
    private final String newMountPoint;
    private final String oldMountPoint;
    private final String options;
    private final String hostUuid;
    /**
     * Built once in the static initializer and reused by every run call.
     */
    private static JoinPoint.StaticPart runStaticPart;

    static {
        initStaticParts();
    }

    AliyunKvmBackend$23$1(AliyunKvmBackend$23 loop, String newMountPoint, String oldMountPoint, String options, String hostUuid){
        this.loop = loop;
        this.newMountPoint = newMountPoint;
        this.oldMountPoint = oldMountPoint;
        this.options = options;
        this.hostUuid = hostUuid;
    }

    public void run(final NoErrorCompletion completion) {
        JoinPoint point = Factory.makeJP(runStaticPart, this, this, completion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunKvmBackend$23$1$AjcClosure1(new Object[]{this, completion, point}), point);
    }

    static final void run_aroundBody0(AliyunKvmBackend$23$1 runner, NoErrorCompletion completion, JoinPoint point) {
        // cmd.url carries the old mount point and cmd.newUrl the new one; the mount path and uuid
        // come from the backend's storage record.
        final AliyunKvmBackend.UpdateMountPointCmd cmd = new AliyunKvmBackend.UpdateMountPointCmd();
        cmd.mountPath = runner.loop.backend.self.getMountPath();
        cmd.newUrl = runner.newMountPoint;
        cmd.url = runner.oldMountPoint;
        cmd.options = runner.options;
        cmd.uuid = runner.loop.backend.self.getUuid();

        // The callback gets the batch step completion twice: once as its async backup target and
        // once as the completion it finishes, with an empty array for further backups.
        runner.loop.backend.httpCall("/aliyun/nas/primarystorage/updatemountpoint", runner.hostUuid, cmd, AliyunKvmBackend.AgentRsp.class,
                new AliyunKvmBackend$23$1$1(runner, completion, new AsyncBackup[0], completion,
                        runner.oldMountPoint, runner.newMountPoint, runner.hostUuid));
    }

    // join point describing run() for the async-safe advice
    private static void initStaticParts() {
        Factory factory = new Factory("AliyunKvmBackend.java", AliyunKvmBackend$23$1.class);
        // Signature of run: one NoErrorCompletion parameter named completion and a void return,
        // recorded as a method-execution join point.
        runStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "run", "org.fenlario.aliyun.nas.storage.primary.AliyunKvmBackend$23$1",
                        "org.fenlario.header.core.NoErrorCompletion", "completion", "", "void"), 987);
    }
}
