/*
 * AspectJ around-closure that proceeds into AliyunNasMountTargetBase.access$9_aroundBody24 with a
 * string and a Completion.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class AliyunNasMountTargetBase$AjcClosure25 extends AroundClosure {
	public AliyunNasMountTargetBase$AjcClosure25(Object[] args) {
		super(args);
	}

	/**
	 * Reads base, string, completion and join point from state; args is ignored and null returned.
	 */
	public Object run(Object[] args) {
		Object base = this.state[0];
		AliyunNasMountTargetBase.access$9_aroundBody24((AliyunNasMountTargetBase) base, (String) this.state[1],
				(Completion) this.state[2], (JoinPoint) this.state[3]);
		return null;
	}
}
