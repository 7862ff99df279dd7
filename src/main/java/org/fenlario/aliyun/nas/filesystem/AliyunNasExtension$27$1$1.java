/*
 * Per-item runner for the access-group batch. run wraps the work in AsyncSafeAspect's around
 * advice together with a join point. The body asks the outer extension's syncAliyunNasRule to sync
 * one group's rules using the map shared across the batch. The outcome comes back through an
 * AliyunNasExtension$27$1$1$1, which turns both success and failure into a done call on the
 * NoErrorCompletion given to run.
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

class AliyunNasExtension$27$1$1 implements AsyncBatchRunner {
    final AliyunNasExtension$27$1 this$2;
    private final AliyunNasAccessGroupInventory val$inv;
    private final Map val$map;
    private final SyncTaskChain val$chain;
    /**
     * Static description of run's execution, set by the class initializer before any instance can
     * call run, so each call can build its join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    AliyunNasExtension$27$1$1(AliyunNasExtension$27$1 this$2, AliyunNasAccessGroupInventory aliyunNasAccessGroupInventory, Map map, SyncTaskChain syncTaskChain) {
        this.this$2 = this$2;
        this.val$inv = aliyunNasAccessGroupInventory;
        this.val$map = map;
        this.val$chain = syncTaskChain;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AliyunNasExtension.java", AliyunNasExtension$27$1$1.class);
        // The signature describes run taking one NoErrorCompletion named c and returning void,
        // matching the method below.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "org.fenlario.aliyun.nas.filesystem.AliyunNasExtension$27$1$1", "org.fenlario.header.core.NoErrorCompletion", "c", "", "void"), 819);
    }

    public void run(NoErrorCompletion c) {
        JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, c);
        AsyncSafeAspect aspect = AsyncSafeAspect.aspectOf();
        // Slots 0, 1 and 2 hold the runner, the completion and the join point; the closure reads
        // them back by these indexes.
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = c;
        args[2] = thisJoinPoint;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AliyunNasExtension$27$1$1$AjcClosure1(args), thisJoinPoint);
    }

    static final void run_aroundBody0(AliyunNasExtension$27$1$1 runner, NoErrorCompletion c, JoinPoint thisJoinPoint) {
        // The chain captured by the batch goes in as the per-group completion's AsyncBackup
        // callee, and c is the completion on which that wrapper finally calls done.
        runner.this$2.this$1.this$0.syncAliyunNasRule(runner.val$inv, runner.val$map, new AliyunNasExtension$27$1$1$1(runner, runner.val$chain, new AsyncBackup[0], c));
    }
}
