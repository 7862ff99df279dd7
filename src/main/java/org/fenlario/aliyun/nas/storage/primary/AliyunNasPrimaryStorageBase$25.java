/*
 * Runs a mount check for every host UUID listed in a CheckNasMountTargetOnHostMsg as a loop batch
 * and reports one combined result to a future completion. collect supplies the UUIDs and forEach
 * creates one runner per host. done reads the success flag and the errors list that the per-host
 * callbacks fill in. The flag starts true, and any failing host clears it.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Collection;

import org.fenlario.aliyun.nas.message.CheckNasMountTargetOnHostMsg;
import org.fenlario.core.Platform;
import org.fenlario.core.asyncbatch.AsyncBatchRunner;
import org.fenlario.core.asyncbatch.LoopAsyncBatch;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.FutureCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class AliyunNasPrimaryStorageBase$25 extends LoopAsyncBatch<String> {
    /**
     * Shared by all runners of this batch; it is set to true in the constructor, and the shown
     * callbacks only set it to false.
     */
    boolean success;
    final AliyunNasPrimaryStorageBase storage;
    private final CheckNasMountTargetOnHostMsg msg;
    private final FutureCompletion completion;

    AliyunNasPrimaryStorageBase$25(AliyunNasPrimaryStorageBase storage, AsyncBackup asyncBackup, AsyncBackup[] asyncBackupArr, CheckNasMountTargetOnHostMsg checkNasMountTargetOnHostMsg, FutureCompletion futureCompletion) {
        super(asyncBackup, asyncBackupArr);
        this.storage = storage;
        this.msg = checkNasMountTargetOnHostMsg;
        this.completion = futureCompletion;
        try {
            this.success = true;
        } finally {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        }
    }

    protected Collection<String> collect() {
        return this.msg.getHostUuids();
    }

    @Override
    protected AsyncBatchRunner forEach(String hostUuid) {
        return new AliyunNasPrimaryStorageBase$25$1(this, hostUuid);
    }

    /**
     * Picks one of three outcomes: overall success; a failure built from the collected errors; or
     * a generic internal error when the flag is false but no error was recorded.
     */
    protected void done() {
        if (this.success) {
            this.completion.success();
        } else if (this.errors.size() > 0) {
            // join the details of all per-host errors into one message
            StringBuilder sb = new StringBuilder();
            for (ErrorCode err : this.errors) {
                sb.append(err.getDetails());
                sb.append(",");
            }
            // Removes the trailing comma; for example, details "a" and "b" build "a,b," and then
            // become "a,b".
            sb.deleteCharAt(sb.lastIndexOf(","));
            // The joined text is used as the format string, with no arguments.
            this.completion.fail(Platform.operr(sb.toString(), new Object[0]));
        } else {
            this.completion.fail(Platform.inerr("check mount path failed!", new Object[0]));
        }
    }
}
