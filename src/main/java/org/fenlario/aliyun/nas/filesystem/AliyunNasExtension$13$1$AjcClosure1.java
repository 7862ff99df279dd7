/*
 * Around closure whose run calls AliyunNasExtension$13$1.success_aroundBody0 with the instance
 * from its args[0], then returns null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$13$1$AjcClosure1 extends AroundClosure {
    public AliyunNasExtension$13$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AliyunNasExtension$13$1.success_aroundBody0((AliyunNasExtension$13$1) args[0]);
        return null;
    }
}
