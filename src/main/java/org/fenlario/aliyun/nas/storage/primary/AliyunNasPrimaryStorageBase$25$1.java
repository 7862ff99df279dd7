/*
 * Per-host runner of the mount-check batch. For one host UUID it loads the host, picks the
 * hypervisor backend for that host's hypervisor type and asks that backend to check the mount on
 * the host. run builds a join point from a static part prepared at class load and hands the real
 * body to the async-safe advice through a closure. The host's result arrives in a callback that
 * updates the shared batch.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.asyncbatch.AsyncBatchRunner;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.host.HostVO;

class AliyunNasPrimaryStorageBase$25$1 implements AsyncBatchRunner {
    final AliyunNasPrimaryStorageBase$25 batch;
    private final String hostUuid;
    private static JoinPoint.StaticPart runJoinPoint;

    static {
        // The static join point must exist before any run call builds a join point from it.
        initJoinPoints();
    }

    AliyunNasPrimaryStorageBase$25$1(AliyunNasPrimaryStorageBase$25 batch, String hostUuid) {
        this.batch = batch;
        this.hostUuid = hostUuid;
    }

    public void run(NoErrorCompletion completion) {
        JoinPoint joinPoint = Factory.makeJP(runJoinPoint, this, this, completion);
        AsyncSafeAspect aspect = AsyncSafeAspect.aspectOf();
        aspect.ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AliyunNasPrimaryStorageBase$25$1$AjcClosure1(new Object[]{this, completion, joinPoint}), joinPoint);
    }

    static final void run_aroundBody0(AliyunNasPrimaryStorageBase$25$1 self, NoErrorCompletion completion, JoinPoint joinPoint) {
        // Reads the host record by UUID only to learn its hypervisor type, which selects the
        // backend below.
        HostInventory host = HostInventory.valueOf((HostVO) self.batch.storage.dbf.findByUuid(self.hostUuid, HostVO.class));
        HypervisorBackend bkd = self.batch.storage.getHypervisorFactoryByHypervisorType(host.getHypervisorType()).getHypervisorBackend(self.batch.storage.self);
        // The per-host completion is passed twice: as the callback's async backup and as the
        // completion the callback must finish.
        bkd.checkMountOnHost(self.hostUuid, new AliyunNasPrimaryStorageBase$25$1$1(self, completion, new AsyncBackup[0], completion, self.hostUuid));
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AliyunNasPrimaryStorageBase.java", AliyunNasPrimaryStorageBase$25$1.class);
        // Records run's name, declaring type, parameter type and parameter name for the join point
        // that run builds.
        runJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "org.fenlario.aliyun.nas.storage.primary.AliyunNasPrimaryStorageBase$25$1", "org.fenlario.header.core.NoErrorCompletion", "completion", "", "void"), 928);
    }
}
