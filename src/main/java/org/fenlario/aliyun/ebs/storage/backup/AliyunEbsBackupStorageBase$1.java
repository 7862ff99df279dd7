/*
 * Shared state and wiring for downloading an image to Aliyun EBS backup storage. The step objects
 * read and write the package-private fields here, such as the OSS object key, the snapshot and
 * task ids, the sizes and the existed flags, rather than passing values through the flow data map.
 * setup registers five steps in order, then adds the done handler that builds the reply and the
 * error handler that fails the completion.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.backup.DownloadImageMsg;

class AliyunEbsBackupStorageBase$1 extends ShareFlow {
	final AliyunEbsBackupStorageBase backupStorage;
	private final DownloadImageMsg msg;
	private final ReturnValueCompletion completion;

	AliyunEbsBackupStorageBase$1(AliyunEbsBackupStorageBase backupStorage, DownloadImageMsg msg, ReturnValueCompletion completion) {
		this.backupStorage = backupStorage;
		this.msg = msg;
		this.completion = completion;
		// The OSS key is fixed up front from the backup storage's evo uuid and the image uuid, so
		// all steps use the same object key.
		ossFileKey = AliyunEbsBackupStoragePathMaker.makeImageKeyOnOss(backupStorage.evo.getUuid(), msg.getImageInventory().getUuid());
		size = 0L;
		actualSize = 0L;
		existed = false;
		snapshotExisted = false;
	}

	/**
	 * The puts and imports flags start false. The import step's rollback sends a cancel only once
	 * imports has been set.
	 */
	boolean puts = false;
	boolean imports = false;
			String ossFileKey;
			Long size;
			Long actualSize;
			String zoneId;
			String md5Sum;
			String snapshotId;
			String taskId;
			boolean existed;
			boolean snapshotExisted;

	@Override
	public void setup() {
		flow(new AliyunEbsBackupStorageBase$1$1(this, msg));

		flow(new AliyunEbsBackupStorageBase$1$2(this));

		flow(new AliyunEbsBackupStorageBase$1$3(this, msg));

		flow(new AliyunEbsBackupStorageBase$1$4(this, msg));

		flow(new AliyunEbsBackupStorageBase$1$5(this));

		done(new AliyunEbsBackupStorageBase$1$6(this, msg, new AsyncBackup[0], msg, completion));

		error(new AliyunEbsBackupStorageBase$1$7(this, msg, new AsyncBackup[0], completion));
	}
}
