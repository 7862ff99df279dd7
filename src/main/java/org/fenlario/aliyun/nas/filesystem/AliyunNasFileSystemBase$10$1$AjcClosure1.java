/*
 * Lets around advice proceed into AliyunNasFileSystemBase$10$1.success_aroundBody0 for the
 * completion taken from index 0 of its run argument.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasFileSystemBase$10$1$AjcClosure1 extends AroundClosure {
    public AliyunNasFileSystemBase$10$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasFileSystemBase$10$1.success_aroundBody0((AliyunNasFileSystemBase$10$1)args[0]);
        return null;
    }
}
