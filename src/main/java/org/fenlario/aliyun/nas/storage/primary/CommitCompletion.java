/*
 * Takes the outcome of committing to one backup storage and always signals the runner's
 * NoErrorCompletion. success and fail each apply SetThreadContextAspect's before advice, then
 * AsyncBackupAspect's around advice. Their closures call successSingleCall or failSingleCall,
 * which wrap successBody or failBody in CompletionSingleCallAspect's around advice. On success the
 * owner's imageVO is reloaded from the database; on failure the error is appended to the list
 * shared by the batch.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.List;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.image.ImageVO;

class CommitCompletion extends Completion {
    final CommitOneBackupStorage runner;

    private final NoErrorCompletion completion;
    private final List errorCodes;

    CommitCompletion(CommitOneBackupStorage runner, AsyncBackup $asyncBackup, AsyncBackup[] $asyncBackups, NoErrorCompletion completion, List errorCodes) {
        super($asyncBackup, $asyncBackups);
		this.runner = runner;
        this.completion = completion;
        this.errorCodes = errorCodes;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

	@Override
	public void success() {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
				new CommitCompletionSuccessAspectClosure(new Object[]{this}));
	}

	@Override
	public void fail(ErrorCode errorCode) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
				new CommitCompletionFailAspectClosure(new Object[]{this, errorCode}));
	}

    static final void successBody(CommitCompletion self) {
		// The owner's imageVO is replaced by the object dbf.reload returns, so later reads through
		// the owner use the reloaded record instead of the one held before this commit.
		self.runner.batch.flow.owner.imageVO = (ImageVO) self.runner.batch.flow.owner.this$0.dbf.reload(self.runner.batch.flow.owner.imageVO);
        self.completion.done();
	}

	static final void successSingleCall(CommitCompletion self) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
				new CommitCompletionSuccessBodyClosure(new Object[]{self}));
	}

    static final void failBody(CommitCompletion self, ErrorCode errorCode) {
        // Runners share this list and may fail at the same time, so the add happens under its
        // lock. The runner's done is also called inside that lock.
        synchronized (self.errorCodes) {
            self.errorCodes.add(errorCode);
            self.completion.done();
        }
    }

	static final void failSingleCall(CommitCompletion self, ErrorCode errorCode) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
				new CommitCompletionFailBodyClosure(new Object[]{self, errorCode}));
	}
}
