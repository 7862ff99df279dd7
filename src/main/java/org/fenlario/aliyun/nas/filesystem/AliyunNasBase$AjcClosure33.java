/*
 * Around-advice closure for access$4_aroundBody32. run reads six slots from the constructor's
 * array (the AliyunNasBase, an access rule VO, a SessionInventory, a deletion mode, a Completion
 * and the JoinPoint), passes them on in that order and returns null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.identity.SessionInventory;
import org.fenlario.header.message.APIDeleteMessage;

public class AliyunNasBase$AjcClosure33 extends AroundClosure {
    public AliyunNasBase$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasBase.access$4_aroundBody32((AliyunNasBase) state[0], (AliyunNasAccessRuleVO) state[1], (SessionInventory) state[2], (APIDeleteMessage.DeletionMode) state[3], (Completion) state[4], (JoinPoint) state[5]);
        return null;
    }
}
