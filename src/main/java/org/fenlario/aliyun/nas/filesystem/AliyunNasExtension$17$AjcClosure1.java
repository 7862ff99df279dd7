/*
 * Around-closure that resumes the handler body. It takes the handler from the run arguments and
 * the data map from slot 1 of the state array captured at construction, then returns null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$17$AjcClosure1 extends AroundClosure {
    public AliyunNasExtension$17$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        AliyunNasExtension$17.handle_aroundBody0((AliyunNasExtension$17) args[0], (java.util.Map) state[1]);
        return null;
    }
}
