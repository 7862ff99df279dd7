/*
 * Replays access$16_aroundBody148 for around advice, passing a stored String, VolumeInventory,
 * ImageVO and ReturnValueCompletion together with the captured instance and join point.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.image.ImageVO;
import org.fenlario.header.volume.VolumeInventory;

public class AliyunEbsPrimaryStorageBase$AjcClosure149 extends AroundClosure {

    public AliyunEbsPrimaryStorageBase$AjcClosure149(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Six slots are read, indices 0 through 5, so an array of five throws
        // ArrayIndexOutOfBoundsException.
        AliyunEbsPrimaryStorageBase.access$16_aroundBody148((AliyunEbsPrimaryStorageBase)state[0], (String)state[1], (VolumeInventory)state[2], (ImageVO)state[3], (ReturnValueCompletion)state[4], (JoinPoint)state[5]);
        return null;
    }
}
