/*
 * Re-initialises a root volume from its template on this primary storage as a shared flow chain
 * whose fields every step can read and write. The constructor records the original install path
 * and the volume id parsed from it. setup queues four steps, the last of which deletes the
 * original volume, then registers a done handler that replies with the new path and an error
 * handler that replies with the error.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageReply;

class AliyunEbsPrimaryStorageBase$22 extends ShareFlow {
    ImageInventory image;
    String originalVolumeId;
    String originalVolumePath;
    String snapshotId;
    String volumePath;
    String zoneId;
    /**
     * deleted starts false and turns true only when the delete of the original volume succeeds.
     */
    boolean deleted;
    boolean created;

    /**
     * Storage that owns this chain; the steps and handlers use its bus, region id and self.
     */
    final AliyunEbsPrimaryStorageBase base;

    AliyunEbsPrimaryStorageBase$22(final AliyunEbsPrimaryStorageBase base, final ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg, final Completion completion, final ReInitRootVolumeFromTemplateOnPrimaryStorageReply sreply) {
        super();
        this.base = base;
        this.msg = msg;
        this.completion = completion;
        this.sreply = sreply;
        originalVolumePath = msg.getVolume().getInstallPath();
        originalVolumeId = AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromInstallPath(msg.getVolume().getInstallPath());
        deleted = false;
        created = false;
    }

    final private Completion completion;
    final private ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg;
    final private ReInitRootVolumeFromTemplateOnPrimaryStorageReply sreply;

    @Override
    public void setup() {

        // Steps run in the order added, so the original volume is deleted only after the three
        // earlier steps have each called next.
        flow(new AliyunEbsPrimaryStorageBase$22$1(this, msg));
        flow(new AllocatePrimaryStorageFlow(this));
        flow(new CreateVolumeFlow(this, msg, completion));
        flow(new AliyunEbsPrimaryStorageBase$22$4(this, completion));

        // The completion is passed twice, once as backup and once as the handler's own completion;
        // the error handler below gets the same pair.
        done(new AliyunEbsPrimaryStorageBase$22$5(this, completion, new AsyncBackup[0], sreply, msg, completion));

        error(new AliyunEbsPrimaryStorageBase$22$6(this, completion, new AsyncBackup[0], sreply, msg, completion));
    }


}
