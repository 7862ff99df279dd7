/*
 * Closure for the log-safe around advice; proceeding runs the download body, with the task from
 * slot 0 of run's array and the chain from slot 1 of the captured state.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunEbsBackupStorageBase$2$AjcClosure1 extends AroundClosure {
  public AliyunEbsBackupStorageBase$2$AjcClosure1(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
      // download-image-[image-uuid]-to-aliyun-ebs-backupstorage-[uuid]
      AliyunEbsBackupStorageBase$2.run_aroundBody0((AliyunEbsBackupStorageBase$2)args[0], (SyncTaskChain)state[1]);
    return null;
  }
}
