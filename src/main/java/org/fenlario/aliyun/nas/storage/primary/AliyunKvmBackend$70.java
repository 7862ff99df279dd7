/*
 * Handles the reply of a mount check on one host for this NAS primary storage and syncs the stored
 * mount point records with it. Both success and fail pass through thread-context, async-backup and
 * single-call advice before they reach the static bodies. The success body matches each reported
 * mount to a stored record by url, creates the missing records and updates matched ones through
 * the $70$1 batch. It then deletes stored records the reply no longer lists, logs a warning for
 * mount paths it cannot account for and reports success. The fail body forwards the error code to
 * the wrapped completion.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.ArrayList;
import java.util.List;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.db.Q;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.utils.CollectionUtils;

class AliyunKvmBackend$70 extends ReturnValueCompletion<AliyunKvmBackend.CheckMountRsp> {
   final AliyunKvmBackend backend;
   /**
    * Host whose mounts were checked; it scopes both the record query and the volume ref lookup.
    */
   private final String hostUuid;
   private final Completion completion;

   AliyunKvmBackend$70(AliyunKvmBackend backend, AsyncBackup __tag__, AsyncBackup[] __tags__, String hostUuid,
         Completion completion) {
      super(__tag__, __tags__);
      this.backend = backend;
      this.hostUuid = hostUuid;
      this.completion = completion;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   @Override
   public void success(AliyunKvmBackend.CheckMountRsp rsp) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
            new AliyunKvmBackend$70$AjcClosure3(new Object[]{this, rsp}));
   }

   @Override
   public void fail(ErrorCode errorCode) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
            new AliyunKvmBackend$70$AjcClosure7(new Object[]{this, errorCode}));
   }

   // matches a stored mount point by url and remembers every match in the given list
   private static AliyunNasPrimaryStorageMountPointVO matchMountPoint(NasMountData data,
         List<AliyunNasPrimaryStorageMountPointVO> matched, AliyunNasPrimaryStorageMountPointVO vo) {
      if (vo.getMountUrl().equals(data.getMountUrl())) {
         if (!matched.contains(vo)) {
            matched.add(vo);
         }
         return vo;
      }
      return null;
   }

   static final void success_aroundBody0(AliyunKvmBackend$70 callback, AliyunKvmBackend.CheckMountRsp rsp) {
      // Stored records for this host and this primary storage; each reported mount is compared
      // against this list.
      List<AliyunNasPrimaryStorageMountPointVO> olds = Q.New(AliyunNasPrimaryStorageMountPointVO.class)
            .eq(AliyunNasPrimaryStorageMountPointVO_.hostUuid, callback.hostUuid)
            .eq(AliyunNasPrimaryStorageMountPointVO_.primaryStorageUuid, callback.backend.self.getUuid()).list();
      List<AliyunNasPrimaryStorageMountPointVO> mounts = new ArrayList<>();
      for (NasMountData data : rsp.datas) {
         AliyunKvmBackend.logger.debug(String.format("check mount path result: [host: %s, mountUrl: %s, mountPath: %s, mountStatus: %s]",
               callback.hostUuid, data.getMountUrl(), data.getMountPath(), data.getStatus().toString()));
         // The lambda adds each url match to mounts and yields it as old; a null old means the
         // reported url has no stored record.
         AliyunNasPrimaryStorageMountPointVO old = CollectionUtils.find(olds,
               arg -> matchMountPoint(data, mounts, arg));
         if (old == null) {
            AliyunNasPrimaryStorageMountPointVO cvo = new AliyunNasPrimaryStorageMountPointVO();
            cvo.setHostUuid(callback.hostUuid);
            cvo.setPrimaryStorageUuid(callback.backend.self.getUuid());
            cvo.setMountPath(data.getMountPath());
            cvo.setMountUrl(data.getMountUrl());
            cvo.setStatus(data.getStatus());
            // A new record counts as checked once; a failed first check starts errorTimes and
            // lastNormalDistance at 1, and a Normal one starts them at 0.
            cvo.setCheckTimes(1L);
            if (data.getInfo() != null) {
               AliyunKvmBackend.logger.debug(String.format("found aliyun nas mount path err: %s", data.getInfo()));
               cvo.setLastErrInfo(data.getInfo());
            }
            if (data.getStatus() != NasMountStatus.Normal) {
               cvo.setErrorTimes(1L);
               cvo.setLastNormalDistance(1L);
            } else {
               cvo.setErrorTimes(0L);
               cvo.setLastNormalDistance(0L);
            }
            callback.backend.dbf.persistAndRefresh(cvo);
            // The new record already holds its first check, so it is not passed to the update
            // batch.
            continue;
         }
         // Example: with stored urls A and B and reported urls A and C, C is created above, A is
         // updated by this batch, and mounts ends as [A].
         new AliyunKvmBackend$70$1(callback, old, data).execute();
      }
      String commonPath = AliyunNasPrimaryStoragePathMaker.makeMountCommondPath(callback.backend.self);
      for (AliyunNasPrimaryStorageMountPointVO old : olds) {
         // Continuing the example, B is not in mounts and is removed.
         if (!mounts.contains(old)) {
            callback.backend.dbf.remove(old);
         }
         // The path check runs for every stored record, matched or removed; the shared mount path
         // and paths backed by a volume ref on this host raise no warning.
         if (commonPath.equals(old.getMountPath()) || Q.New(AliyunNasMountVolumeRefVO.class)
               .eq(AliyunNasMountVolumeRefVO_.hostUuid, callback.hostUuid)
               .eq(AliyunNasMountVolumeRefVO_.dataPath, old.getMountPath()).isExists()) {
            continue;
         }
         String warning = String.format("found a mountpath [%s] on host [%s], but has no mount point in db. try to umount it by zstack.",
               old.getMountPath(), callback.hostUuid);
         AliyunKvmBackend.logger.warn(warning);
      }
      // Reports only after every reported mount and every stored record has been handled.
      callback.backend.sendWarnning(callback.hostUuid);
      callback.completion.success();
   }

   static final void success_aroundBody2(AliyunKvmBackend$70 callback, AliyunKvmBackend.CheckMountRsp rsp) {
      CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(callback,
            new AliyunKvmBackend$70$AjcClosure1(new Object[]{callback, rsp}));
   }

   /**
    * Failure leaves the stored records untouched and passes the error on.
    */
   static final void fail_aroundBody4(AliyunKvmBackend$70 callback, ErrorCode errorCode) {
      callback.completion.fail(errorCode);
   }

   static final void fail_aroundBody6(AliyunKvmBackend$70 callback, ErrorCode errorCode) {
      CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(callback,
            new AliyunKvmBackend$70$AjcClosure5(new Object[]{callback, errorCode}));
   }
}
