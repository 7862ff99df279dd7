package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lets the single-call advice run success_aroundBody0, which replies and releases the chain.
 */
public class AliyunNasMountTargetBase$2$1$AjcClosure1 extends AroundClosure {
	public AliyunNasMountTargetBase$2$1$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		AliyunNasMountTargetBase$2$1.success_aroundBody0((AliyunNasMountTargetBase$2$1) args[0]);

		return null;
	}
}
