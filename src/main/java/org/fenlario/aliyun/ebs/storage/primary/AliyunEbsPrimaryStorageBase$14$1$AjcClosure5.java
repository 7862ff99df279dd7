/*
 * Around closure for the innermost failure step: the completion comes from args[0] passed to run,
 * while the ErrorCode is read from slot 1 of the array captured at construction, where
 * fail_aroundBody6 stored it.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$14$1$AjcClosure5 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$14$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$14$1.fail_aroundBody4((AliyunEbsPrimaryStorageBase$14$1) args[0], (ErrorCode) state[1]);
        return null;
    }
}
