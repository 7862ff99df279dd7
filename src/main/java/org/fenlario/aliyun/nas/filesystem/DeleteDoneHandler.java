/*
 * Ends a force-delete chain that finished its flows by reporting success to the cascade's
 * completion; the data map, including the last "existed" flag, is ignored.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class DeleteDoneHandler extends FlowDoneHandler {

    final AliyunNasMountTargetCascadeExtension extension;
    private final Completion completion;

    DeleteDoneHandler(
            AliyunNasMountTargetCascadeExtension extension,
            AsyncBackup __asyncBackup,
            AsyncBackup[] __backups,
            Completion completion) {
        super(__asyncBackup, __backups);
        this.extension = extension;
        this.completion = completion;
    }

    @Override
    public void handle(Map data) {
        completion.success();
    }
}
