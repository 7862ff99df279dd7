/*
 * Workflow step that, when a host connects, mounts each Aliyun NAS primary storage of the host's
 * cluster on that host. The constructor loads the storage list once. run skips to the next step
 * when the list is empty, calls checkQemuImgVersionInOtherClusters for newly added hosts outside
 * unit tests, then runs mountOnHost for every storage through While. Each mount passes through
 * AsyncSafeAspect's around advice before lambdaBody0 does the work. MountDoneCompletion ends the
 * step by saving the collected errors and calling next.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.core.CoreGlobalProperty;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.asyncbatch.While;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.kvm.KVMHostConnectedContext;

class MountPrimaryStorageFlow extends NoRollbackFlow {
    String __name__ = "remount-aliyun-nas-primary-storage";

    List<PrimaryStorageVO> vos;

    final AliyunKvmFactory aliyunKvmFactory;

    private final KVMHostConnectedContext context;

    /**
     * Static description of mountOnHost's execution, built in the static initializer so it exists
     * before any instance calls mountOnHost.
     */
    private static JoinPoint.StaticPart mountJoinPoint;

    static {
        initJoinPoints();
    }

    MountPrimaryStorageFlow(AliyunKvmFactory factory, KVMHostConnectedContext context) {
        this.aliyunKvmFactory = factory;
        this.context = context;
        // The list is fixed at construction, so storages added later are not seen by run.
        this.vos = aliyunKvmFactory.getPrimaryStorageForHost(context.getInventory().getClusterUuid()) ;
    }

    @Override
    public void run(FlowTrigger trigger, Map data) {
        if (vos.isEmpty()) {
            trigger.next();
            return;
        }

        String huuid = context.getInventory().getUuid();

        // Runs only for hosts the context marks as newly added, and is skipped when unit-test mode
        // is on.
        if (context.isNewAddedHost() && !CoreGlobalProperty.UNIT_TEST_ON && !vos.isEmpty()) {
            aliyunKvmFactory.checkQemuImgVersionInOtherClusters(context, vos);
        }

        // The error list is read from the data map rather than created here; every mount failure
        // is appended to it, and MountDoneCompletion writes it back under the same key.
        ErrorCodeList errList = (ErrorCodeList) data.get("psError");
        new While<>(vos).all((vo, completion) -> mountOnHost(huuid, errList, vo, completion))
                .run(new MountDoneCompletion(this, trigger, new AsyncBackup[0], data, errList, trigger));
    }

    // runs the per-storage mount step under AsyncSafeAspect
    private void mountOnHost(String huuid, ErrorCodeList errList, PrimaryStorageVO vo, WhileCompletion completion) {
        // args mirrors mountOnHost's parameters for the join point. state adds the flow and the
        // join point, so MountPrimaryStorageFlowClosure1 can rebuild the call by index.
        Object[] args = new Object[4];
        args[0] = huuid;
        args[1] = errList;
        args[2] = vo;
        args[3] = completion;
        JoinPoint point = Factory.makeJP(mountJoinPoint, this, this, args);
        AsyncSafeAspect aspect = AsyncSafeAspect.aspectOf();
        Object[] state = new Object[6];
        state[0] = this;
        state[1] = huuid;
        state[2] = errList;
        state[3] = vo;
        state[4] = completion;
        state[5] = point;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new MountPrimaryStorageFlowClosure1(state),
                point);
    }

    static final void lambdaBody0(MountPrimaryStorageFlow flow, String huuid, ErrorCodeList errList,
            PrimaryStorageVO vo, WhileCompletion completion, JoinPoint point) {
        // Storages of any other type are reported done at once without touching the host; for
        // example, with three storages of which one is not AliyunNAS, only two backends are
        // created.
        if (!(vo.getType().equals("AliyunNAS"))) {
            completion.done();
            return;
        }

        AliyunKvmBackend backend = new AliyunKvmBackend(vo);
        // The loop's completion goes both into the base-class slot and in as the completion that
        // MountHostCompletion will call done on.
        backend.mountHostToPrimary(huuid, new MountHostCompletion(flow, completion, new AsyncBackup[0], completion, errList));
    }

    // static join point describing mountOnHost
    private static void initJoinPoints() {
        // The method name, declaring type, parameter types and parameter names given here describe
        // mountOnHost, so they must follow its signature if it changes.
        Factory factory = new Factory("MountPrimaryStorageFlow.java", MountPrimaryStorageFlow.class);
        mountJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "mountOnHost", "org.fenlario.aliyun.nas.storage.primary.MountPrimaryStorageFlow",
                "java.lang.String:org.fenlario.header.errorcode.ErrorCodeList:org.fenlario.header.storage.primary.PrimaryStorageVO:org.fenlario.header.core.WhileCompletion",
                "huuid:errList:vo:completion", "", "void"), 107);
    }
}
