/*
 * Stores the arguments for AliyunKvmBackend.access$10_aroundBody158 in an AspectJ AroundClosure,
 * and run replays the call from them.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure159 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure159(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Slot 3 must be a NoErrorCompletion, not a plain Completion, or the cast fails.
        Object[] state = (Object[])getState();
        AliyunKvmBackend.access$10_aroundBody158((AliyunKvmBackend)state[0], (java.lang.String)state[1], (java.lang.String)state[2], (org.fenlario.header.core.NoErrorCompletion)state[3], (org.aspectj.lang.JoinPoint)state[4]);
        return null;
    }
}
