/*
 * Closure that unpacks the task and the chain and calls run_aroundBody0, the task's real body,
 * when the log-safe advice proceeds.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunNasFileSystemBase$16$AjcClosure1 extends AroundClosure{
 public AliyunNasFileSystemBase$16$AjcClosure1(Object[] _args) { super(_args); }
 public Object run(Object[] _args) { AliyunNasFileSystemBase$16.run_aroundBody0((AliyunNasFileSystemBase$16)  _args[0], ((SyncTaskChain )  this.state[1])); return null; }
}
