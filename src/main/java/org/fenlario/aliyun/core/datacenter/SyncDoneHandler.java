/*
 * Ends a chain in which every step succeeded by reporting success to the completion given at
 * construction, which is the caller's completion from afterSyncDataCenter.
 */
package org.fenlario.aliyun.core.datacenter;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class SyncDoneHandler extends FlowDoneHandler {

    final AliyunPrivateDataCenterExtension extension;

    private final Completion completion;

    SyncDoneHandler(final AliyunPrivateDataCenterExtension extension, AsyncBackup parentBackup, AsyncBackup[] bottomBackups, Completion completion) {
        super(parentBackup, bottomBackups);
        this.extension = extension;
        this.completion = completion;
    }

    public void handle(Map data) {
        // The chain's data map is ignored, so only success is reported back.
        completion.success();
    }
}
