/*
 * Carries the error handler's body through around advice: run recovers the handler, the error code
 * and the flow data map, then calls handle_aroundBody0, which fails the stored completion.
 */
package org.fenlario.aliyun.core.datacenter;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class CleanupDataCenterErrorHandler$AjcClosure1 extends AroundClosure {

	public CleanupDataCenterErrorHandler$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		CleanupDataCenterErrorHandler handler = (CleanupDataCenterErrorHandler)args[0];
		ErrorCode errCode = (ErrorCode)state[1];
		Map data = (Map)state[2];
		CleanupDataCenterErrorHandler.handle_aroundBody0(handler, errCode, data);
		return null;
	}
}
