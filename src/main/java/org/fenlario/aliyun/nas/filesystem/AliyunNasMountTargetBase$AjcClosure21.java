/*
 * AspectJ around-closure that proceeds into AliyunNasMountTargetBase.access$2_aroundBody20 with a
 * session and a Completion.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.identity.SessionInventory;

public class AliyunNasMountTargetBase$AjcClosure21 extends AroundClosure {
	public AliyunNasMountTargetBase$AjcClosure21(Object[] args) {
		super(args);
	}

	/**
	 * The captured state must hold base, SessionInventory, Completion and join point in that
	 * order, or a cast fails; always returns null.
	 */
	public Object run(Object[] args) {
		Object base = this.state[0];
		AliyunNasMountTargetBase.access$2_aroundBody20((AliyunNasMountTargetBase) base,
				(SessionInventory) this.state[1], (Completion) this.state[2], (JoinPoint) this.state[3]);
		return null;
	}
}
