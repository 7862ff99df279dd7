/*
 * Shared flow chain that serves a delete-image-cache request on NAS primary storage: find the
 * hosts, delete the cache folder on each, then reply. Its hostUuids field is the state the steps
 * share: the first step writes it and the second iterates it.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.ArrayList;
import java.util.List;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.storage.primary.DeleteImageCacheOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteImageCacheOnPrimaryStorageReply;

class AliyunNasPrimaryStorageBase$28 extends ShareFlow {
    /**
     * Starts empty. The first step replaces it with its query result.
     */
    List<String> hostUuids = new ArrayList<>();
    final AliyunNasPrimaryStorageBase base;
    private final DeleteImageCacheOnPrimaryStorageMsg msg;
    private final String folder;
    private final DeleteImageCacheOnPrimaryStorageReply sreply;

    AliyunNasPrimaryStorageBase$28(AliyunNasPrimaryStorageBase base, DeleteImageCacheOnPrimaryStorageMsg msg,
            String folder, DeleteImageCacheOnPrimaryStorageReply sreply) {
        super();
        this.base = base;
        this.msg = msg;
        this.folder = folder;
        this.sreply = sreply;
    }

    @Override
    public void setup() {
        // Order matters: the delete step reads hostUuids, which this host step fills.
        flow(new AliyunNasPrimaryStorageBase$28$1(this, msg));

        flow(new AliyunNasPrimaryStorageBase$28$2(this, folder, msg));

        done(new AliyunNasPrimaryStorageBase$28$3(this, msg, new AsyncBackup[0], msg, sreply));

        error(new AliyunNasPrimaryStorageBase$28$4(this, msg, new AsyncBackup[0], sreply, msg));
    }
}
