/*
 * Builds the sync flow chain for one session. setup registers SyncDetailsFlow and then
 * SyncAfterAddFlow, each given this flow and the session. It also wires done and error handlers
 * that settle the caller's completion with either success or the error code.
 */
package org.fenlario.aliyun.core.datacenter;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.identity.SessionInventory;

class AliyunPrivateDataCenterBase$13 extends ShareFlow {
  AliyunPrivateDataCenterBase$13(AliyunPrivateDataCenterBase base, Completion completion, SessionInventory session) {
    this.base = base;
    this.completion = completion;
    this.session = session;
  }
  
  public void setup() {
    flow(new SyncDetailsFlow(this, this.session));
    flow(new SyncAfterAddFlow(this, this.session));
    // The completion is passed twice: once as the handler's backup, with no extra backups, and
    // once as the completion it settles.
    done(new AliyunPrivateDataCenterBase$13$3(this, this.completion, new AsyncBackup[0], this.completion));
    error(new AliyunPrivateDataCenterBase$13$4(this, this.completion, new AsyncBackup[0], this.completion));
  }
  
  final AliyunPrivateDataCenterBase base;
  
  private final Completion completion;
  
  private final SessionInventory session;
}
