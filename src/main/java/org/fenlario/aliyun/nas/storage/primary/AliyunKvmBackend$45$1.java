/*
 * Turns a plain Completion result into a DownloadDataVolumeToPrimaryStorageReply for a caller that
 * expects a value. On success it builds the reply from the message's image format and the install
 * path fixed at construction. On failure it passes the ErrorCode straight through. Both paths go
 * through the thread-context before-advice, then an AsyncBackupAspect closure, then a
 * CompletionSingleCallAspect closure, and only then reach the body methods. The outer field links
 * this callback to the AliyunKvmBackend$45 instance that created it.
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
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageReply;

class AliyunKvmBackend$45$1 extends Completion {
    final AliyunKvmBackend$45 outer;

                /**
                 * Read only for its image format when the reply is built.
                 */
                private final DownloadDataVolumeToPrimaryStorageMsg msg;

                /**
                 * The path reported in the reply; it is set by the creator and not taken from the
                 * message.
                 */
                private final String installPath;

                /**
                 * Raw ReturnValueCompletion, so the reply is passed as an untyped value; the
                 * caller must expect DownloadDataVolumeToPrimaryStorageReply.
                 */
                private final ReturnValueCompletion completion;

                AliyunKvmBackend$45$1(AliyunKvmBackend$45 outer, AsyncBackup backup, AsyncBackup[] backups, DownloadDataVolumeToPrimaryStorageMsg msg, String installPath, ReturnValueCompletion completion) {
                    super(backup, backups);
                    this.outer = outer;
                    this.msg = msg;
                    this.installPath = installPath;
                    this.completion = completion;
                    // Runs HasThreadContextAspect's after-advice only after every field is
                    // assigned.
                    HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
                }

                @Override
                public void success() {
                    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
                    // The closure holds just this instance, since success has no arguments to
                    // carry.
                    AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new AliyunKvmBackend$45$1$AjcClosure3(new Object[] {this}));
                }

                @Override
                public void fail(ErrorCode errorCode) {
                    SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
                    AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new AliyunKvmBackend$45$1$AjcClosure7(new Object[] {this, errorCode}));
                }

                /**
                 * Builds the reply in full before completing; if msg.getImage() is null, this
                 * throws before the caller's completion is reached.
                 */
                static final void success_aroundBody0(AliyunKvmBackend$45$1 self) {
                    DownloadDataVolumeToPrimaryStorageReply reply = new DownloadDataVolumeToPrimaryStorageReply();
                    reply.setFormat(self.msg.getImage().getFormat());
                    reply.setInstallPath(self.installPath);
                    self.completion.success(reply);
                }

                /**
                 * Reached from AjcClosure3; if CompletionSingleCallAspect proceeds, AjcClosure1
                 * runs success_aroundBody0.
                 */
                static final void success_aroundBody2(AliyunKvmBackend$45$1 o) {
                    CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(o, new AliyunKvmBackend$45$1$AjcClosure1(new Object[] {o}));
                }

                /**
                 * Failure is passed on as-is, so no reply object is built on this path.
                 */
                static final void fail_aroundBody4(AliyunKvmBackend$45$1 self, ErrorCode errorCode) {
                    self.completion.fail(errorCode);
                }

                /**
                 * Reached from AjcClosure7; if CompletionSingleCallAspect proceeds, AjcClosure5
                 * runs fail_aroundBody4 with the same ErrorCode.
                 */
                static final void fail_aroundBody6(AliyunKvmBackend$45$1 o, ErrorCode errorCode) {
                    CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(o, new AliyunKvmBackend$45$1$AjcClosure5(new Object[] {o, errorCode}));
                }
            }
