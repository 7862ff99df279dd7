/*
 * Replays an advised call from the stored state. Slots 0 to 4 must hold the AliyunNasBase, an
 * access rule VO, a String, a Completion and the JoinPoint in that order, or a cast in run fails.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AliyunNasBase$AjcClosure31 extends AroundClosure {
    public AliyunNasBase$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasBase.access$3_aroundBody30((AliyunNasBase) state[0], (AliyunNasAccessRuleVO) state[1], (String) state[2], (Completion) state[3], (JoinPoint) state[4]);
        return null;
    }
}
