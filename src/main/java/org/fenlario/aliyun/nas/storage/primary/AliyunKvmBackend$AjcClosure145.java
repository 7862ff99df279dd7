/*
 * Wraps the arguments for AliyunKvmBackend.handle_aroundBody144 in an AspectJ AroundClosure, and
 * run passes them to that static method.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure145 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure145(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])getState();
        // Failures are signalled through the Completion in slot 2, so run simply returns null.
        AliyunKvmBackend.handle_aroundBody144((AliyunKvmBackend)state[0], (org.fenlario.aliyun.nas.message.ReMountHostToNasMsg)state[1], (org.fenlario.header.core.Completion)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
