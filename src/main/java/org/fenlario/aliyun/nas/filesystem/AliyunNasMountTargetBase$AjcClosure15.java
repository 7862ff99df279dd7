/*
 * AspectJ around-closure that proceeds into AliyunNasMountTargetBase.handle_aroundBody14 for an
 * APIUpdateNasMountTargetMsg.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.nas.APIUpdateNasMountTargetMsg;

public class AliyunNasMountTargetBase$AjcClosure15 extends AroundClosure {
	public AliyunNasMountTargetBase$AjcClosure15(Object[] args) {
		super(args);
	}

	/**
	 * Reads base, message and join point from state, not from args; always returns null.
	 */
	public Object run(Object[] args) {
		Object base = this.state[0];
		AliyunNasMountTargetBase.handle_aroundBody14((AliyunNasMountTargetBase) base,
				(APIUpdateNasMountTargetMsg) this.state[1], (JoinPoint) this.state[2]);
		return null;
	}
}
