/*
 * Lets the async backup advice invoke the done handler's body: run casts out the handler and the
 * flow data map and calls handle_aroundBody0 with them.
 */
package org.fenlario.aliyun.core.datacenter;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class CleanupDataCenterDoneHandler$AjcClosure1 extends AroundClosure {

	public CleanupDataCenterDoneHandler$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		CleanupDataCenterDoneHandler handler = (CleanupDataCenterDoneHandler)args[0];
		Map data = (Map)state[1];
		CleanupDataCenterDoneHandler.handle_aroundBody0(handler, data);
		return null;
	}
}
