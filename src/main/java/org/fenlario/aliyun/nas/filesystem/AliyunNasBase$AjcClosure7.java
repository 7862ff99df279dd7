/*
 * Wraps the create-rule message handler for around advice. run casts state slots 0 to 2 to
 * AliyunNasBase, APICreateAliyunNasAccessGroupRuleMsg and JoinPoint, calls handle_aroundBody6 and
 * returns null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.nas.message.APICreateAliyunNasAccessGroupRuleMsg;

public class AliyunNasBase$AjcClosure7 extends AroundClosure {
    public AliyunNasBase$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasBase.handle_aroundBody6((AliyunNasBase) state[0], (APICreateAliyunNasAccessGroupRuleMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
