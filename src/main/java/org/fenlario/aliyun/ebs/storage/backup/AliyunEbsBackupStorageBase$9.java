/*
 * Shared flow that imports a snapshot for an image. setup chains a first step built from the
 * snapshot id, image uuid and image, then the wait step, with handlers that report success or
 * failure to the completion.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.image.ImageVO;

class AliyunEbsBackupStorageBase$9 extends ShareFlow
{

	public void setup() {
		flow(new AliyunEbsBackupStorageBase$9$1(this, val$snapshotId, val$imageUuid, val$image));
		flow(new AliyunEbsBackupStorageBase$9$2(this));
		done(new AliyunEbsBackupStorageBase$9$3(this, val$completion, new AsyncBackup[0], val$completion));
		error(new AliyunEbsBackupStorageBase$9$4(this, val$completion, new AsyncBackup[0], val$completion));
	}

	final AliyunEbsBackupStorageBase this$0;
	private final ReturnValueCompletion val$completion;
	private final String val$snapshotId;
	private final String val$imageUuid;
	private final ImageVO val$image;
	/**
	 * Snapshot id that the done handler returns to the caller.
	 */
	String sId;
	String zoneId;
	/**
	 * Task id that the wait step sends; it has to hold a value before that step runs.
	 */
	String taskId;
	boolean imports;

	AliyunEbsBackupStorageBase$9(AliyunEbsBackupStorageBase backupStorage, ReturnValueCompletion completion, String snapshotId, String imageUuid, ImageVO image)
	{
		this.this$0 = backupStorage;
		this.val$completion = completion;
		this.val$snapshotId = snapshotId;

		this.val$imageUuid = imageUuid;
		this.val$image = image;
	}
}
