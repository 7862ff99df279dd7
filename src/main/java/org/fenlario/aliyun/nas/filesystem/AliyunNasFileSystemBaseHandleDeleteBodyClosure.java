/*
 * Wraps one handleDeleteBody call so around advice can run it, passing the captured base, delete
 * message and join point.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.nas.APIDeleteNasFileSystemMsg;

public class AliyunNasFileSystemBaseHandleDeleteBodyClosure extends AroundClosure {
    public AliyunNasFileSystemBaseHandleDeleteBodyClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] st = super.state;
        // Slot 1 must hold an APIDeleteNasFileSystemMsg, or the cast fails.
        AliyunNasFileSystemBase.handleDeleteBody((AliyunNasFileSystemBase)st[0],
                (APIDeleteNasFileSystemMsg)st[1], (JoinPoint)st[2]);
        return null;
    }
}
