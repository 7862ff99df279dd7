/*
 * AspectJ around closure for the sync-image-size step: when the around advice proceeds, it unpacks
 * the saved state array, calls the step's body with the flow, backup storage, loop completion and
 * join point, and returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.storage.backup.BackupStorageInventory;

@SuppressWarnings("all")
public class AliyunEbsPrimaryStorageBase$40$5$AjcClosure1 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$40$5$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        // The state slots keep the order the caller packed them in: flow, backup storage,
        // completion, join point.
        AliyunEbsPrimaryStorageBase$40$5.syncImageSize_aroundBody0(((AliyunEbsPrimaryStorageBase$40$5) state[0]),((BackupStorageInventory) state[1]),((WhileCompletion) state[2]), ((JoinPoint) state[3]));
        return null;
    }
}
