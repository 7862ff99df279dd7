/*
 * Around-advice closure that calls detachVolume_aroundBody106. It reads the storage, three
 * strings, completion and join point from indexes 0 to 5 of the captured state and returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AliyunEbsPrimaryStorageBase$AjcClosure107 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$AjcClosure107(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunEbsPrimaryStorageBase.detachVolume_aroundBody106((AliyunEbsPrimaryStorageBase) state[0], (String) state[1], (String) state[2], (String) state[3], (Completion) state[4], (JoinPoint) state[5]);
        return null;
    }
}
