package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * This is the innermost fail body. It passes the error code at state index 1 to fail_aroundBody4.
 */
public class AliyunNasMountTargetBase$2$1$AjcClosure5 extends AroundClosure {
	public AliyunNasMountTargetBase$2$1$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		AliyunNasMountTargetBase$2$1.fail_aroundBody4((AliyunNasMountTargetBase$2$1) args[0], (ErrorCode) state[1]);

		return null;
	}
}
