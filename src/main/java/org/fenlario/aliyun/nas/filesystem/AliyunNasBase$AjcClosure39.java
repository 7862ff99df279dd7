/*
 * Deferred call to access$8_aroundBody38. run casts the six stored slots to AliyunNasBase, an
 * access group VO, a SessionInventory, an APIDeleteMessage.DeletionMode, a Completion and the
 * JoinPoint, in that order; the args given to run are not read.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.identity.SessionInventory;
import org.fenlario.header.message.APIDeleteMessage;

public class AliyunNasBase$AjcClosure39 extends AroundClosure {
    public AliyunNasBase$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasBase.access$8_aroundBody38((AliyunNasBase) state[0], (AliyunNasAccessGroupVO) state[1], (SessionInventory) state[2], (APIDeleteMessage.DeletionMode) state[3], (Completion) state[4], (JoinPoint) state[5]);
        return null;
    }
}
