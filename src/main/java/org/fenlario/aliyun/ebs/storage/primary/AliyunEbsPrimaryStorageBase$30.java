/*
 * Callback for one step of a loop over hosts that brings each host's recorded status in line with
 * a check result. On success, a host whose inventory says Disconnected is set to Connected in the
 * database. On failure, one that says Connected is set to Disconnected. Either way the step's
 * WhileCompletion is marked done and the error is not passed on. success and fail each go through
 * thread-context, async-backup and single-call advice before reaching their bodies.
 */
package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.host.HostStatus;
import org.fenlario.header.host.HostVO;

class AliyunEbsPrimaryStorageBase$30 extends Completion {
    final AliyunEbsPrimaryStorageBase base;
    /**
     * Inventory snapshot captured when the callback was made; its status, not the current database
     * row, decides whether an update happens.
     */
    private final HostInventory host;
    private final WhileCompletion whileCompletion;

    AliyunEbsPrimaryStorageBase$30(AliyunEbsPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups,
            HostInventory host, WhileCompletion whileCompletion) {
        super(backup, backups);
        this.base = base;
        this.host = host;
        this.whileCompletion = whileCompletion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Only the callback is packed, since success takes no argument.
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                new AliyunEbsPrimaryStorageBase$30$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                new AliyunEbsPrimaryStorageBase$30$AjcClosure7(args));
    }

    // woven body of success(): a reachable host that was disconnected is marked connected
    static final void success_aroundBody0(AliyunEbsPrimaryStorageBase$30 callback) {
        // The status is compared as a string against the enum name; a host in any other state is
        // left unchanged.
        if (callback.host.getStatus().equals(HostStatus.Disconnected.toString())) {
            // The row is reloaded by UUID so the change is written through the stored entity, not
            // the snapshot.
            HostVO hvo = callback.base.dbf.findByUuid(callback.host.getUuid(), HostVO.class);
            hvo.setStatus(HostStatus.Connected);
            callback.base.dbf.updateAndRefresh(hvo);
        }

        // Called outside the if, so the loop step completes whether or not the status changed.
        callback.whileCompletion.done();
    }

    static final void success_aroundBody2(AliyunEbsPrimaryStorageBase$30 callback) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = callback;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(callback,
                new AliyunEbsPrimaryStorageBase$30$AjcClosure1(args));
    }

    // woven body of fail(): an unreachable host that was connected is marked disconnected
    static final void fail_aroundBody4(AliyunEbsPrimaryStorageBase$30 callback, ErrorCode errorCode) {
        // Mirrors success: only a Connected snapshot is flipped, so an already Disconnected host
        // causes no write.
        if (callback.host.getStatus().equals(HostStatus.Connected.toString())) {
            HostVO hvo = callback.base.dbf.findByUuid(callback.host.getUuid(), HostVO.class);
            hvo.setStatus(HostStatus.Disconnected);
            callback.base.dbf.updateAndRefresh(hvo);
        }

        // The error code is not forwarded; completing the step is all the loop learns.
        callback.whileCompletion.done();
    }

    static final void fail_aroundBody6(AliyunEbsPrimaryStorageBase$30 callback, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = callback;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(callback,
                new AliyunEbsPrimaryStorageBase$30$AjcClosure5(args));
    }
}
