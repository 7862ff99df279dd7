/*
 * Outer around-advice closure for success: run casts args[0] to the completion and calls
 * success_aroundBody2, which adds CompletionSingleCall advice around the body.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasFileSystemBase$15$1$AjcClosure3 extends AroundClosure {
    public AliyunNasFileSystemBase$15$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasFileSystemBase$15$1.success_aroundBody2((AliyunNasFileSystemBase$15$1) args[0]);
        return null;
    }
}
