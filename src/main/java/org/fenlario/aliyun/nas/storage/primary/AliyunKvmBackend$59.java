/*
 * Shared-state flow that resizes a volume on primary storage and replies through a
 * ReturnValueCompletion. setup registers three steps in order: finding a host, resizing, then
 * unmounting a newly created temporary mount. It then attaches a done handler that sends the reply
 * with the volume, and an error handler that fails the completion.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.primary.ResizeVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ResizeVolumeOnPrimaryStorageReply;
import org.fenlario.header.volume.VolumeInventory;

class AliyunKvmBackend$59 extends ShareFlow {
    /**
     * Package-visible and non-final so that steps holding this flow as their parent can read them;
     * the unmount step needs both, and this class never assigns them.
     */
    CreateMountDomainProperty createMount;
    String hostUuid;
    final AliyunKvmBackend backend;
    private final ReturnValueCompletion completion;
    private final VolumeInventory volume;
    private final ResizeVolumeOnPrimaryStorageMsg msg;
    private final ResizeVolumeOnPrimaryStorageReply reply;

    AliyunKvmBackend$59(AliyunKvmBackend kvmBackend, ReturnValueCompletion valueCompletion, VolumeInventory inventory,
                        ResizeVolumeOnPrimaryStorageMsg resizeMsg, ResizeVolumeOnPrimaryStorageReply resizeReply) {
        this.backend = kvmBackend;
        this.completion = valueCompletion;
        this.volume = inventory;
        this.msg = resizeMsg;
        this.reply = resizeReply;
    }

    public void setup() {
        this.flow(new FindHostFlow(this, this.volume));
        this.flow(new ResizeVolumeFlow(this, this.volume, this.msg));
        // The unmount step is registered last so it runs only after the resize step has been added
        // ahead of it.
        this.flow(new AliyunKvmBackend$59$3(this, this.volume));
        this.done(new AliyunKvmBackend$59$4(this, this.completion, new AsyncBackup[0], this.reply, this.volume, this.completion));
        this.error(new AliyunKvmBackend$59$5(this, this.completion, new AsyncBackup[0], this.completion));
    }
}
