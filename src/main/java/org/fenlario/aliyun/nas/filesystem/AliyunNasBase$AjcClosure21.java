/*
 * Around closure for deleteGroup_aroundBody20 with six state slots: the AliyunNasBase, the
 * access-group VO, the session, the deletion mode, the Completion and the join point.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.identity.SessionInventory;
import org.fenlario.header.message.APIDeleteMessage;

public class AliyunNasBase$AjcClosure21 extends AroundClosure {
    public AliyunNasBase$AjcClosure21(Object[] vals) {
        super(vals);
    }

    @Override
    public Object run(Object[] paramss) {
        Object[] state = super.state;
        // Each slot is cast in this fixed order, so whoever fills the array must use the same
        // order; the run argument is not read.
        AliyunNasBase.deleteGroup_aroundBody20((AliyunNasBase) state[0], (AliyunNasAccessGroupVO) state[1], (SessionInventory) state[2], (APIDeleteMessage.DeletionMode) state[3], (Completion) state[4], (JoinPoint) state[5]);
        return null;
    }
}
