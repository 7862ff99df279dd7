/*
 * AspectJ around closure holding the arguments of an AliyunNasBase call, so around advice can
 * later run that call's body through run.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.nas.message.APIUpdateAliyunNasAccessGroupMsg;
import org.fenlario.header.core.Completion;

public class AliyunNasBase$AjcClosure1 extends AroundClosure {
    public AliyunNasBase$AjcClosure1(Object[] vals) {
        super(vals);
    }

    @Override
    public Object run(Object[] paramss) {
        Object[] state = super.state;
        // Reads only the stored state, in the order base, message, Completion, JoinPoint; the run
        // argument is ignored.
        AliyunNasBase.updateGroup_aroundBody0((AliyunNasBase) state[0], (APIUpdateAliyunNasAccessGroupMsg) state[1], (Completion) state[2], (JoinPoint) state[3]);
        return null;
    }
}
