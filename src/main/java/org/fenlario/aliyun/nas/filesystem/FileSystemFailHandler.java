/*
 * Turns a workflow failure into a failed completion: handle passes through thread-context and
 * async-backup advice, and handleBody then calls fail on the completion given at construction with
 * the same error code.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class FileSystemFailHandler extends FlowErrorHandler {
    public void handle(final ErrorCode errCode, final Map data) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] state = new Object[3];
        state[0] = this;
        state[1] = errCode;
        // The data map is kept in slot 2 so the closure can pass it on, though handleBody uses
        // only the error.
        state[2] = data;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
                new FileSystemFailHandlerClosure(state));
    }

    static final void handleBody(FileSystemFailHandler handler, ErrorCode errCode, Map data) {
        // Whatever fail does with the error, such as publishing or moving a chain on, is up to the
        // completion supplied to the constructor.
        handler.completion.fail(errCode);
    }

    final AliyunNasFileSystemBase owner;

    FileSystemFailHandler(AliyunNasFileSystemBase owner, AsyncBackup asyncBackup, AsyncBackup[] asyncBackups, Completion  completion) {
        super(asyncBackup, asyncBackups);
        this.owner = owner;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    private final Completion completion;

}
