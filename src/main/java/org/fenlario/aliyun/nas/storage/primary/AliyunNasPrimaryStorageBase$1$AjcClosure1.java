/*
 * Wraps the innermost success body of the instantiate-volume completion. Its run takes the
 * completion from args[0] and the volume from state slot 1, calls success_aroundBody0, then
 * returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.volume.VolumeInventory;

public class AliyunNasPrimaryStorageBase$1$AjcClosure1 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$1$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasPrimaryStorageBase$1.success_aroundBody0((AliyunNasPrimaryStorageBase$1) args[0], (VolumeInventory) state[1]);
        return null;
    }
}
