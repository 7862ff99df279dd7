/*
 * Carries one deferred call for AspectJ around advice. run ignores its own argument, casts slots 0
 * to 3 of the stored state to AliyunNasBase, the update-access-group message, Completion and
 * JoinPoint, then calls access$2_aroundBody28 and returns null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.nas.message.APIUpdateAliyunNasAccessGroupMsg;
import org.fenlario.header.core.Completion;

public class AliyunNasBase$AjcClosure29 extends AroundClosure {
    public AliyunNasBase$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasBase.access$2_aroundBody28((AliyunNasBase) state[0], (APIUpdateAliyunNasAccessGroupMsg) state[1], (Completion) state[2], (JoinPoint) state[3]);
        return null;
    }
}
