/*
 * AspectJ around closure that keeps the AliyunNasBase instance, the delete-rule message and the
 * join point, and calls handle_aroundBody10 with them when advice proceeds.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.nas.message.APIDeleteAliyunNasAccessGroupRuleMsg;

public class AliyunNasBase$AjcClosure11 extends AroundClosure {
    public AliyunNasBase$AjcClosure11(Object[] vals) {
        super(vals);
    }

    @Override
    public Object run(Object[] paramss) {
        Object[] state = super.state;
        // Returns null because the body is void; the paramss argument is not read.
        AliyunNasBase.handle_aroundBody10((AliyunNasBase) state[0], (APIDeleteAliyunNasAccessGroupRuleMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
