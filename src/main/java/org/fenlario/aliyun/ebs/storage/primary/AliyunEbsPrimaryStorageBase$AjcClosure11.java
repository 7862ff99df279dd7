/*
 * Around-advice closure that calls deleteVolume_aroundBody10. It reads the storage, a string, the
 * completion and the join point from indexes 0 to 3 of the captured state and returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AliyunEbsPrimaryStorageBase$AjcClosure11 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunEbsPrimaryStorageBase.deleteVolume_aroundBody10((AliyunEbsPrimaryStorageBase) state[0], (String) state[1], (Completion) state[2], (JoinPoint) state[3]);
        return null;
    }
}
