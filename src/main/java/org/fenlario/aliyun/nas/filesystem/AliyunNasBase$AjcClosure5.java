/*
 * Deferred call to createGroupRule_aroundBody4 for around advice. The stored array must hold the
 * AliyunNasBase, an access rule VO, a String, a Completion and the JoinPoint at indexes 0 to 4,
 * and run always returns null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AliyunNasBase$AjcClosure5 extends AroundClosure {
    public AliyunNasBase$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasBase.createGroupRule_aroundBody4((AliyunNasBase) state[0], (AliyunNasAccessRuleVO) state[1], (String) state[2], (Completion) state[3], (JoinPoint) state[4]);
        return null;
    }
}
