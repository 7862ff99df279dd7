/*
 * Closure the single-call around advice proceeds into on failure of the deletion check. It takes
 * the completion from args[0] and the error from state[1], then calls triggerFail.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasMountTargetBase$15$1$FailClosure extends AroundClosure { public AliyunNasMountTargetBase$15$1$FailClosure(Object[] _dataObjects){super(_dataObjects);}
public Object run(Object[] args) { Object[] state = (Object[])this.state;
AliyunNasMountTargetBase$15$1.triggerFail((AliyunNasMountTargetBase$15$1)args[0], (ErrorCode)state[1]); return null;}
}
