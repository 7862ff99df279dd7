/*
 * Handles the agent's reply to a NAS unmount request on a host. On success it logs. When
 * deleteMount is set, it also reads the mount domain, builds a MountTargetDeleteData event from
 * the backend's file system record and account, removes the AliyunNasMountTargetVO row and fires
 * the delete event. In every success case it then finishes the caller's Completion. On failure it
 * logs a warning and passes the error code to that Completion. Each public entry first sets thread
 * context, then routes through AsyncBackupAspect and CompletionSingleCallAspect closures before
 * the plain body runs.
 */
package org.fenlario.aliyun.nas.storage.primary;

import javax.persistence.metamodel.SingularAttribute;

import org.fenlario.aliyun.nas.filesystem.AliyunNasFileSystemCanonicalEvent;
import org.fenlario.aliyun.nas.filesystem.AliyunNasFileSystemVO;
import org.fenlario.aliyun.nas.filesystem.AliyunNasMountTargetVO;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.db.Q;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.hybrid.core.HybridUtilsForAliyun;
import org.fenlario.nas.NasMountTargetVO;
import org.fenlario.nas.NasMountTargetVO_;

class AliyunKvmBackend$29 extends ReturnValueCompletion<AliyunKvmBackend.AgentRsp> {
    /**
     * The enclosing backend. Its logger, dbf, evtf, self, nasUuid and accountUuid supply
     * everything the bodies need beyond the captured fields.
     */
    final AliyunKvmBackend this$0;
    private final String mountUuid;
    private final Completion completion;
    private final String mountPath;
    private final String hostUuid;
    private final boolean deleteMount;

    AliyunKvmBackend$29(AliyunKvmBackend backend, AsyncBackup backup, AsyncBackup[] backups, String mountPath, String hostUuid, boolean deleteMount, String mountUuid, Completion completion) {
        super(backup, backups);
        this.this$0 = backend;
        this.mountPath = mountPath;
        this.hostUuid = hostUuid;
        this.deleteMount = deleteMount;
        this.mountUuid = mountUuid;
        this.completion = completion;
        // Runs after all captured fields are assigned, and passes this callback to
        // HasThreadContextAspect.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void success(final AliyunKvmBackend.AgentRsp rsp) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        // Thread context is set before the AsyncBackupAspect advice runs. The closure carries this
        // at index 0 and rsp at index 1.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new AliyunKvmBackend$29$AjcClosure3(new Object[]{this, rsp}));
    }

    static final void success_aroundBody0(AliyunKvmBackend$29 callback, AliyunKvmBackend.AgentRsp rsp) {
        AliyunKvmBackend.logger.debug(String.format("succeed to unmount aliyun nas mount[uuid:%s] from host[uuid:%s], on path[%s]", callback.this$0.self.getUuid(), callback.hostUuid, callback.mountPath));
        // Database cleanup and the event happen only when deleteMount is true. Otherwise the
        // caller is told of success with no cleanup.
        if (callback.deleteMount) {
            // The mount domain is read before the row is removed below, because the delete event
            // needs it.
            String mountDomain = (String)Q.New(NasMountTargetVO.class).eq(ResourceVO_.uuid, callback.mountUuid).select(new SingularAttribute[]{NasMountTargetVO_.mountDomain}).findValue();
            AliyunNasFileSystemCanonicalEvent.MountTargetDeleteData d = new AliyunNasFileSystemCanonicalEvent.MountTargetDeleteData();
            // The region id and file system id come from the file system record looked up by the
            // backend's nasUuid.
            AliyunNasFileSystemVO nvo = (AliyunNasFileSystemVO)callback.this$0.dbf.findByUuid(callback.this$0.nasUuid, AliyunNasFileSystemVO.class);
            d.setAccountUuid(callback.this$0.accountUuid);
            d.setRegionId(HybridUtilsForAliyun.getRegionIdFromDcUuid(nvo.getDataCenterUuid()));
            d.setFileSystemId(nvo.getFileSystemId());
            d.setMountDomain(mountDomain);
            // The row is removed before the event is fired on the /aliyun/nas/mount/delete path.
            callback.this$0.dbf.removeByPrimaryKey(callback.mountUuid, AliyunNasMountTargetVO.class);
            callback.this$0.evtf.fire("/aliyun/nas/mount/delete", d);
        }

        // Reached on both branches of the deleteMount check.
        callback.completion.success();
    }

    public void fail(final ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        // Failure chain: AjcClosure7 runs fail_aroundBody6, which hands AjcClosure5 to
        // CompletionSingleCallAspect. AjcClosure5's run reaches fail_aroundBody4.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new AliyunKvmBackend$29$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody2(AliyunKvmBackend$29 callback, AliyunKvmBackend.AgentRsp rsp) {
        // Gives the success body to CompletionSingleCallAspect through AjcClosure1 instead of
        // calling success_aroundBody0 directly.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(callback, new AliyunKvmBackend$29$AjcClosure1(new Object[]{callback, rsp}));
    }

    static final void fail_aroundBody4(AliyunKvmBackend$29 callback, ErrorCode errorCode) {
        // The log names the backend's own uuid, the host and the error text before the caller is
        // notified.
        AliyunKvmBackend.logger.warn(String.format("fail to unmount aliyun nas[uuid:%s] from host[uuid:%s], because:%s", callback.this$0.self.getUuid(), callback.hostUuid, errorCode.toString()));
        callback.completion.fail(errorCode);
    }

    static final void fail_aroundBody6(AliyunKvmBackend$29 callback, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(callback, new AliyunKvmBackend$29$AjcClosure5(new Object[]{callback, errorCode}));
    }
}
