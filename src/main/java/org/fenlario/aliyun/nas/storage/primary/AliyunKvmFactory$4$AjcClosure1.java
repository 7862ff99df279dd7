/*
 * Around closure whose run casts args[0] to AliyunKvmFactory$4, reads the ErrorCodeList from
 * captured state element 1, calls done_aroundBody0 and returns null.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCodeList;

public class AliyunKvmFactory$4$AjcClosure1 extends AroundClosure {
    public AliyunKvmFactory$4$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AliyunKvmFactory$4.done_aroundBody0((AliyunKvmFactory$4) args[0], (ErrorCodeList) this.state[1]);
        return null;
    }
}
