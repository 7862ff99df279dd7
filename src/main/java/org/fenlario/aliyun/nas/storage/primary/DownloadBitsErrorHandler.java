/*
 * Error handler for DownloadImageFlow: when a step fails, it passes the error code to the caller's
 * completion and then moves the task chain on. handle sets thread context and runs the body
 * through the AsyncBackupAspect around advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class DownloadBitsErrorHandler extends FlowErrorHandler
{
  final DownloadImageFlow outer;
  private final ReturnValueCompletion completion;
  private final SyncTaskChain chain;

  DownloadBitsErrorHandler(DownloadImageFlow outer, AsyncBackup backup, AsyncBackup[] backups, ReturnValueCompletion completion, SyncTaskChain chain)
  {
    super(backup, backups);
    this.outer = outer;
    this.completion = completion;
    this.chain = chain;
    HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
  }

  public void handle(ErrorCode errCode, Map data)
  {
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
    AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, new DownloadBitsErrorHandlerAjcClosure1(new Object[] { this, errCode, data }));
  }

  static final void handle_aroundBody0(DownloadBitsErrorHandler ajc$this, ErrorCode errCode, Map data)
  {
    ajc$this.completion.fail(errCode);
    // The chain is advanced on failure as well as on success, so the next queued task can proceed;
    // it runs after fail() so the caller hears of the error first.
    ajc$this.chain.next();
  }
}
