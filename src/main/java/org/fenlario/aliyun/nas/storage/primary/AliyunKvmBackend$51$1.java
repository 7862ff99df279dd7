/*
 * Records a successful mount of an image cache or a volume on a host, then lets the sync queue go
 * on; on failure it passes the error up and also lets the queue go on. The ref row is keyed by
 * host, mount and source UUID, so mounting the same source again adds no second row.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.db.Q;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * Callback of the mount in AliyunKvmBackend$51: a new mount of the source on the host through the
 * mount target is recorded as a ref row; either way the queue moves on.
 */
class AliyunKvmBackend$51$1 extends Completion {
    final AliyunKvmBackend$51 task;
    private final MountSpec spec;
    private final Completion completion;
    private final SyncTaskChain chain;

    AliyunKvmBackend$51$1(AliyunKvmBackend$51 task, AsyncBackup backup, AsyncBackup[] backups, MountSpec spec, Completion completion, SyncTaskChain chain) {
        super(backup, backups);
        this.task = task;
        this.spec = spec;
        this.completion = completion;
        this.chain = chain;
    }

    @Override
    public void success() {
        // For an imagecache source the UUID is matched against imageUuid, otherwise against
        // volumeUuid; for example, a volume source v1 on host h1 through mount m1 is found only by
        // a row with volumeUuid v1.
        boolean recorded = Q.New(AliyunNasMountVolumeRefVO.class)
                .eq(AliyunNasMountVolumeRefVO_.hostUuid, spec.getHostUuid())
                .eq(AliyunNasMountVolumeRefVO_.nasMountUuid, spec.getMountUuid())
                .eq(spec.getSourceType() == MountSourceType.imagecache ? AliyunNasMountVolumeRefVO_.imageUuid : AliyunNasMountVolumeRefVO_.volumeUuid, spec.getSourceUuid())
                .isExists();
        if (!recorded) {
            AliyunNasMountVolumeRefVO ref = new AliyunNasMountVolumeRefVO();
            if (spec.getSourceType() == MountSourceType.imagecache) {
                ref.setImageUuid(spec.getSourceUuid());
            } else {
                ref.setVolumeUuid(spec.getSourceUuid());
            }
            ref.setHostUuid(spec.getHostUuid());
            ref.setNasMountUuid(spec.getMountUuid());
            ref.setSourceType(spec.getSourceType());
            ref.setDataPath(spec.getDataPath());
            task.backend.dbf.persist(ref);
        }
        // The caller's completion is called before chain.next() hands the queue to the next task,
        // on both paths.
        completion.success();
        chain.next();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        completion.fail(errorCode);
        chain.next();
    }
}
