/*
 * Outer failure closure used by the async-backup advice: run passes the callback and error code to
 * fail_aroundBody6, which adds the single-call advice layer, and returns null.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$7$1$AjcClosure7 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$7$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$7$1.fail_aroundBody6((AliyunEbsPrimaryStorageBase$7$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
