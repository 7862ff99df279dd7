/*
 * Completion that, on success, builds a CreateMountDomainProperty from the mount target it holds
 * and passes it to the caller's ReturnValueCompletion, and on failure forwards the ErrorCode
 * unchanged. Each public callback first runs SetThreadContextAspect's before advice, then hands a
 * closure to AsyncBackupAspect's around advice. success_aroundBody2 and fail_aroundBody6 hand
 * further closures to CompletionSingleCallAspect's around advice, while success_aroundBody0 and
 * fail_aroundBody4 hold the actual work. The mount target and caller completion are set once at
 * construction and never reassigned.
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

// Aspect-woven completion: the *_aroundBody methods hold the callback logic and are run through the closures.
class AliyunKvmBackend$38 extends Completion {
   /**
    * Caller's completion: it receives the built property on success, or the same ErrorCode on
    * failure.
    */
   private final ReturnValueCompletion completion;

   /**
    * Source of the mount domain and uuid that are copied into the property on success.
    */
   private final NasMountTargetVO mvo;

   final AliyunKvmBackend this$0;

   /**
    * The outer backend is kept in this$0, and HasThreadContextAspect's after advice runs on the
    * new instance only after every field is set.
    */
   AliyunKvmBackend$38(AliyunKvmBackend backend, AsyncBackup one, AsyncBackup[] others, NasMountTargetVO mountTarget, ReturnValueCompletion outerCompletion) {
      super(one, others);
      this.this$0 = backend;
      this.mvo = mountTarget;
      this.completion = outerCompletion;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   @Override
   public void success() {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunKvmBackend$38$AjcClosure3(new Object[]{this}));
   }

   static final void success_aroundBody0(AliyunKvmBackend$38 self) {
      // A new property is built on each call, and only the mount domain and mount uuid are set
      // from mvo here.
      CreateMountDomainProperty property = new CreateMountDomainProperty();
      property.setMountDomain(self.mvo.getMountDomain());
      property.setMountUuid(self.mvo.getUuid());
      self.completion.success(property);
   }

   static final void success_aroundBody2(AliyunKvmBackend$38 self) {
      CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self, new AliyunKvmBackend$38$AjcClosure1(new Object[]{self}));
   }

   @Override
   public void fail(ErrorCode errorCode) {
      SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
      AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunKvmBackend$38$AjcClosure7(new Object[]{this, errorCode}));
   }

   /**
    * No cleanup happens on this path, so the error reaches the caller exactly as received.
    */
   static final void fail_aroundBody4(AliyunKvmBackend$38 self, ErrorCode errorCode) {
      self.completion.fail(errorCode);
   }

   static final void fail_aroundBody6(AliyunKvmBackend$38 self, ErrorCode errorCode) {
      CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self, new AliyunKvmBackend$38$AjcClosure5(new Object[]{self, errorCode}));
   }
}
