/*
 * Around-closure for the AsyncBackupAspect handle advice. It reads the flow data map from stored
 * state index 1 and calls handle_aroundBody0 of AliyunNasExtension$24.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasExtension$24$AjcClosure1 extends AroundClosure {
    public AliyunNasExtension$24$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasExtension$24.handle_aroundBody0((AliyunNasExtension$24) args[0], (Map) state[1]);
        return null;
    }
}
