/*
 * fail() hands this closure to the async-backup advice; run proceeds into fail_aroundBody6, which
 * wraps the real failure handling in the single-call guard.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$34$1$AjcClosure7 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$34$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$34$1.fail_aroundBody6((AliyunEbsPrimaryStorageBase$34$1)args[0], (ErrorCode)state[1]);
        return null;
    }
}
