/*
 * Around closure that runs done_aroundBody0 on the AliyunKvmFactory$7 in args[0], with the
 * ErrorCodeList from captured state element 1, and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCodeList;

public class AliyunKvmFactory$7$AjcClosure1 extends AroundClosure {
    public AliyunKvmFactory$7$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AliyunKvmFactory$7.done_aroundBody0((AliyunKvmFactory$7) args[0], (ErrorCodeList) this.state[1]);
        return null;
    }
}
