/*
 * Wraps the innermost failure step of the snapshot-volume completion so an around advice can
 * proceed into it; run executes fail_aroundBody4 with the captured error code.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunEbsPrimaryStorageBase$34$1$AjcClosure5 extends AroundClosure {
    public AliyunEbsPrimaryStorageBase$34$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunEbsPrimaryStorageBase$34$1.fail_aroundBody4((AliyunEbsPrimaryStorageBase$34$1)args[0], (ErrorCode)state[1]);
        return null;
    }
}
