/*
 * Around closure that calls AliyunNasExtension$15$1.success_aroundBody0 on the callback in
 * argument slot 0, which advances the delete flow.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$15$1$AjcClosure1 extends AroundClosure {

    public AliyunNasExtension$15$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AliyunNasExtension$15$1.success_aroundBody0((AliyunNasExtension$15$1) args[0]);
        return null;
    }
}
