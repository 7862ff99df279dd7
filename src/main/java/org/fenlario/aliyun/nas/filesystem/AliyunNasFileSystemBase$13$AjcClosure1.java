/*
 * Around-advice closure for the done handler: run takes the handler from args[0] and the data map
 * from state[1], then calls handle_aroundBody0.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasFileSystemBase$13$AjcClosure1 extends AroundClosure {
    public AliyunNasFileSystemBase$13$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        AliyunNasFileSystemBase$13.handle_aroundBody0((AliyunNasFileSystemBase$13) args[0], (Map) state[1]);
        return null;
    }
}
