/*
 * Carries the arguments for AliyunKvmBackend.cancelAliyunNasFencer_aroundBody150 in an AspectJ
 * AroundClosure, and run replays the call.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure151 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure151(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])getState();
        // A mismatched slot type throws ClassCastException before the body method runs, and the
        // Completion is then never called.
        AliyunKvmBackend.cancelAliyunNasFencer_aroundBody150((AliyunKvmBackend)state[0], (org.fenlario.kvm.KvmSetupSelfFencerExtensionPoint.KvmCancelSelfFencerParam)state[1], (org.fenlario.header.core.Completion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
