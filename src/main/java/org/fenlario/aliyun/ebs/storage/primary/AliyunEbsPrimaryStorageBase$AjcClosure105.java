/*
 * Around-advice closure that calls handle_aroundBody104 for a CommitVolumeAsImageMsg. It reads the
 * storage, message and join point from indexes 0 to 2 of the captured state and ignores the run
 * arguments.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.CommitVolumeAsImageMsg;

public class AliyunEbsPrimaryStorageBase$AjcClosure105 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$AjcClosure105(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunEbsPrimaryStorageBase.handle_aroundBody104((AliyunEbsPrimaryStorageBase) state[0], (CommitVolumeAsImageMsg) state[1], (JoinPoint) state[2]);
        return null;
    }
}
