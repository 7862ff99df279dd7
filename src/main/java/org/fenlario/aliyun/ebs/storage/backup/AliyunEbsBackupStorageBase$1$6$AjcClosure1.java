/*
 * Closure that runs the done handler's body, passing the handler from args[0] and the flow data
 * map from slot 1 of the state array.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunEbsBackupStorageBase$1$6$AjcClosure1 extends AroundClosure {
    public AliyunEbsBackupStorageBase$1$6$AjcClosure1(Object[] values) {
        super(values);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunEbsBackupStorageBase$1$6.handle_aroundBody0((AliyunEbsBackupStorageBase$1$6) args[0], (Map) state[1]);
        return null;
    }
}
