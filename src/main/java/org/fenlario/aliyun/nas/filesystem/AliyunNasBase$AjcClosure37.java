/*
 * Same shape as the other access-group closures but bound to access$7_aroundBody36. run takes the
 * AliyunNasBase, access group VO, String, Completion and JoinPoint from the stored state and
 * always returns null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AliyunNasBase$AjcClosure37 extends AroundClosure {
    public AliyunNasBase$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasBase.access$7_aroundBody36((AliyunNasBase) state[0], (AliyunNasAccessGroupVO) state[1], (String) state[2], (Completion) state[3], (JoinPoint) state[4]);
        return null;
    }
}
