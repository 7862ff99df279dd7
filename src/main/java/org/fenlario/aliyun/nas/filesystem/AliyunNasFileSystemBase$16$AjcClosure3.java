/*
 * Closure run by the async-backup advice for the task's run call; it unpacks the task and the
 * chain and calls run_aroundBody2, the log-safe layer.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunNasFileSystemBase$16$AjcClosure3 extends AroundClosure{
 public AliyunNasFileSystemBase$16$AjcClosure3(Object[] _args) { super(_args); }
 public Object run(Object[] _args) { AliyunNasFileSystemBase$16.run_aroundBody2((AliyunNasFileSystemBase$16)  _args[0], ((SyncTaskChain )  this.state[1])); return null; }
}
