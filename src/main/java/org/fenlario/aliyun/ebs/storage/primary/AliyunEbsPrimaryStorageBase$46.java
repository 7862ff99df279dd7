/*
 * Attaches an EBS volume to a host as a ShareFlow whose steps share this object's fields. setup
 * registers four steps in order, two of which attach the volume and tag its device path. It then
 * registers a done handler that calls completion.success and an error handler that calls
 * completion.fail. The steps reach the storage's bus, URL and zone data through the storage field.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.host.HostInventory;

class AliyunEbsPrimaryStorageBase$46 extends ShareFlow {
    String volumeId;
    /**
     * Starts false. The attach and device-path steps skip their work when it is true, and the
     * attach rollback detaches only when it is false.
     */
    boolean attached;
    HostInventory attachedHost;
    final AliyunEbsPrimaryStorageBase storage;
    private final String val$volumeInstallPath;
    private final Completion val$completion;
    private final String val$volumeUuid;
    private final HostInventory val$host;

    AliyunEbsPrimaryStorageBase$46(final AliyunEbsPrimaryStorageBase storage, final String val$volumeInstallPath, final Completion val$completion, final String val$volumeUuid, final HostInventory val$host) {
        this.storage = storage;
        this.val$volumeInstallPath = val$volumeInstallPath;
        this.val$completion = val$completion;
        this.val$volumeUuid = val$volumeUuid;
        this.val$host = val$host;
        this.volumeId = AliyunEbsPrimaryStoragePathMaker.getVolumeIdFromInstallPath(val$volumeInstallPath);
        this.attached = false;
        this.attachedHost = null;
    }

    public void setup() {
        this.flow(new AliyunEbsPrimaryStorageBase$46$1(this, this.val$volumeUuid, this.val$host));
        this.flow(new AliyunEbsPrimaryStorageBase$46$2(this, this.val$volumeInstallPath, this.val$volumeUuid));
        this.flow(new AliyunEbsPrimaryStorageBase$46$3(this, this.val$volumeInstallPath, this.val$host));
        this.flow(new AliyunEbsPrimaryStorageBase$46$4(this, this.val$host, this.val$volumeUuid));
        this.done(new AliyunEbsPrimaryStorageBase$46$5(this, this.val$completion, new AsyncBackup[0], this.val$completion));
        this.error(new AliyunEbsPrimaryStorageBase$46$6(this, this.val$completion, new AsyncBackup[0], this.val$completion));
    }
}
