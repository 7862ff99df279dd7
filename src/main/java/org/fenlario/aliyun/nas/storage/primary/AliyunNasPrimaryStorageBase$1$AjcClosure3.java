/*
 * Wraps the success step of the instantiate-volume completion that applies the single-call guard.
 * Its run takes the completion from args[0] and the volume from state slot 1, calls
 * success_aroundBody2, then returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.volume.VolumeInventory;

public class AliyunNasPrimaryStorageBase$1$AjcClosure3 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$1$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasPrimaryStorageBase$1.success_aroundBody2((AliyunNasPrimaryStorageBase$1) args[0], (VolumeInventory) state[1]);
        return null;
    }
}
