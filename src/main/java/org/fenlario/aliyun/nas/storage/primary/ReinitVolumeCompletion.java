/*
 * Receives the reply of the reinit HTTP call. On success it puts the new volume install path into
 * the workflow data under "volumePath", where ReinitVolumeDoneHandler reads it, and then advances.
 * On failure it fails the workflow.
 */
package org.fenlario.aliyun.nas.storage.primary;

import java.util.Map;

import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class ReinitVolumeCompletion extends ReturnValueCompletion<AliyunKvmBackend.ReinitImageRsp> {
    private final Map data;
    private final FlowTrigger trigger;

    final ReinitVolumeFlow flow;

    ReinitVolumeCompletion(ReinitVolumeFlow flow, ReturnValueCompletion completion, Map data, FlowTrigger trigger) {
        super(completion);
        this.flow = flow;
        this.data = data;
        this.trigger = trigger;
    }

    @Override
    public void success(AliyunKvmBackend.ReinitImageRsp returnValue) {
        // This key must match the one read in ReinitVolumeDoneHandler, or the caller receives
        // null.
        data.put("volumePath", returnValue.newVolumeInstallPath);
        trigger.next();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        trigger.fail(errorCode);
    }
}
