/*
 * Wraps one updateNasForAccountBody call so around advice can run it with the base, string,
 * completion and join point captured at the call.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AliyunNasFileSystemBaseUpdateNasForAccountBodyClosure extends AroundClosure {
    public AliyunNasFileSystemBaseUpdateNasForAccountBodyClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] st = super.state;
        // The completion in slot 2 is passed through unchanged to the body.
        AliyunNasFileSystemBase.updateNasForAccountBody((AliyunNasFileSystemBase)st[0], (String)st[1],
                (Completion)st[2], (JoinPoint)st[3]);
        return null;
    }
}
