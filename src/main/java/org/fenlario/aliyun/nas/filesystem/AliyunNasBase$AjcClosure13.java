/*
 * Around closure that carries an AliyunNasBase, an access-group VO, a String, a Completion and the
 * join point into addGroup_aroundBody12 when run.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AliyunNasBase$AjcClosure13 extends AroundClosure {
    public AliyunNasBase$AjcClosure13(Object[] vals) {
        super(vals);
    }

    @Override
    public Object run(Object[] paramss) {
        Object[] state = super.state;
        // The cast order must match how the five-slot state array was filled, indexes 0 to 4.
        AliyunNasBase.addGroup_aroundBody12((AliyunNasBase) state[0], (AliyunNasAccessGroupVO) state[1], (String) state[2], (Completion) state[3], (JoinPoint) state[4]);
        return null;
    }
}
