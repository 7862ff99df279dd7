/*
 * Lets AsyncBackupAspect's around advice continue into the task body by calling run_aroundBody2 of
 * AliyunEbsPrimaryStorageBase$16.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class AliyunEbsPrimaryStorageBase$16$AjcClosure3 extends AroundClosure {
  public AliyunEbsPrimaryStorageBase$16$AjcClosure3(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = getState();
    // The task comes from the args handed to run, while the chain comes from slot 1 of the state
    // array captured at construction.
    AliyunEbsPrimaryStorageBase$16.run_aroundBody2((AliyunEbsPrimaryStorageBase$16)args[0], (SyncTaskChain)state[1]);
    return null;
  }
}
