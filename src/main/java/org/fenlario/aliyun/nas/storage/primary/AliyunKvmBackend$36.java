/*
 * Adapts a plain Completion into a ReturnValueCompletion. On success it builds a
 * CreateMountDomainProperty from the mount target record and passes it on; on failure it forwards
 * the error unchanged. Each callback sets thread context, then goes through async-backup advice
 * and single-call advice to reach its body. No task chain is held, so advancing any chain is left
 * to the wrapped completion.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.nas.NasMountTargetVO;

class AliyunKvmBackend$36 extends Completion {
    final AliyunKvmBackend backend;
    private final ReturnValueCompletion completion;

    /**
     * Read only when success runs, so the property reflects the record's mount domain and uuid at
     * that moment, not at construction.
     */
    private final NasMountTargetVO mvo;

    /**
     * backup and backups go to the superclass as async-backup targets.
     */
    AliyunKvmBackend$36(AliyunKvmBackend backend, AsyncBackup backup, AsyncBackup[] backups, NasMountTargetVO mvo, ReturnValueCompletion completion) {
        super(backup, backups);
        this.backend = backend;
        this.mvo = mvo;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // Thread context is set, then the body runs inside the async-backup and single-call advice
    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Only one slot is needed: success carries no argument, so the closure needs just the
        // target.
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunKvmBackend$36$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunKvmBackend$36$AjcClosure7(args));
    }

    /**
     * Innermost success body. A record with mount domain d and uuid u yields a property with
     * mountDomain d and mountUuid u; newCreate is not set here.
     */
    static final void success_aroundBody0(AliyunKvmBackend$36 self) {
        CreateMountDomainProperty property = new CreateMountDomainProperty();
        property.setMountDomain(self.mvo.getMountDomain());
        property.setMountUuid(self.mvo.getUuid());
        self.completion.success(property);
    }

    /**
     * Middle layer of success, wrapping success_aroundBody0 in single-call advice.
     */
    static final void success_aroundBody2(AliyunKvmBackend$36 self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self, new AliyunKvmBackend$36$AjcClosure1(args));
    }

    /**
     * Forwards the same ErrorCode object without wrapping it.
     */
    static final void fail_aroundBody4(AliyunKvmBackend$36 self, ErrorCode errorCode) {
        self.completion.fail(errorCode);
    }

    /**
     * Middle layer of fail, wrapping fail_aroundBody4 in single-call advice.
     */
    static final void fail_aroundBody6(AliyunKvmBackend$36 self, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self, new AliyunKvmBackend$36$AjcClosure5(args));
    }
}
