/*
 * Closure the single-call around advice proceeds into on success of the force-delete cascade. It
 * casts args[0] to the completion and calls triggerNext.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasMountTargetBase$16$1$SuccessClosure extends AroundClosure { public AliyunNasMountTargetBase$16$1$SuccessClosure(Object[] _dataObjects){super(_dataObjects);}
public Object run(Object[] args) { Object[] state = (Object[])this.state;
AliyunNasMountTargetBase$16$1.triggerNext((AliyunNasMountTargetBase$16$1)args[0]); return null;}
}
