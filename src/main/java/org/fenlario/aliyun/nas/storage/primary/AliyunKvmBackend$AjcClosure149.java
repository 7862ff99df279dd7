/*
 * Keeps the arguments for AliyunKvmBackend.setupAliyunNasFencer_aroundBody148 in an AspectJ
 * AroundClosure, and run forwards them to that static method.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure149 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure149(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Only the state array from the constructor is read; the args given to run are unused.
        Object[] state = (Object[])getState();
        AliyunKvmBackend.setupAliyunNasFencer_aroundBody148((AliyunKvmBackend)state[0], (org.fenlario.kvm.KvmSetupSelfFencerExtensionPoint.KvmSetupSelfFencerParam)state[1], (org.fenlario.header.core.Completion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
