/*
 * Around-closure whose run casts slot 0 of the passed array to AliyunNasExtension$27$1$1$1 and
 * calls success_aroundBody0, which calls done on the wrapped completion; it returns null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$27$1$1$1$AjcClosure1 extends AroundClosure {
    public AliyunNasExtension$27$1$1$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasExtension$27$1$1$1.success_aroundBody0((AliyunNasExtension$27$1$1$1) args[0]);
        return null;
    }
}
