/*
 * Lets AsyncBackupAspect's around advice proceed into
 * AliyunNasFileSystemBase$10$1.success_aroundBody2 for the completion at index 0 of its run
 * argument.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasFileSystemBase$10$1$AjcClosure3 extends AroundClosure {
    public AliyunNasFileSystemBase$10$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasFileSystemBase$10$1.success_aroundBody2((AliyunNasFileSystemBase$10$1)args[0]);
        return null;
    }
}
