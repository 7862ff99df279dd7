/*
 * Bus callback that copies the type and description from the matching reply entry onto the shared
 * vo. It then updates the row if existed is set, or inserts it with the account uuid and sets
 * insert. Its state lives on the AccessGroupErrorHandler it holds, which must be filled in first.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.GetAliyunNasAccessGroupReply;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;

class SyncAccessGroupCallBack extends CloudBusCallBack {
    final AccessGroupErrorHandler owner;
    final FlowTrigger trigger;

    SyncAccessGroupCallBack(AccessGroupErrorHandler owner, AsyncBackup asyncBackup, FlowTrigger trigger) {
        super(asyncBackup);
        this.owner = owner;
        this.trigger = trigger;
    }

    @Override
    public void run(MessageReply reply) {
        if (reply.isSuccess()) {
            GetAliyunNasAccessGroupReply reply1 = reply.castReply();
            reply1.getPropertyList().forEach(p -> {
                // Matches on name, so if several entries share the name the last one's values win.
                // If none match, the vo keeps its own type and description.
                if (p.getName().equals(owner.vo.getName())) {
                    owner.vo.setType(owner.base.getType(p.getNetworkType()));
                    owner.vo.setDescription(p.getDescription());
                }
            });

            if (owner.existed) {
                owner.base.dbf.updateAndRefresh(owner.vo);
            } else {
                owner.vo.setAccountUuid(owner.accountUuid);
                owner.base.dbf.persistAndRefresh(owner.vo);
                owner.insert = true;
            }

            trigger.next();
        } else {
            trigger.fail(reply.getError());
        }
    }
}
