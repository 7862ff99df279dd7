/*
 * Around-closure that resumes the error handler body. It reads the handler from the run arguments
 * and the error code and data map from slots 1 and 2 of the captured state array, then returns
 * null.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$18$AjcClosure1 extends AroundClosure {
    public AliyunNasExtension$18$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        AliyunNasExtension$18.handle_aroundBody0((AliyunNasExtension$18) args[0], (org.fenlario.header.errorcode.ErrorCode) state[1], (java.util.Map) state[2]);
        return null;
    }
}
