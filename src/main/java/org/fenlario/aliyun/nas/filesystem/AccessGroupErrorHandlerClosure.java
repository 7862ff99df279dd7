/*
 * Around closure that calls AccessGroupErrorHandler.handleBody with the handler from run's args[0]
 * and the error code and data from state[1] and state[2] of the array built in handle.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AccessGroupErrorHandlerClosure extends AroundClosure {
    public AccessGroupErrorHandlerClosure(Object[] state) {
        super(state);
    }
    public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        AccessGroupErrorHandler.handleBody(((AccessGroupErrorHandler)args[0]),((ErrorCode)state[1]),((Map)state[2]));
        return null;
    }
}
