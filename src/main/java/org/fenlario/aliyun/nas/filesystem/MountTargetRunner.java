/*
 * Per-filesystem step of MountTargetBatch. run builds an AspectJ join point for itself and hands
 * MountTargetRunnerClosure1 to the around advice of AsyncSafeAspect, which leads to runBody.
 * runBody asks the batch task's extension to sync mount targets for one inventory. It reports
 * through a MountTargetRunnerCompletion that signals the batch's NoErrorCompletion.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.asyncbatch.AsyncBatchRunner;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NoErrorCompletion;

class MountTargetRunner implements AsyncBatchRunner {
    private final SyncTaskChain chain;
    final MountTargetBatch batch;
    private final AliyunNasFileSystemInventory inv;
    private final Map map;
    private static JoinPoint.StaticPart runStaticPart;

    static {
        // Fills runStaticPart when the class loads, before any run call can read it.
        initStaticParts();
    }

    MountTargetRunner(MountTargetBatch batch, AliyunNasFileSystemInventory inv, Map map, SyncTaskChain chain) {
        this.batch = batch;
        this.inv = inv;
        this.map = map;
        this.chain = chain;
    }

    public void run(NoErrorCompletion noErrorCompletion) {
        JoinPoint point = Factory.makeJP(runStaticPart, this, this, noErrorCompletion);
        AsyncSafeAspect aspect = AsyncSafeAspect.aspectOf();
        // The closure reads the runner, the completion and the join point from slots 0 to 2 of
        // this array.
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = noErrorCompletion;
        args[2] = point;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new MountTargetRunnerClosure1(args), point);
    }

    static final void runBody(MountTargetRunner runner, NoErrorCompletion noErrorCompletion, JoinPoint point) {
        // The chain is passed as the new completion's backup, with no further backups.
        runner.batch.task.extension.syncAliyunNasMountTarget(runner.inv, runner.map,
                new MountTargetRunnerCompletion(runner, runner.chain, new AsyncBackup[0], noErrorCompletion));
    }

    private static void initStaticParts() {
        Factory factory = new Factory("AliyunNasExtension.java", MountTargetRunner.class);
        runStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "run", "org.fenlario.aliyun.nas.filesystem.MountTargetRunner",
                "org.fenlario.header.core.NoErrorCompletion", "c", "", "void"), 235);
    }
}
