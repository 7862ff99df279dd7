/*
 * Around closure that calls AccessRuleDoneHandler.handleBody with the handler from run's args[0]
 * and the data map from state[1] of the array built in handle.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class AccessRuleDoneHandlerClosure extends AroundClosure {
    public AccessRuleDoneHandlerClosure(Object[] state) {
        super(state);
    }
    public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        AccessRuleDoneHandler.handleBody(((AccessRuleDoneHandler)args[0]),((Map)state[1]));
        return null;
    }
}
