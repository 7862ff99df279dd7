/*
 * Stores the arguments for AliyunKvmBackend.access$17_aroundBody168 in an AspectJ AroundClosure,
 * and run replays the call from them.
 */
package org.fenlario.aliyun.nas.storage.primary;

public class AliyunKvmBackend$AjcClosure169 extends org.aspectj.runtime.internal.AroundClosure {

    public AliyunKvmBackend$AjcClosure169(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])getState();
        // Seven slots are read: backend, four Strings in stored order, the completion and the join
        // point.
        AliyunKvmBackend.access$17_aroundBody168((AliyunKvmBackend)state[0], (java.lang.String)state[1], (java.lang.String)state[2], (java.lang.String)state[3], (java.lang.String)state[4], (org.fenlario.header.core.Completion)state[5], (org.aspectj.lang.JoinPoint)state[6]);
        return null;
    }
}
