/*
 * AspectJ around-closure that proceeds into AliyunNasMountTargetBase.handle_aroundBody4 for a
 * CreateMountTargetInnerMsg.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.nas.message.CreateMountTargetInnerMsg;

public class AliyunNasMountTargetBase$AjcClosure5 extends AroundClosure {
	public AliyunNasMountTargetBase$AjcClosure5(Object[] args) {
		super(args);
	}

	/**
	 * Uses the state captured at construction as base, message, join point; args is ignored and
	 * null returned.
	 */
	public Object run(Object[] args) {
		Object base = this.state[0];
		AliyunNasMountTargetBase.handle_aroundBody4((AliyunNasMountTargetBase) base,
				(CreateMountTargetInnerMsg) this.state[1], (JoinPoint) this.state[2]);
		return null;
	}
}
