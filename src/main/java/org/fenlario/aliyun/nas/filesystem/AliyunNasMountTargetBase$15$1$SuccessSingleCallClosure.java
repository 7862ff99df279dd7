/*
 * Closure the async-backup around advice proceeds into on success of the deletion check. It casts
 * args[0] to the completion and calls successSingleCall.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

public class AliyunNasMountTargetBase$15$1$SuccessSingleCallClosure extends AroundClosure { public AliyunNasMountTargetBase$15$1$SuccessSingleCallClosure(Object[] _dataObjects){super(_dataObjects);}
public Object run(Object[] args) { Object[] state = (Object[])this.state;
AliyunNasMountTargetBase$15$1.successSingleCall((AliyunNasMountTargetBase$15$1)args[0]); return null;}
}
