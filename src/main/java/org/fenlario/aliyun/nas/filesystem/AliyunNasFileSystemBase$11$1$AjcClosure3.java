/*
 * Lets AsyncBackupAspect's around advice proceed into
 * AliyunNasFileSystemBase$11$1.success_aroundBody2 for the completion at index 0 of its run
 * argument.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasFileSystemBase$11$1$AjcClosure3 extends AroundClosure {
    public AliyunNasFileSystemBase$11$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasFileSystemBase$11$1.success_aroundBody2((AliyunNasFileSystemBase$11$1)args[0]);
        return null;
    }
}
