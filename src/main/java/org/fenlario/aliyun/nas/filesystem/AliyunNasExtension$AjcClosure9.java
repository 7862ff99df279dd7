/*
 * AspectJ around closure for deleting NAS mounts: run takes the captured instance, list,
 * completion and join point from state and calls the around body, then returns null.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AliyunNasExtension$AjcClosure9 extends AroundClosure {

    public AliyunNasExtension$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = super.state;
        // Slot order must be instance, list, completion, join point, or a cast fails.
        AliyunNasExtension.deleteNasMount_aroundBody8((AliyunNasExtension)state[0],(java.util.List)state[1],(org.fenlario.header.core.Completion)state[2],(JoinPoint)state[3]);
        return null;
    }
}
