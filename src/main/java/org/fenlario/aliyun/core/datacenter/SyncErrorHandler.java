/*
 * Ends a failed chain by passing the error code to the completion given at construction, which is
 * the caller's completion from afterSyncDataCenter.
 */
package org.fenlario.aliyun.core.datacenter;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class SyncErrorHandler extends FlowErrorHandler {

    final AliyunPrivateDataCenterExtension extension;

    private final Completion completion;

    SyncErrorHandler(final AliyunPrivateDataCenterExtension extension, AsyncBackup parentBackup, AsyncBackup[] bottomBackups, Completion completion) {
        super(parentBackup, bottomBackups);
        this.extension = extension;
        this.completion = completion;
    }

    public void handle(ErrorCode errCode, Map data) {
        // The failing step's error code reaches the caller unchanged, and the data map is ignored.
        completion.fail(errCode);
    }
}
