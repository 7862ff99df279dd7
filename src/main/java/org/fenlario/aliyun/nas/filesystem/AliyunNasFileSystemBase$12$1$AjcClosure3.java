/*
 * Lets around advice proceed into AliyunNasFileSystemBase$12$1.success_aroundBody2 for the
 * completion taken from index 0 of its run argument.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasFileSystemBase$12$1$AjcClosure3 extends AroundClosure {
    public AliyunNasFileSystemBase$12$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasFileSystemBase$12$1.success_aroundBody2((AliyunNasFileSystemBase$12$1)args[0]);
        return null;
    }
}
