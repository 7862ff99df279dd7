/*
 * Finishes a force-delete cascade: once the chain's check and delete flows have passed, it reports
 * success to the cascade's completion and ignores the flow data.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class DeleteNasDoneHandler extends FlowDoneHandler {
    final AliyunNasFileSystemCascadeExtension extension;
    private final Completion completion;

    DeleteNasDoneHandler(AliyunNasFileSystemCascadeExtension extension, Completion completion) {
        super(completion);
        this.extension = extension;
        this.completion = completion;
    }

    @Override
    public void handle(Map data) {
        completion.success();
    }
}
