package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lets the backup advice run success_aroundBody2 for the $2$1 completion.
 */
public class AliyunNasMountTargetBase$2$1$AjcClosure3 extends AroundClosure {
	public AliyunNasMountTargetBase$2$1$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		AliyunNasMountTargetBase$2$1.success_aroundBody2((AliyunNasMountTargetBase$2$1) args[0]);

		return null;
	}
}
