/*
 * Done handler for the $2 chain, reached after the flows have called next. It fills in the
 * volume's install path and actual size, then reports the volume through the completion. handle
 * sets the thread context and routes the call through AsyncBackupAspect's around advice, which
 * reaches handle_aroundBody0 through $2$5$AjcClosure1.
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

class AliyunEbsPrimaryStorageBase$2$5 extends FlowDoneHandler {
        final AliyunEbsPrimaryStorageBase$2 owner;
        private final VolumeInventory volume;
        private final ReturnValueCompletion completion;

        AliyunEbsPrimaryStorageBase$2$5(AliyunEbsPrimaryStorageBase$2 owner, AsyncBackup backup, AsyncBackup[] backups,
                VolumeInventory volume, ReturnValueCompletion completion) {
            super(backup, backups);
            this.owner = owner;
            this.volume = volume;
            this.completion = completion;
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        }

        public void handle(Map data) {
            SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
            AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = data;
            aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
                    new AliyunEbsPrimaryStorageBase$2$5$AjcClosure1(args));
        }

        // handler body, invoked by the around advice through the closure
        static final void handle_aroundBody0(AliyunEbsPrimaryStorageBase$2$5 handler, Map data) {
            // AliyunEbsPrimaryStoragePathMaker builds the install path from the primary storage
            // record, the volume uuid, the volumeId shared across the chain and the zone id, so
            // volumeId must be set before this handler runs.
            handler.volume.setInstallPath(AliyunEbsPrimaryStoragePathMaker.makeVolumeInstallPath(handler.owner.this$0.self,
                    handler.volume.getUuid(), handler.owner.volumeId, handler.owner.this$0.ivo.getZoneId()));
            // Actual size is copied from size; a volume of size 10737418240 reports actual size
            // 10737418240.
            handler.volume.setActualSize(handler.volume.getSize());
            // The VolumeInventory handed to $2 is updated in place and then passed to success, so
            // the caller receives the install path and actual size.
            handler.completion.success(handler.volume);
        }
    }
