/*
 * Carries a handler and its data map into AsyncBackupAspect's around advice; when run, it calls
 * ConnectedDoneHandler.handleBody0 with them.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class ConnectedDoneHandlerClosure1 extends AroundClosure {
public ConnectedDoneHandlerClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The handler comes from the array passed to run, while the map comes from index 1 of the
        // array given at construction.
        ConnectedDoneHandler.handleBody0((ConnectedDoneHandler) args[0], (Map) state[1]);
        return null;
    }
}
