/*
 * Per-cluster runner for the connect batch: run wraps the connection attempt in AsyncSafeAspect
 * around-advice, using a join point built from a static part prepared at class load. The body
 * picks the hypervisor factory for the cluster, gets its backend for the outer storage's self, and
 * connects by cluster UUID with a completion that reports back to the batch.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.asyncbatch.AsyncBatchRunner;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NoErrorCompletion;

class AliyunNasPrimaryStorageBase$17$1 implements AsyncBatchRunner {
    private final String val$item;
    final AliyunNasPrimaryStorageBase$17 this$1;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    AliyunNasPrimaryStorageBase$17$1(AliyunNasPrimaryStorageBase$17 batch, String str) {
        this.this$1 = batch;
        this.val$item = str;
    }

    public void run(NoErrorCompletion noErrorCompletion) {
        JoinPoint.StaticPart staticPart = ajc$tjp_0;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, noErrorCompletion);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new AliyunNasPrimaryStorageBase$17$1$AjcClosure1(new Object[]{this, noErrorCompletion, joinPoint}), joinPoint);
    }

    // Woven body, invoked through the AspectJ around closure
    static final void run_aroundBody0(AliyunNasPrimaryStorageBase$17$1 runner, NoErrorCompletion noErrorCompletion, JoinPoint joinPoint) {
        // The NoErrorCompletion is passed both as the AsyncBackup of the new completion and as the
        // completion it finishes, so one object serves as backup and as done target.
        runner.this$1.this$0.getHypervisorFactoryByClusterUuid(runner.val$item).getHypervisorBackend(runner.this$1.this$0.self).connectByClusterUuid(runner.val$item, new AliyunNasPrimaryStorageBase$17$1$1(runner, noErrorCompletion, new AsyncBackup[0], noErrorCompletion));
    }

    /**
     * Called from the static initializer, so ajc$tjp_0 is set before any run call reads it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AliyunNasPrimaryStorageBase.java", AliyunNasPrimaryStorageBase$17$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageBase$17$1", "org.fenlario.header.core.NoErrorCompletion", "completion", "", "void"), 545);
    }
}
