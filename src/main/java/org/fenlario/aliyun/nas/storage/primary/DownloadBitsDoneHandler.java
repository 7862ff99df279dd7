/*
 * Done handler for DownloadImageFlow: once allocation and download both succeed, it records the
 * image as a ready cache entry of this primary storage. It then logs the download, returns the
 * install path to the caller and releases the task chain. handle sets thread context and runs the
 * body through the AsyncBackupAspect around advice. The body reads image, storage and path data
 * through the outer flow's chainTask.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.image.ImageConstant;
import org.fenlario.header.storage.primary.ImageCacheState;
import org.fenlario.header.storage.primary.ImageCacheVO;

class DownloadBitsDoneHandler extends FlowDoneHandler
{
  final DownloadImageFlow outer;
  private final ReturnValueCompletion completion;
  private final SyncTaskChain chain;

  DownloadBitsDoneHandler(DownloadImageFlow outer, AsyncBackup backup, AsyncBackup[] backups, ReturnValueCompletion completion, SyncTaskChain chain)
  {
    super(backup, backups);
    this.outer = outer;
    this.completion = completion;
    this.chain = chain;
    HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
  }

  public void handle(Map data)
  {
    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
    AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this, new DownloadBitsDoneHandlerAjcClosure1(new Object[] { this, data }));
  }

  static final void handle_aroundBody0(DownloadBitsDoneHandler ajc$this, Map data)
  {
    ImageCacheVO cvo = new ImageCacheVO();
    cvo.setState(ImageCacheState.ready);
    // Enum valueOf throws if the image's media type string matches no ImageMediaType constant, so
    // in that case persist, success and chain.next() are not reached.
    cvo.setMediaType(ImageConstant.ImageMediaType.valueOf(ajc$this.outer.chainTask.this$1.image.getMediaType()));
    cvo.setImageUuid(ajc$this.outer.chainTask.this$1.image.getUuid());
    cvo.setPrimaryStorageUuid(ajc$this.outer.chainTask.this$1.this$0.self.getUuid());
    cvo.setSize(ajc$this.outer.chainTask.this$1.image.getActualSize());
    // No checksum is computed here; the record carries this literal text instead.
    cvo.setMd5sum("not calculated");
    cvo.setInstallUrl(ajc$this.outer.chainTask.this$1.primaryStorageInstallPath);
    // The cache record is stored before the caller is told of success, so a caller reading the
    // cache afterwards finds it.
    ajc$this.outer.chainTask.this$1.this$0.dbf.persist(cvo);

    AliyunKvmBackend.logger.debug(String.format("downloaded image[uuid:%s, name:%s] to the image cache of aliyun nas primary storage[uuid: %s, installPath: %s]", ajc$this.outer.chainTask.this$1.image.getUuid(), ajc$this.outer.chainTask.this$1.image.getName(), ajc$this.outer.chainTask.this$1.this$0.self.getUuid(), ajc$this.outer.chainTask.this$1.primaryStorageInstallPath));
    // The caller receives the primary storage install path, and chain.next() follows so the next
    // queued task starts only after the result is delivered.
    ajc$this.completion.success(ajc$this.outer.chainTask.this$1.primaryStorageInstallPath);
    ajc$this.chain.next();
  }
}
