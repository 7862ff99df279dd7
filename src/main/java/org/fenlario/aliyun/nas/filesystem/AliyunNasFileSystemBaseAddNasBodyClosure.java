/*
 * Holds the arguments of one intercepted addNasBody call so AspectJ around advice can run that
 * body when it proceeds.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AliyunNasFileSystemBaseAddNasBodyClosure extends AroundClosure {
    public AliyunNasFileSystemBaseAddNasBodyClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] st = super.state;
        // Slots are fixed: 0 the base, 1 the string, 2 the completion, 3 the join point.
        AliyunNasFileSystemBase.addNasBody((AliyunNasFileSystemBase)st[0], (String)st[1],
                (Completion)st[2], (JoinPoint)st[3]);
        return null;
    }
}
