/*
 * Wraps one deleteNasBody call as an AspectJ closure so around advice can invoke it on proceed;
 * unlike the string-keyed closures, its second slot holds a session.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.identity.SessionInventory;

public class AliyunNasFileSystemBaseDeleteNasBodyClosure extends AroundClosure {
    public AliyunNasFileSystemBaseDeleteNasBodyClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] st = super.state;
        // The SessionInventory comes from slot 1 and the completion from slot 2.
        AliyunNasFileSystemBase.deleteNasBody((AliyunNasFileSystemBase)st[0], (SessionInventory)st[1],
                (Completion)st[2], (JoinPoint)st[3]);
        return null;
    }
}
