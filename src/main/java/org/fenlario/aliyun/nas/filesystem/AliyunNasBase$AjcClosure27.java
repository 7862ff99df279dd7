/*
 * Around closure that stores the AliyunNasBase, the APICreateAliyunNasAccessGroupMsg and the join
 * point, and calls handle_aroundBody26 with them when advice proceeds.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.nas.message.APICreateAliyunNasAccessGroupMsg;

public class AliyunNasBase$AjcClosure27 extends AroundClosure {
    public AliyunNasBase$AjcClosure27(Object[] vals) {
        super(vals);
    }

    @Override
    public Object run(Object[] paramss) {
        Object[] state = super.state;
        // State slots 0 to 2 must be base, message and join point, or the casts fail.
        AliyunNasBase.handle_aroundBody26((AliyunNasBase) state[0], (APICreateAliyunNasAccessGroupMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
