/*
 * Receives the data center properties from a sync and writes the matching region's name and the
 * session's account onto the data center record. It then tags the record with a hybrid account key
 * and resumes the flow trigger. Calls go from success or fail into the AsyncBackupAspect advice
 * through Closure3 or Closure7. They continue through successAspected or failAspected into the
 * CompletionSingleCallAspect advice through Closure1 or Closure5, and end in successBody or
 * failBody. The record being edited is base state reached through flow.outer, not a copy held by
 * this completion.
 */
package org.fenlario.aliyun.core.datacenter;

import java.util.List;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.datacenter.DataCenterProperty;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.identity.SessionInventory;
import org.fenlario.hybrid.core.HybridUtilsForAliyun;
import org.fenlario.hybrid.datacenter.DataCenterSystemTags;
import org.fenlario.tag.SystemTagCreator;
import org.fenlario.utils.CollectionDSL;

class SyncDetailsCompletion extends ReturnValueCompletion<List<DataCenterProperty>> {
    private final SessionInventory session;
    private final FlowTrigger trigger;
    final SyncDetailsFlow flow;
    /**
     * SyncDetailsFlow builds this with its trigger as the AsyncBackup parent; the session supplies
     * the account uuid written to the record and used for the tag.
     */
    SyncDetailsCompletion(SyncDetailsFlow flow, AsyncBackup parent, AsyncBackup[] __tail__,
        
        SessionInventory session, FlowTrigger trigger
    ) {
        super(parent, __tail__);
        this.flow = flow;
        this.session = session;
        this.trigger = trigger;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(List<DataCenterProperty> returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[]{this, returnValue};
        // Closure3 and, after it, Closure1 read the property list from index 1 of this array.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new SyncDetailsCompletion$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[]{this, errorCode};
        // The error code must stay at index 1, where Closure7 and Closure5 read it.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new SyncDetailsCompletion$AjcClosure7(args));
    }

    static final void successBody(SyncDetailsCompletion completion, List<DataCenterProperty> returnValue) {
        // Every property whose region id equals the data center's is applied. If none match,
        // nothing is written. If several match, each one updates again and the last region name
        // stays. A property with a null region id throws NullPointerException here.
        for (DataCenterProperty property: returnValue) {
            // Example: with self in region r1 and properties (r1, A) and (r2, B), only the first
            // matches, so the region name becomes A and one tag is created.
            if(property.getRegionId().equals(completion.flow.outer.base.self.getRegionId())){
                completion.flow.outer.base.self.setRegionName(property.getRegionName());
                // The account uuid comes from the session, not from the property, so every match
                // writes the same value.
                completion.flow.outer.base.self.setAccountUuid(completion.session.getAccountUuid());
                // updateAndRefresh runs inside the loop, once per matching property, before the
                // tag is built from self's uuid.
                completion.flow.outer.base.dbf.updateAndRefresh(completion.flow.outer.base.self);

                SystemTagCreator creator = DataCenterSystemTags.HYBRID_ACCOUNT_KEY.newSystemTagCreator(completion.flow.outer.base.self.getUuid());
                // Both flags are set on the creator before create is called; the token value is
                // derived from the session's account uuid and the data center type.
                creator.inherent = true;
                creator.recreate = true;
                creator.setTagByTokens(CollectionDSL.map(CollectionDSL.e(DataCenterSystemTags.HYBRID_ACCOUNT_KEY_TOKEN,
                        HybridUtilsForAliyun.getAkeyFromAccountUuid(completion.session.getAccountUuid(), completion.flow.outer.base.self.getDcType()))));
                creator.create();
            }
        }
        // next is called whether or not any property matched. An exception thrown in the loop,
        // such as from a null list, skips it, so this method never resumes the trigger.
        completion.trigger.next();
    }

    // runs the success body inside the single-call advice
    static final void successAspected(SyncDetailsCompletion completion, List<DataCenterProperty> returnValue) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[]{completion, returnValue};
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion, new SyncDetailsCompletion$AjcClosure1(args));
    }

    static final void failBody(SyncDetailsCompletion completion, ErrorCode errorCode) {
        // On a sync error nothing is written to the record, and the error goes to the trigger
        // unchanged.
        completion.trigger.fail(errorCode);
    }

    // runs the fail body inside the single-call advice
    static final void failAspected(SyncDetailsCompletion completion, ErrorCode errorCode) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[]{completion, errorCode};
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion, new SyncDetailsCompletion$AjcClosure5(args));
    }
}
