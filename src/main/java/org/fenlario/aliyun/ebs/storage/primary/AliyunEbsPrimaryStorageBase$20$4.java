/*
 * Handles a failed volume revert. When the AliyunEbsPrimaryStorageBase$20 chain fails, the handler
 * puts the error on the shared reply and sends that reply for the original message through the
 * bus. It then passes the same error to the completion. Handle applies the thread-context
 * before-advice, then runs the body through the async backup around-advice. It uses
 * AliyunEbsPrimaryStorageBase$20$4$AjcClosure1, packing the handler, error code and data in that
 * order.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageReply;

class AliyunEbsPrimaryStorageBase$20$4 extends FlowErrorHandler {
    final AliyunEbsPrimaryStorageBase$20 flow;

    AliyunEbsPrimaryStorageBase$20$4(AliyunEbsPrimaryStorageBase$20 flow,  AsyncBackup  arg0,  AsyncBackup[]  arg1,  RevertVolumeFromSnapshotOnPrimaryStorageReply             sreply,  RevertVolumeFromSnapshotOnPrimaryStorageMsg msg,  Completion completion ) {
      super(arg0, arg1);
      this.flow = flow;
      this.sreply = sreply;
      this.msg = msg;
      this.completion = completion;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

     final private RevertVolumeFromSnapshotOnPrimaryStorageReply sreply;
     final private RevertVolumeFromSnapshotOnPrimaryStorageMsg msg;
     final private Completion completion;

    /**
     * The message is answered even on failure, and the reply goes out before completion.fail, so
     * the error reaches both. Here newVolumeInstallPath and size are left off the reply.
     */
    static final void handle_aroundBody0(AliyunEbsPrimaryStorageBase$20$4 handler, ErrorCode errCode, Map data) {
      handler.sreply.setError(errCode);
              handler.flow.base.bus.reply(handler.msg, handler.sreply);
              handler.completion.fail(errCode);
    }

    // restores the thread context, then runs the body under the async backup advice
    public void handle(ErrorCode errCode,Map data){ SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this, new AliyunEbsPrimaryStorageBase$20$4$AjcClosure1(new Object[]{ this, errCode, data })); }
}
