/*
 * Closure for the async-backup around advice; proceeding calls run_aroundBody2, which adds the
 * log-safe layer, with the task from run's slot 0 and the chain from state slot 1.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunEbsBackupStorageBase$2$AjcClosure3 extends AroundClosure {
  public AliyunEbsBackupStorageBase$2$AjcClosure3(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
      // download-image-[image-uuid]-to-aliyun-ebs-backupstorage-[uuid]
      AliyunEbsBackupStorageBase$2.run_aroundBody2((AliyunEbsBackupStorageBase$2)args[0], (SyncTaskChain)state[1]);
    return null;
  }
}
