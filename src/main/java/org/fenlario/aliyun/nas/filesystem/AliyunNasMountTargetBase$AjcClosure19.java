/*
 * AspectJ around-closure that proceeds into AliyunNasMountTargetBase.handle_aroundBody18 for an
 * APIDeleteNasMountTargetMsg.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.nas.APIDeleteNasMountTargetMsg;

public class AliyunNasMountTargetBase$AjcClosure19 extends AroundClosure {
	public AliyunNasMountTargetBase$AjcClosure19(Object[] args) {
		super(args);
	}

	/**
	 * Uses the state captured at construction as base, message, join point; args is ignored and
	 * null returned.
	 */
	public Object run(Object[] args) {
		Object base = this.state[0];
		AliyunNasMountTargetBase.handle_aroundBody18((AliyunNasMountTargetBase) base,
				(APIDeleteNasMountTargetMsg) this.state[1], (JoinPoint) this.state[2]);
		return null;
	}
}
