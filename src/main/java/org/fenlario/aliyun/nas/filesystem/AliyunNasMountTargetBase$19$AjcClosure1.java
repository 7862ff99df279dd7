package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs handle_aroundBody0 with the map from index 1 of the constructor array.
 */
public class AliyunNasMountTargetBase$19$AjcClosure1 extends AroundClosure {
	public AliyunNasMountTargetBase$19$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		AliyunNasMountTargetBase$19.handle_aroundBody0((AliyunNasMountTargetBase$19) args[0], (Map) state[1]);

		return null;
	}
}
