/*
 * Builds the chain that creates an empty volume. setup registers four flows in order, then a done
 * handler ($2$5) that fills in and returns the volume, and an error handler ($2$6) that fails the
 * completion. The chain and its handlers reach the outer storage through this$0. The
 * package-visible fields are shared state they read and write.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.volume.VolumeInventory;

class AliyunEbsPrimaryStorageBase$2 extends ShareFlow {
        /**
         * Shared across the chain; flow $2$4 and done handler $2$5 both read it to address the
         * volume.
         */
        String volumeId;
        boolean created = false;
        boolean attached = false;
        final AliyunEbsPrimaryStorageBase this$0;
        private final VolumeInventory volume;
        private final HostInventory host;
        private final ReturnValueCompletion completion;

        AliyunEbsPrimaryStorageBase$2(AliyunEbsPrimaryStorageBase base, ReturnValueCompletion completion, final VolumeInventory volume, final HostInventory host) {
            this.this$0 = base;
            this.completion = completion;
            this.volume = volume;
            this.host = host;
        }

        @Override
        public void setup() {
            // Flows run in registration order; $2$4 and the done handler rely on volumeId being
            // set by the time they run.
            flow(new AliyunEbsPrimaryStorageBase$2$1(this, volume));

            flow(new AliyunEbsPrimaryStorageBase$2$2(this, volume, completion));

            flow(new AliyunEbsPrimaryStorageBase$2$3(this, host, volume));

            flow(new AliyunEbsPrimaryStorageBase$2$4(this, host, volume));

            // completion is passed both as the handler's backup argument and as the completion it
            // reports to.
            done(new AliyunEbsPrimaryStorageBase$2$5(this, completion, new AsyncBackup[0], volume, completion));

            error(new AliyunEbsPrimaryStorageBase$2$6(this, completion, new AsyncBackup[0], completion));
        }
    }
