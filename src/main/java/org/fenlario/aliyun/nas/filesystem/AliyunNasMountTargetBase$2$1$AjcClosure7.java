package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * Wraps fail_aroundBody6 for the backup advice. The error code must be at index 1 of the
 * constructor array.
 */
public class AliyunNasMountTargetBase$2$1$AjcClosure7 extends AroundClosure {
	public AliyunNasMountTargetBase$2$1$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		AliyunNasMountTargetBase$2$1.fail_aroundBody6((AliyunNasMountTargetBase$2$1) args[0], (ErrorCode) state[1]);

		return null;
	}
}
