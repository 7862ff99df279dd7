/*
 * Around-advice closure for the add-mount-target task's run. When proceeding, it casts args[0] to
 * the task and state[1] to the chain, then calls runGuarded.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunNasMountTargetBase$13$RunClosure extends AroundClosure { public AliyunNasMountTargetBase$13$RunClosure(Object[] _dataObjects){super(_dataObjects);}
public Object run(Object[] args) { Object[] state = (Object[])this.state;
AliyunNasMountTargetBase$13.runGuarded((AliyunNasMountTargetBase$13)args[0], (SyncTaskChain)state[1]); return null;}
}
