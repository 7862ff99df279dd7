/*
 * Closure that runs the error handler's body. It passes the handler from args[0], the error code
 * from slot 1 and the flow data map from slot 2 of the state array.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsBackupStorageBase$1$7$AjcClosure1 extends AroundClosure {
    public AliyunEbsBackupStorageBase$1$7$AjcClosure1(Object[] values) {
        super(values);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunEbsBackupStorageBase$1$7.handle_aroundBody0((AliyunEbsBackupStorageBase$1$7) args[0], (ErrorCode) state[1], (Map) state[2]);
        return null;
    }
}
