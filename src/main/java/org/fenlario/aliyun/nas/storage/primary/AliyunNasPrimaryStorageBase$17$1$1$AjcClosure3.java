/*
 * Around-closure whose run passes the completion from args[0] and the ClusterConnectionStatus
 * captured at state[1] to success_aroundBody2, which adds the CompletionSingleCallAspect layer;
 * returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.cluster.ClusterConnectionStatus;

public class AliyunNasPrimaryStorageBase$17$1$1$AjcClosure3 extends AroundClosure {
    public AliyunNasPrimaryStorageBase$17$1$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasPrimaryStorageBase$17$1$1.success_aroundBody2((AliyunNasPrimaryStorageBase$17$1$1) args[0], (ClusterConnectionStatus) state[1]);
        return null;
    }
}
