/*
 * Around-advice closure that calls doCommit_aroundBody100 and returns null. It ignores the run
 * arguments and reads all six values from the state captured at construction, in this order:
 * storage, string, volume, image, completion and join point.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.image.ImageVO;
import org.fenlario.header.volume.VolumeInventory;

public class AliyunEbsPrimaryStorageBase$AjcClosure101 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$AjcClosure101(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunEbsPrimaryStorageBase.doCommit_aroundBody100((AliyunEbsPrimaryStorageBase) state[0], (String) state[1], (VolumeInventory) state[2], (ImageVO) state[3], (ReturnValueCompletion) state[4], (JoinPoint) state[5]);
        return null;
    }
}
