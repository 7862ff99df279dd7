/*
 * ReturnValueCompletion that receives the access-group inventories fetched for one data-center
 * task and ends that task's turn in the SyncTaskChain. Each public callback runs
 * SetThreadContextAspect before-advice, then AsyncBackupAspect around-advice over AjcClosure3 or
 * AjcClosure7. Those closures call aroundBody2 or aroundBody6, which wrap the real bodies in
 * CompletionSingleCallAspect advice through AjcClosure1 or AjcClosure5. Both outcomes end by
 * calling chain.next().
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasExtension$20$1 extends ReturnValueCompletion<List<AliyunNasAccessGroupInventory>> {

	/**
	 * The chain arrives both as the superclass backup and as the chain field. The map and the
	 * outer completion are the task's own.
	 */
	AliyunNasExtension$20$1(AliyunNasExtension$20 task, AsyncBackup backup, AsyncBackup[] backups, Map map, Completion completion, SyncTaskChain chain) {
		super(backup, backups);
		this.task = task;
		this.map = map;
		this.completion = completion;
		this.chain = chain;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}
	final AliyunNasExtension$20 task;
	private final Map map;
	private final Completion completion;
	private final SyncTaskChain chain;

	@Override
	public void success(List<AliyunNasAccessGroupInventory> invs) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunNasExtension$20$1$AjcClosure3(new Object[] { this, invs }));
	}

	@Override
	public void fail(ErrorCode errorCode) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunNasExtension$20$1$AjcClosure7(new Object[] { this, errorCode }));
	}

	static final void success_aroundBody0(AliyunNasExtension$20$1 completion, List invs) {
		// The list, the task's map and the outer completion go to syncAliyunNasAccessgroupRule,
		// and the outer completion is not called here.
		completion.task.extension.syncAliyunNasAccessgroupRule(invs,completion.map, completion.completion);
		// The chain advances right after the sync call returns, not from the completion handed to
		// it.
		completion.chain.next();
	}

	static final void success_aroundBody2(AliyunNasExtension$20$1 completion, List list) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1((completion),
				new AliyunNasExtension$20$1$AjcClosure1(new Object[]{completion, list}));
	}

	static final void fail_aroundBody4(AliyunNasExtension$20$1 completion, ErrorCode errorCode) {
		// On failure the outer completion gets the same ErrorCode, and the chain still advances,
		// just as it does on success.
		completion.completion.fail(errorCode);
		completion.chain.next();
	}

	static final void fail_aroundBody6(AliyunNasExtension$20$1 completion, ErrorCode errorCode) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c((completion),
				new AliyunNasExtension$20$1$AjcClosure5(new Object[]{completion, errorCode}));
	}
}
