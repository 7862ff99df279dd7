/*
 * Defers access$13_aroundBody144, which takes a VolumeInventory, a VolumeSnapshotInventory and a
 * ReturnValueCompletion, so around advice can resume it from the state array.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;
import org.fenlario.header.volume.VolumeInventory;

public class AliyunEbsPrimaryStorageBase$AjcClosure145 extends AroundClosure {

    public AliyunEbsPrimaryStorageBase$AjcClosure145(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // There are five slots: the instance, volume, snapshot, completion and join point. A null
        // in any slot passes the cast and reaches the body as null.
        AliyunEbsPrimaryStorageBase.access$13_aroundBody144((AliyunEbsPrimaryStorageBase)state[0], (VolumeInventory)state[1], (VolumeSnapshotInventory)state[2], (ReturnValueCompletion)state[3], (JoinPoint)state[4]);
        return null;
    }
}
