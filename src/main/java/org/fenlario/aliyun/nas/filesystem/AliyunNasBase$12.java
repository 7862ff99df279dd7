/*
 * Flow step that looks up an access group by name from a remote service for a given account and
 * region and saves the result. Its rollback deletes the row only if this step inserted it.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.Map;

import org.fenlario.aliyun.nas.message.GetAliyunNasAccessGroupMsg;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;

class AliyunNasBase$12 implements Flow {
    String __name__ = "get aliyun nas access group";
    /**
     * Flipped by the callback only after a new row is persisted. It stays false for updates, so
     * rollback leaves an existing row alone.
     */
    boolean insert = false;
    final AliyunNasBase base;
    private final String accountUuid;
    private final String regionId;
    private final AliyunNasAccessGroupVO vo;
    private final boolean existed;

    public void run(FlowTrigger trigger, Map data) {
        GetAliyunNasAccessGroupMsg msg = new GetAliyunNasAccessGroupMsg();
        msg.setAccountUuid(accountUuid);
        msg.setRegionId(regionId);
        msg.setName(vo.getName());
        // Routes the message to the local "aliyun.plugin.sdk" service id.
        base.bus.makeLocalServiceId(msg, "aliyun.plugin.sdk");
        // The trigger is both the callback's backup and the trigger it advances; the backups array
        // is empty.
        base.bus.send(msg, new AliyunNasBase$12$1(this, trigger, new AsyncBackup[0], vo, existed, accountUuid, trigger));
    }

    public void rollback(FlowRollback trigger, Map data) {
        if (insert) {
            base.dbf.removeByPrimaryKey(vo.getUuid(), AliyunNasAccessGroupVO.class);
        }

        // Called whether or not a row was removed, so the flow's rollback continues either way.
        trigger.rollback();
    }

    AliyunNasBase$12(AliyunNasBase base, String accountUuid, String regionId, AliyunNasAccessGroupVO vo, boolean existed) {
        this.base = base;
        this.accountUuid = accountUuid;
        this.regionId = regionId;
        this.vo = vo;
        this.existed = existed;
    }
}
