/*
 * Ends a force-delete cascade on failure: the error that a lookup or remote delete flow reports is
 * passed on unchanged to fail the cascade's completion.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class DeleteNasErrorHandler extends FlowErrorHandler {
    final AliyunNasFileSystemCascadeExtension extension;
    private final Completion completion;

    DeleteNasErrorHandler(AliyunNasFileSystemCascadeExtension extension, Completion completion) {
        super(completion);
        this.extension = extension;
        this.completion = completion;
    }

    @Override
    public void handle(ErrorCode errCode, Map data) {
        completion.fail(errCode);
    }
}
