/*
 * Flow step that mounts the data path of one NAS mount target on the host named in the remount
 * message. run first checks the shared timeout flag. It then looks up the mount target and,
 * depending on the ref's source type, either a cached image or a volume. If the image or volume is
 * missing, the ref is dropped and the chain continues. Otherwise the step builds the mount path,
 * data path and URL and passes them, with the host uuid, to AliyunKvmBackend.access$23; the
 * completion of that call advances or fails the trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.aliyun.nas.message.ReMountHostToNasMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.core.workflow.NoRollbackFlow;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.image.ImageVO;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.header.volume.VolumeVO;
import org.fenlario.nas.NasMountTargetVO;

class AliyunKvmBackend$69$3 extends NoRollbackFlow {
    String __name__;
    final AliyunKvmBackend$69 flow;
    private final AliyunNasMountVolumeRefVO ref;
    private final ReMountHostToNasMsg msg;

    AliyunKvmBackend$69$3(AliyunKvmBackend$69 flow1, AliyunNasMountVolumeRefVO ref, ReMountHostToNasMsg msg) {
        this.flow = flow1;
        this.ref = ref;
        this.msg = msg;
        // The step name comes from the mount target uuid; for example, uuid abc gives
        // mount-data-path-for-mount-target-abc.
        __name__ = String.format("mount-data-path-for-mount-target-%s", ref.getNasMountUuid());
    }

    public void run(FlowTrigger trigger, Map data) {
        // skip this step once after a timeout and clear the flag
        if (this.flow.timeout) {
            // The flag lives on the shared flow, so clearing it skips only this step; later ref
            // steps run normally unless the flag is set again.
            this.flow.timeout = false;
            trigger.next();
            return;
        }

        NasMountTargetVO mvo = (NasMountTargetVO) this.flow.backend.dbf.findByUuid(this.ref.getNasMountUuid(), NasMountTargetVO.class);
        // Any source type other than imagecache is treated as a volume.
        if (ref.getSourceType() == MountSourceType.imagecache) {
            ImageVO vo = (ImageVO) this.flow.backend.dbf.findByUuid(this.ref.getImageUuid(), ImageVO.class);
            if (vo == null) {
                // With the image gone there is nothing to mount, so the ref goes to dbf.remove and
                // the chain continues without an error.
                this.flow.backend.dbf.remove(ref);
                trigger.next();
                return;
            }

            ImageInventory image = ImageInventory.valueOf(vo);
            String mountPath = AliyunNasPrimaryStoragePathMaker.makeCachedImageBaseDir(this.flow.backend.self, image);
            String dataPath = AliyunNasPrimaryStoragePathMaker.makeCachedImageDataDir(this.flow.backend.self, image);
            String url = AliyunNasPrimaryStoragePathMaker.getCachedImageUrl(this.flow.backend.self, mvo.getMountDomain(), image);
            // The trigger is passed both as the completion's async backup and as the trigger that
            // the completion reports to.
            AliyunKvmBackend.access$23(this.flow.backend, url, mountPath, dataPath, msg.getHost().getUuid(), true,
                    new AliyunKvmBackend$69$3$1(this, trigger, new AsyncBackup[0], trigger));
        } else {
            VolumeVO vo = (VolumeVO) this.flow.backend.dbf.findByUuid(this.ref.getVolumeUuid(), VolumeVO.class);
            if (vo == null) {
                // The same rule applies here: a vanished volume drops its ref instead of failing
                // the whole remount.
                this.flow.backend.dbf.remove(ref);
                trigger.next();
                return;
            }

            VolumeInventory volume = VolumeInventory.valueOf(vo);
            String mountPath = AliyunNasPrimaryStoragePathMaker.makeVolumeBaseDir(this.flow.backend.self, volume);
            String dataPath = AliyunNasPrimaryStoragePathMaker.makeVolumeDataDir(this.flow.backend.self, volume);
            String url = AliyunNasPrimaryStoragePathMaker.getVolumeBaseUrl(this.flow.backend.self, mvo.getMountDomain(), volume);
            AliyunKvmBackend.access$23(this.flow.backend, url, mountPath, dataPath, msg.getHost().getUuid(), true,
                    new AliyunKvmBackend$69$3$2(this, trigger, new AsyncBackup[0], trigger));
        }
    }
}
