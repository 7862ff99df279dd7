/*
 * Shared flow chain that serves a request to download an ISO to primary storage. Its fields are
 * state that the step flows read and write: host, zone, volume id, snapshot id, image cache and
 * install path. The created and attached flags mark what this run did, while the Before flags mark
 * what already existed. setup registers the steps in order and then a done handler and an error
 * handler, both given the caller's completion.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ImageCacheVO;

class AliyunEbsPrimaryStorageBase$15 extends ShareFlow {
    ImageCacheVO imageCacheVO;
    String zoneId;
    HostInventory host;
    String installPath;
    String snapshotId;
    boolean created = false;
    boolean attached = false;
    boolean ebsVolumeCreatedBefore = false;
    boolean ebsVolumeAttachedBefore = false;
    String volumeId;

    private final ReturnValueCompletion completion;
    private final DownloadIsoToPrimaryStorageMsg msg;

    AliyunEbsPrimaryStorageBase$15(AliyunEbsPrimaryStorageBase parent, ReturnValueCompletion completion, DownloadIsoToPrimaryStorageMsg msg) {
        this.storage = parent;
        this.completion = completion;
        this.msg = msg;
    }

    /**
     * Steps run in the order registered. Attach comes after the volume checks, and the device-path
     * step comes after attach, because it queries the attached volume.
     */
    public void setup() {

        flow(new AliyunEbsPrimaryStorageBase$15$1(this, msg));

        flow(new CheckSnapshotFlow(this, msg));

        flow(new CreateImageCacheFlow(this, msg));

        flow(new CheckVolumeCreatedFlow(this, msg));

        flow(new CheckVolumeAttachedFlow(this));

        flow(new AliyunEbsPrimaryStorageBase$15$6(this, msg));

        flow(new AliyunEbsPrimaryStorageBase$15$7(this, msg, completion));

        flow(new AliyunEbsPrimaryStorageBase$15$8(this));

        flow(new AliyunEbsPrimaryStorageBase$15$9(this, msg));

        done(new AliyunEbsPrimaryStorageBase$15$10(this, completion, new AsyncBackup[0], completion));

        error(new AliyunEbsPrimaryStorageBase$15$11(this, completion, new AsyncBackup[0], completion));

    }
    final AliyunEbsPrimaryStorageBase storage;
}
