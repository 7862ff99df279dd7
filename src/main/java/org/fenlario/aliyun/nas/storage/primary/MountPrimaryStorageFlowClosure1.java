/*
 * Carries the flow, host UUID, error list, storage, loop completion and join point into
 * AsyncSafeAspect's around advice. run unpacks them from the captured array by index and calls
 * MountPrimaryStorageFlow.lambdaBody0, so the slot order must match the state array built in
 * mountOnHost.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.header.storage.primary.PrimaryStorageVO;

public class MountPrimaryStorageFlowClosure1 extends AroundClosure {
public MountPrimaryStorageFlowClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        MountPrimaryStorageFlow.lambdaBody0((MountPrimaryStorageFlow) state[0], (String) state[1], (ErrorCodeList) state[2], (PrimaryStorageVO) state[3], (WhileCompletion) state[4], (JoinPoint) state[5]);
        return null;
    }
}
