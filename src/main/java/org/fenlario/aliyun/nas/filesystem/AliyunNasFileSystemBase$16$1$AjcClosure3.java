/*
 * Around-advice closure whose run casts args[0] to AliyunNasFileSystemBase$16$1, calls its static
 * success_aroundBody2 and returns null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasFileSystemBase$16$1$AjcClosure3 extends AroundClosure {
    public AliyunNasFileSystemBase$16$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasFileSystemBase$16$1.success_aroundBody2((AliyunNasFileSystemBase$16$1) args[0]);
        return null;
    }
}
