/*
 * Completion that ends the attaching of the storage to a cluster. When the collected per-host
 * results are done, it fails with one combined operation error if any error code was gathered;
 * otherwise it writes the storage record and reports success. done() runs SetThreadContextAspect
 * before-advice and AsyncBackupAspect around-advice. The closure leads to done_aroundBody2, which
 * wraps done_aroundBody0 in CompletionSingleCallAspect around-advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.ArrayList;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.NoErrorCompletion;

class AliyunKvmBackend$15$1 extends NoErrorCompletion {
	final AliyunKvmBackend$15 outer;
	private final AliyunKvmBackend$1Result ret;
	private final Completion completion;
	private final String clusterUuid;

	AliyunKvmBackend$15$1(AliyunKvmBackend$15 o, AsyncBackup[] backups, AliyunKvmBackend$1Result ret,
			Completion completion, String clusterUuid) {
		super(backups);
		this.outer = o;
		this.ret = ret;
		this.completion = completion;
		this.clusterUuid = clusterUuid;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
	public void done() {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$6$936222c0(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$5$dec27836(this,
				new AliyunKvmBackend$15$1$AjcClosure3(new Object[] { this }));
	}

	static final void done_aroundBody0(AliyunKvmBackend$15$1 _this) {
		// A single collected error code is enough to fail the whole attach, and in that case the
		// record is not written.
		if (!_this.ret.errorCodes.isEmpty()) {
			// Lists every host in ret.huuids. Example: [h1, h2] gives "Can't access mount path on
			// host[uuid:h1] host[uuid:h2] ", with a trailing space.
			StringBuffer mountPathErrorInfo = new StringBuffer("Can't access mount path on ");
			for (String hostUuid : _this.ret.huuids) {
				mountPathErrorInfo.append(String.format("host[uuid:%s] ", hostUuid));
			}

			// The message names the storage uuid and name and the cluster uuid, then appends the
			// host list; the error codes go in as causes, in a new ArrayList copy.
			_this.completion.fail(_this.outer.backend.errf
					.stringToOperationError(String.format(
							"unable to connect the shared mount point storage[uuid:%s, name:%s] to the cluster[uuid:%s], %s",
							new Object[] { _this.outer.backend.self.getUuid(), _this.outer.backend.self.getName(), _this.clusterUuid,
									mountPathErrorInfo }),
							new ArrayList(_this.ret.errorCodes)));
			return;
		}

		// Reached only when no error codes were gathered: the record is written before success is
		// reported.
		_this.outer.backend.dbf.updateAndRefresh(_this.outer.backend.self);
		_this.completion.success();
	}

	static final void done_aroundBody2(AliyunKvmBackend$15$1 _this) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$5$dec27836(
				_this,
				new AliyunKvmBackend$15$1$AjcClosure1(new Object[] { _this }));
	}
}
