/*
 * Holds a captured call to AliyunKvmBackend's updateMount body, with a string, an
 * AliyunNasMountVolumeRefVO and a Completion, which AspectJ around advice resumes through run.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunKvmBackend$AjcClosure51 extends AroundClosure {
	public AliyunKvmBackend$AjcClosure51(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 2 must hold the mount-volume reference object, which comes after the string, or the
		// cast fails.
		AliyunKvmBackend.updateMount_aroundBody50((AliyunKvmBackend)state[0], (java.lang.String)state[1], (AliyunNasMountVolumeRefVO)state[2], (org.fenlario.header.core.Completion)state[3], (org.aspectj.lang.JoinPoint)state[4]);
		return null;
	}
}
