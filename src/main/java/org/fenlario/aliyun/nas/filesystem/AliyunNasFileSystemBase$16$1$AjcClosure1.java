/*
 * Around-advice closure whose run casts args[0] to AliyunNasFileSystemBase$16$1, calls its static
 * success_aroundBody0 and returns null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasFileSystemBase$16$1$AjcClosure1 extends AroundClosure {
    public AliyunNasFileSystemBase$16$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasFileSystemBase$16$1.success_aroundBody0((AliyunNasFileSystemBase$16$1) args[0]);
        return null;
    }
}
