/*
 * Closure the async-backup around advice proceeds into on failure of the force-delete cascade. It
 * takes the completion from args[0] and the error code from state[1], then calls failSingleCall.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class AliyunNasMountTargetBase$16$1$FailSingleCallClosure extends AroundClosure { public AliyunNasMountTargetBase$16$1$FailSingleCallClosure(Object[] _dataObjects){super(_dataObjects);}
public Object run(Object[] args) { Object[] state = (Object[])this.state;
AliyunNasMountTargetBase$16$1.failSingleCall((AliyunNasMountTargetBase$16$1)args[0], (ErrorCode)state[1]); return null;}
}
