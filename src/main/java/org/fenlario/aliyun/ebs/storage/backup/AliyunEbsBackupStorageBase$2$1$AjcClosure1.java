/*
 * Closure for the single-call completion advice on success; proceeding runs the body that copies
 * the download result, with the completion from run's slot 0 and the result from state slot 1.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.backup.DownloadImageReply;

public class AliyunEbsBackupStorageBase$2$1$AjcClosure1 extends AroundClosure {
  public AliyunEbsBackupStorageBase$2$1$AjcClosure1(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    AliyunEbsBackupStorageBase$2$1.success_aroundBody0((AliyunEbsBackupStorageBase$2$1)args[0], (DownloadImageReply)state[1]);
    return null;
  }
}
