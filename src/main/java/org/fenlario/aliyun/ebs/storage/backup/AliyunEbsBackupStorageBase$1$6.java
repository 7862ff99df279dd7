/*
 * Done handler of the download flow: it builds the DownloadImageReply from values left on the
 * shared flow object and hands the reply to the completion. The install path is made from five
 * values: the backup storage uuid, the image uuid, the bucket name, the snapshot id and the zone
 * id. handle first applies the thread-context aspect. It then passes a closure holding [this,
 * data] to the AsyncBackupAspect around advice.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.storage.backup.DownloadImageMsg;
import org.fenlario.header.storage.backup.DownloadImageReply;

class AliyunEbsBackupStorageBase$1$6 extends FlowDoneHandler {
	final AliyunEbsBackupStorageBase$1 flow;
	private final DownloadImageMsg msg;
	private final ReturnValueCompletion completion;

	AliyunEbsBackupStorageBase$1$6(AliyunEbsBackupStorageBase$1 flow, AsyncBackup last, AsyncBackup[] others, DownloadImageMsg msg, ReturnValueCompletion completion) {
		super(last, others);
		this.flow = flow;
		this.msg = msg;
		this.completion = completion;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
	public void handle(Map data) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
		Object[] closureState = new Object[] {this, data};
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
				new AliyunEbsBackupStorageBase$1$6$AjcClosure1(closureState));
	}

	static final void handle_aroundBody0(AliyunEbsBackupStorageBase$1$6 handler, Map data) {
		String primaryStorageInstallPath = AliyunEbsBackupStoragePathMaker.makeBackupStorageInstallPath(handler.flow.backupStorage.self.getUuid(),
				handler.msg.getImageInventory().getUuid(), handler.flow.backupStorage.ovo.getBucketName(), handler.flow.snapshotId, handler.flow.zoneId);

		DownloadImageReply reply = new DownloadImageReply();
		// size and actualSize start at 0 in the flow's constructor, so the reply carries 0 for
		// either value unless a step sets it.
		reply.setSize(handler.flow.size);
		reply.setActualSize(handler.flow.actualSize);
		// The format here is taken from the message itself, while the import step used the image
		// inventory's format.
		reply.setFormat(handler.msg.getFormat());
		reply.setMd5sum(handler.flow.md5Sum);
		reply.setInstallPath(primaryStorageInstallPath);
		handler.completion.success(reply);
	}
}
