/*
 * Around closure that calls AliyunNasExtension$16$1.success_aroundBody0 on the callback found in
 * argument slot 0.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$16$1$AjcClosure1 extends AroundClosure {

    public AliyunNasExtension$16$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasExtension$16$1.success_aroundBody0((AliyunNasExtension$16$1) args[0]);
        return null;
    }
}
