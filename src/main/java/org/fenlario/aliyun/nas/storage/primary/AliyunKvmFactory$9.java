/*
 * Final handler of a per-host loop. Once iteration ends, it fails the FutureCompletion with the
 * first recorded error if any step failed. Otherwise it has an AliyunKvmBackend for the storage vo
 * unmount the common mount path on the host in inventory, and passes the same completion along.
 * The done call reaches done_aroundBody0 through AsyncBackupAspect's around advice.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.FutureCompletion;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.header.host.HostInventory;
import org.fenlario.header.storage.primary.PrimaryStorageVO;

class AliyunKvmFactory$9 extends WhileDoneCompletion {
    final AliyunKvmFactory factory;
private final ErrorCodeList errList;
private final FutureCompletion completion;
private final PrimaryStorageVO vo;
private final HostInventory inventory;

    AliyunKvmFactory$9(AliyunKvmFactory outer, AsyncBackup backup, AsyncBackup[] backups, ErrorCodeList errList, FutureCompletion completion, PrimaryStorageVO vo, HostInventory inventory) {
this.factory = outer;
this.errList = errList;
this.completion = completion;
this.vo = vo;
this.inventory = inventory;
        super(backup, backups);
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
}

    public void done(ErrorCodeList errorCodeList) {
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$7$dc7c6882(this, new AliyunKvmFactory$9$AjcClosure1(new Object[]{this, errorCodeList}));
}

    static final void done_aroundBody0(AliyunKvmFactory$9 ajc$this, ErrorCodeList errs) {
        // The decision reads the shared errList. For example, with causes [A, B] the completion
        // fails with A alone and no unmount is attempted.
        if (ajc$this.errList.getCauses().size() > 0) {
            ajc$this.completion.fail((ErrorCode) ajc$this.errList.getCauses().get(0));
        } else {
            AliyunKvmFactory.logger.debug("unmount common mount path before delete host");
            // The host uuid, the false flag and the completion go to unmountCommonPath, and its
            // outcome settles the FutureCompletion.
            new AliyunKvmBackend(ajc$this.vo).unmountCommonPath(ajc$this.inventory.getUuid(), false, ajc$this.completion);
        }
}
}
