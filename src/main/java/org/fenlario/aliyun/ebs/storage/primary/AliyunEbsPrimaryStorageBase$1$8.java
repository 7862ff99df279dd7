/*
 * Done handler of the root volume instantiation flow; it runs after every step has succeeded. It
 * builds the volume's install path from the storage, the volume UUID, the shared flow's EBS volume
 * id and the storage zone, and sets the actual size equal to the declared size. It then hands the
 * volume to the caller's completion. handle passes through the thread-context and AsyncBackup
 * aspects, which reach handle_aroundBody0 through the around closure.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.volume.VolumeInventory;

class AliyunEbsPrimaryStorageBase$1$8 extends FlowDoneHandler {
    final AliyunEbsPrimaryStorageBase$1 flow;
    private final VolumeInventory volume;
    private final ReturnValueCompletion completion;

    AliyunEbsPrimaryStorageBase$1$8(AliyunEbsPrimaryStorageBase$1 shareFlow, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, VolumeInventory volumeInventory, ReturnValueCompletion completion1) {
        super(asyncBackup, asyncBackups);
        this.flow = shareFlow;
        this.volume = volumeInventory;
        this.completion = completion1;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @java.lang.Override
    public void handle(final Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new AliyunEbsPrimaryStorageBase$1$8$AjcClosure1(args));
    }

    // body run by the AsyncBackup around advice
    static final void handle_aroundBody0(AliyunEbsPrimaryStorageBase$1$8 handler, Map data) {
        // The path uses flow.volumeId, the EBS volume id the earlier steps worked with. The flow
        // data map is not read.
        handler.volume.setInstallPath(AliyunEbsPrimaryStoragePathMaker.makeVolumeInstallPath(handler.flow.storage.self, handler.volume.getUuid(), handler.flow.volumeId, handler.flow.storage.ivo.getZoneId()));
        // The actual size is copied from the declared size: a volume of size 42949672960 reports
        // 42949672960 as its actual size.
        handler.volume.setActualSize(handler.volume.getSize());
        // success comes last, so the caller receives the volume with its install path and size
        // already filled in.
        handler.completion.success(handler.volume);
    }
}
