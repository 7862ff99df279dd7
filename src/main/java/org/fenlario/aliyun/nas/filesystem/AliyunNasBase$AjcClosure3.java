/*
 * Holds the state for an around-advised call. run casts slots 0 to 2 to AliyunNasBase,
 * APIUpdateAliyunNasAccessGroupMsg and JoinPoint, calls handle_aroundBody2 and returns null; the
 * args passed to run are not read.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.nas.message.APIUpdateAliyunNasAccessGroupMsg;

public class AliyunNasBase$AjcClosure3 extends AroundClosure {
    public AliyunNasBase$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasBase.handle_aroundBody2((AliyunNasBase) state[0], (APIUpdateAliyunNasAccessGroupMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
