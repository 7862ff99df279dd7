/*
 * Around closure that stores the AliyunNasBase, the APIAddAliyunNasAccessGroupMsg and the join
 * point, and calls handle_aroundBody14 with them when around advice proceeds.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.nas.message.APIAddAliyunNasAccessGroupMsg;

public class AliyunNasBase$AjcClosure15 extends AroundClosure {
    public AliyunNasBase$AjcClosure15(Object[] vals) {
        super(vals);
    }

    @Override
    public Object run(Object[] paramss) {
        Object[] state = super.state;
        // Only super.state is used; the run argument is ignored and null is returned.
        AliyunNasBase.handle_aroundBody14((AliyunNasBase) state[0], (APIAddAliyunNasAccessGroupMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
