/*
 * Around-closure whose run casts slot 0 of the passed array to AliyunNasExtension$3$1, calls its
 * success_aroundBody0 and returns null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$3$1$AjcClosure1 extends AroundClosure {
    public AliyunNasExtension$3$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasExtension$3$1.success_aroundBody0((AliyunNasExtension$3$1) args[0]);
        return null;
    }
}
