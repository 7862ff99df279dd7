/*
 * Finishes a successful volume revert. When the AliyunEbsPrimaryStorageBase$20 chain is done, the
 * handler copies the new install path and size from that flow onto the shared reply. It then sends
 * the reply for the original message through the bus and reports success to the completion. The
 * public handle method applies the thread-context before-advice first, then runs the body inside
 * the async backup around-advice.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageReply;

class AliyunEbsPrimaryStorageBase$20$3 extends FlowDoneHandler {
    final AliyunEbsPrimaryStorageBase$20 flow;

    /**
     * The first AsyncBackup goes to the superclass; the flow's setup passes the same completion
     * here that is stored below for the success call.
     */
    AliyunEbsPrimaryStorageBase$20$3(AliyunEbsPrimaryStorageBase$20 flow,  AsyncBackup  arg0,  AsyncBackup[]  arg1,  RevertVolumeFromSnapshotOnPrimaryStorageReply             sreply,  RevertVolumeFromSnapshotOnPrimaryStorageMsg msg,  Completion completion ) {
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
     * Order matters: the reply is filled before it is sent, and completion.success() runs only
     * after the reply is on the bus.
     */
    static final void handle_aroundBody0(AliyunEbsPrimaryStorageBase$20$3 handler, Map data) {
      handler.sreply.setNewVolumeInstallPath(handler.flow.newVolumeInstallPath);
      handler.sreply.setSize(handler.flow.size);
              handler.flow.base.bus.reply(handler.msg, handler.sreply);
              handler.completion.success();
    }

    // restores the thread context, then runs the body under the async backup advice
    public void handle(Map data){ SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new AliyunEbsPrimaryStorageBase$20$3$AjcClosure1(new Object[]{ this, data })); }
}
