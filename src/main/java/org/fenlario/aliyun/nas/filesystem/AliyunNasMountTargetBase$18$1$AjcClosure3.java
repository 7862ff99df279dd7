package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lets the backup advice run success_aroundBody2 for the $18$1 completion.
 */
public class AliyunNasMountTargetBase$18$1$AjcClosure3 extends AroundClosure {
	public AliyunNasMountTargetBase$18$1$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		AliyunNasMountTargetBase$18$1.success_aroundBody2((AliyunNasMountTargetBase$18$1) args[0]);

		return null;
	}
}
