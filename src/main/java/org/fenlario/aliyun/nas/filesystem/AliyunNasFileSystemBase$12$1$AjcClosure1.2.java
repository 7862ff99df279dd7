/*
 * Innermost around-advice closure for success: run casts args[0] to the completion and calls
 * success_aroundBody0, which advances its flow trigger, then returns null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasFileSystemBase$12$1$AjcClosure1 extends AroundClosure {
    public AliyunNasFileSystemBase$12$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasFileSystemBase$12$1.success_aroundBody0((AliyunNasFileSystemBase$12$1) args[0]);
        return null;
    }
}
