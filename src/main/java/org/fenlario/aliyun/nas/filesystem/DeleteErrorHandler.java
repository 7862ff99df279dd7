/*
 * Ends a force-delete chain that failed by passing the failing flow's error code unchanged to the
 * cascade's completion, so the cascade sees why a lookup or remote deletion was rejected.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class DeleteErrorHandler extends FlowErrorHandler {

    final AliyunNasMountTargetCascadeExtension extension;
    private final Completion completion;

    DeleteErrorHandler(
            AliyunNasMountTargetCascadeExtension extension,
            AsyncBackup __asyncBackup,
            AsyncBackup[] __backups,
            Completion completion) {
        super(__asyncBackup, __backups);
        this.extension = extension;
        this.completion = completion;
    }

    @Override
    public void handle(ErrorCode errCode, Map data) {
        completion.fail(errCode);
    }
}
