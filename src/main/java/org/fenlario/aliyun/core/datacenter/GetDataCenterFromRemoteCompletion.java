/*
 * Answers an APIGetDataCenterFromRemoteMsg with the outcome of a remote data center lookup. On
 * success the returned list of DataCenterProperty becomes the reply's inventories; on failure the
 * reply carries the error. In both cases the same reply object is sent to the same message. Calls
 * use the same layering as the other completions: SetThreadContextAspect before-advice,
 * AsyncBackupAspect around-advice through closure 3 or 7, then CompletionSingleCallAspect
 * around-advice through closure 1 or 5 into the body. No chain or trigger is advanced after the
 * reply is sent.
 */
package org.fenlario.aliyun.core.datacenter;

import java.util.List;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.datacenter.APIGetDataCenterFromRemoteMsg;
import org.fenlario.header.datacenter.APIGetDataCenterFromRemoteReply;
import org.fenlario.header.datacenter.DataCenterProperty;
import org.fenlario.header.errorcode.ErrorCode;

class GetDataCenterFromRemoteCompletion extends ReturnValueCompletion<List<DataCenterProperty>> {
    private final APIGetDataCenterFromRemoteReply reply;
    private final APIGetDataCenterFromRemoteMsg msg;
    final AliyunPrivateDataCenterBase base;

    GetDataCenterFromRemoteCompletion(AliyunPrivateDataCenterBase base, AsyncBackup parent, AsyncBackup[] others, APIGetDataCenterFromRemoteReply reply, APIGetDataCenterFromRemoteMsg msg) {
        super(parent, others);
        this.base = base;
        this.reply = reply;
        this.msg = msg;
        // This runs after the fields are set, so HasThreadContextAspect's after-advice sees the
        // reply, message and base already in place.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    /**
     * The list is taken untyped. It reaches this method through slot 1 of the arrays captured by
     * closures 3 and 1, so it is the same reference given to success(). A null list goes straight
     * into setInventories.
     */
    static final void successBody(GetDataCenterFromRemoteCompletion self, List dtos) {
        self.reply.setInventories(dtos);
        self.base.bus.reply(self.msg, self.reply);
    }

    // guards the body so that the completion is only called once
    static final void successAspect(GetDataCenterFromRemoteCompletion self, List dtos) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = self;
        os[1] = dtos;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(self,
                new GetDataCenterFromRemoteCompletionAjcClosure1(os));
    }

    @Override
    public void success(List<DataCenterProperty> returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = returnValue;
        // returnValue goes into slot 1, the slot closure 3 reads, which is how the list reaches
        // successAspect and then successBody.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
                new GetDataCenterFromRemoteCompletionAjcClosure3(os));
    }

    /**
     * The error is set on the reply, and the reply goes back to the same message as on success, so
     * the caller gets one reply either way.
     */
    static final void failBody(GetDataCenterFromRemoteCompletion self, ErrorCode err) {
        self.reply.setError(err);
        self.base.bus.reply(self.msg, self.reply);
    }

    // guards the body so that the completion is only called once
    static final void failAspect(GetDataCenterFromRemoteCompletion self, ErrorCode err) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = self;
        os[1] = err;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(self,
                new GetDataCenterFromRemoteCompletionAjcClosure5(os));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
                new GetDataCenterFromRemoteCompletionAjcClosure7(os));
    }
}
