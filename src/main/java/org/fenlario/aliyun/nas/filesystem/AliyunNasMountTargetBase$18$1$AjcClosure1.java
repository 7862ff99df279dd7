package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lets the single-call advice run success_aroundBody0, which advances the $18 flow. It always
 * returns null.
 */
public class AliyunNasMountTargetBase$18$1$AjcClosure1 extends AroundClosure {
	public AliyunNasMountTargetBase$18$1$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		AliyunNasMountTargetBase$18$1.success_aroundBody0((AliyunNasMountTargetBase$18$1) args[0]);

		return null;
	}
}
