/*
 * AspectJ around-closure that proceeds into AliyunNasMountTargetBase.handle_aroundBody8 for an
 * APICreateAliyunNasMountTargetMsg.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.aliyun.nas.message.APICreateAliyunNasMountTargetMsg;

public class AliyunNasMountTargetBase$AjcClosure9 extends AroundClosure {
	public AliyunNasMountTargetBase$AjcClosure9(Object[] args) {
		super(args);
	}

	/**
	 * Ignores args and uses the captured state in the order base, message, join point; always
	 * returns null.
	 */
	public Object run(Object[] args) {
		Object base = this.state[0];
		AliyunNasMountTargetBase.handle_aroundBody8((AliyunNasMountTargetBase) base,
				(APICreateAliyunNasMountTargetMsg) this.state[1], (JoinPoint) this.state[2]);
		return null;
	}
}
