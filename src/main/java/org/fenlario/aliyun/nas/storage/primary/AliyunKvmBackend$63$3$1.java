package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.progress.ProgressReportService;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.progress.TaskProgressRange;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * Callback of the agent call that makes the temporary template: the stage ends and the flow
 * records that there is a temporary file to delete on rollback.
 */
class AliyunKvmBackend$63$3$1 extends ReturnValueCompletion<AliyunKvmBackend.AgentRsp> {
    final CreateTemporaryTemplateFlow flow;
    private final TaskProgressRange stage;
    private final FlowTrigger trigger;

    AliyunKvmBackend$63$3$1(CreateTemporaryTemplateFlow flow, AsyncBackup backup, AsyncBackup[] backups, TaskProgressRange stage, FlowTrigger trigger) {
        super(backup, backups);
        this.flow = flow;
        this.stage = stage;
        this.trigger = trigger;
    }

    @Override
    public void success(AliyunKvmBackend.AgentRsp rsp) {
        ProgressReportService.reportProgress(stage.getEnd().toString());
        flow.success = true;
        trigger.next();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        trigger.fail(errorCode);
    }
}
