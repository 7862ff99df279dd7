/*
 * Lets around advice run access$6_aroundBody34 later. The constructor keeps the array, and run
 * casts its five slots to AliyunNasBase, an access group VO, a String, a Completion and JoinPoint
 * before the call.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AliyunNasBase$AjcClosure35 extends AroundClosure {
    public AliyunNasBase$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasBase.access$6_aroundBody34((AliyunNasBase) state[0], (AliyunNasAccessGroupVO) state[1], (String) state[2], (Completion) state[3], (JoinPoint) state[4]);
        return null;
    }
}
