package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Innermost success closure. Proceeding calls $17$1.success_aroundBody0 with the completion from args[0].
 */
public class AliyunNasMountTargetBase$17$1$SuccessClosure extends AroundClosure { public AliyunNasMountTargetBase$17$1$SuccessClosure(Object[] _dataObjects){super(_dataObjects);}
public Object run(Object[] args) { Object[] state = (Object[])this.state;
AliyunNasMountTargetBase$17$1.success_aroundBody0((AliyunNasMountTargetBase$17$1)args[0]); return null;}
}
