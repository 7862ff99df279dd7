/*
 * Closure for the async-backup advice on success; proceeding calls success_aroundBody2, which adds
 * the single-call layer, using the completion from run's slot 0 and the download result from state
 * slot 1.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.backup.DownloadImageReply;

public class AliyunEbsBackupStorageBase$2$1$AjcClosure3 extends AroundClosure {
  public AliyunEbsBackupStorageBase$2$1$AjcClosure3(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    AliyunEbsBackupStorageBase$2$1.success_aroundBody2((AliyunEbsBackupStorageBase$2$1)args[0], (DownloadImageReply)state[1]);
    return null;
  }
}
