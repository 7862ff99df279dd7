/*
 * Finishes the cache download step. On success it stores the mount property under "newCreate" in
 * the parent's flow data and advances the parent's trigger. On failure it fails that trigger.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class CacheDownloadCompletion extends ReturnValueCompletion<String> {

	final CacheCreateCompletion parent;
	final CreateMountDomainProperty prop;

	CacheDownloadCompletion(CacheCreateCompletion parent, AsyncBackup backup, AsyncBackup[] chain, CreateMountDomainProperty prop) {
		super(backup, chain);
		this.parent = parent;
		this.prop = prop;
	}

	@Override
	public void success(String cacheInstallPath) {
		// The downloaded path is not used. Only the property is kept, under the key that a flow's
		// rollback reads.
		parent.data.put("newCreate", prop);
		parent.trigger.next();
	}

	@Override
	public void fail(ErrorCode errorCode) {
		parent.trigger.fail(errorCode);
	}
}
