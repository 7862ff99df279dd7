/*
 * Carries the arguments for AliyunKvmBackend.access$23_aroundBody178 in an AspectJ AroundClosure,
 * and run calls that static method with them.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure179 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure179(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])getState();
        // Slot 5 holds a wrapped Boolean; Conversions.booleanValue unboxes it to the primitive
        // boolean that the body method expects.
        AliyunKvmBackend.access$23_aroundBody178((AliyunKvmBackend)state[0], (java.lang.String)state[1], (java.lang.String)state[2], (java.lang.String)state[3], (java.lang.String)state[4], org.aspectj.runtime.internal.Conversions.booleanValue(state[5]), (org.fenlario.header.core.Completion)state[6], (org.aspectj.lang.JoinPoint)state[7]);
        return null;
    }
}
