/*
 * Closure handed to the log-safe around advice; proceeding through it runs the import body, with
 * the task taken from slot 0 of the array given to run and the chain from slot 1 of the captured
 * state.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunEbsBackupStorageBase$10$AjcClosure1 extends AroundClosure {
  public AliyunEbsBackupStorageBase$10$AjcClosure1(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
      // import-aliyun-ebs-image-[image-uuid]-to-snapshot
      AliyunEbsBackupStorageBase$10.run_aroundBody0((AliyunEbsBackupStorageBase$10)args[0], (SyncTaskChain)state[1]);
    return null;
  }
}
