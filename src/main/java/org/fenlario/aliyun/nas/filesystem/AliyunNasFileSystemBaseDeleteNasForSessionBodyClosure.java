/*
 * Wraps one deleteNasForSessionBody call so around advice can run it; the four captured values are
 * the base, the session, the completion and the join point.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.identity.SessionInventory;

public class AliyunNasFileSystemBaseDeleteNasForSessionBodyClosure extends AroundClosure {
    public AliyunNasFileSystemBaseDeleteNasForSessionBodyClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] st = super.state;
        // The args handed to run are ignored, and every value comes from the state array built at
        // the intercepted call.
        AliyunNasFileSystemBase.deleteNasForSessionBody((AliyunNasFileSystemBase)st[0], (SessionInventory)st[1],
                (Completion)st[2], (JoinPoint)st[3]);
        return null;
    }
}
