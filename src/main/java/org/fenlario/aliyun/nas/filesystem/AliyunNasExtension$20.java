/*
 * ChainTask that syncs Aliyun NAS access-group data for one data center inside a SyncTaskChain,
 * keyed by that data center's UUID. run goes through SetThreadContextAspect before-advice and then
 * AsyncBackupAspect around-advice over AjcClosure3. Next comes LogSafeAspect advice in
 * run_aroundBody2 over AjcClosure1, and after that run_aroundBody0 does the work. The outer
 * completion and the chain are finished either right away or by an AliyunNasExtension$20$1.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.datacenter.DataCenterInventory;
import org.fenlario.header.identity.SessionInventory;
import org.fenlario.hybrid.core.HybridType;

class AliyunNasExtension$20 extends ChainTask {

	AliyunNasExtension$20(AliyunNasExtension extension, AsyncBackup backup, AsyncBackup[] backups, DataCenterInventory inv, Completion completion, Map map) {
		super(backup, backups);
		this.extension = extension;
		this.inv = inv;
		this.completion = completion;
		this.map = map;
		// PassMaskWordsAspect after-advice sits in finally, so it still runs if the
		// HasThreadContextAspect advice throws.
		try { HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this); 
		} finally { PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this); }
	}
	final AliyunNasExtension extension;
	private final DataCenterInventory inv;
	private final Completion completion;
	private final Map map;

	@Override
	public String getSyncSignature() {
		// For example, a data center with UUID abc gives
		// "sync-aliyun-nas-access-group-in-datacenter-abc". getName returns the same string.
		return String.format("sync-aliyun-nas-access-group-in-datacenter-%s",inv.getUuid());
	}

	@Override
	public void run(SyncTaskChain chain) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new AliyunNasExtension$20$AjcClosure3(new Object[] { this, chain }));
	}

	@Override
	public String getName() {
		return getSyncSignature();
	}

	static final void run_aroundBody0(AliyunNasExtension$20 task, SyncTaskChain chain) {
		// A data center of any type other than AliyunNAS succeeds at once and frees the chain. The
		// return keeps access$8 from being called for it.
		if(task.inv.getDcType()!= HybridType.AliyunNAS){
			task.completion.success();
			chain.next();
			return;
		}
		// The map must hold a SessionInventory under "session": any other type throws
		// ClassCastException, and a missing key passes null. The chain is passed twice, as the
		// backup and as the chain to advance.
		AliyunNasExtension.access$8(task.extension, task.inv.getUuid(), ((SessionInventory)task.map.get("session")),
				(new AliyunNasExtension$20$1(task, chain, new AsyncBackup[0], task.map, task.completion, chain)));
	}

	static final void run_aroundBody2(AliyunNasExtension$20 task, SyncTaskChain chain) {
		LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33((task), new AliyunNasExtension$20$AjcClosure1(new Object[] { task, chain }));
	}
}
