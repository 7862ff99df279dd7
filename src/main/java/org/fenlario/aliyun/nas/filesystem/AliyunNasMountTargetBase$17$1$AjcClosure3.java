/*
 * AspectJ around-closure on the success path of the $17$1 completion: run casts args[0] back to
 * that completion and calls its success_aroundBody2.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasMountTargetBase$17$1$AjcClosure3 extends AroundClosure {
	public AliyunNasMountTargetBase$17$1$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		AliyunNasMountTargetBase$17$1.success_aroundBody2((AliyunNasMountTargetBase$17$1) args[0]);

		return null;
	}
}
