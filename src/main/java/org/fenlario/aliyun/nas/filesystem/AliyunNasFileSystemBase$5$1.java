/*
 * Callback for a file system details query that handles the reply directly in run, without the
 * thread-context or backup advice. On success it requires a non-empty property list, checks that
 * the first entry matches the entity's file system id, copies the description, storage type,
 * protocol and creation date onto the entity and advances the trigger. Otherwise it fails the
 * trigger.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.AliyunNasFileSystemProperty;
import org.fenlario.aliyun.nas.message.GetAliyunNasFileSystemReply;
import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;
import org.fenlario.hybrid.core.HybridUtilsForAliyun;
import org.fenlario.nas.NasProtocolType;
import org.fenlario.utils.DebugUtils;

class AliyunNasFileSystemBase$5$1 extends CloudBusCallBack {
    final FlowTrigger trigger;
    final String regionId;
    final AliyunNasFileSystemBase$5 flow;

    AliyunNasFileSystemBase$5$1(AliyunNasFileSystemBase$5 flow, AsyncBackup backup, AsyncBackup[] backups, FlowTrigger trigger,
            String regionId) {
        super(backup, backups);
        this.flow = flow;
        this.trigger = trigger;
        this.regionId = regionId;
    }

    @Override
    public void run(MessageReply reply) {
        if (reply.isSuccess()) {
            GetAliyunNasFileSystemReply reply1 = reply.castReply();
            if (reply1.getPropertyList().isEmpty()) {
                // Failing on an empty list keeps get(0) below from throwing
                // IndexOutOfBoundsException.
                trigger.fail(Platform.operr("no filesystem [%s] found in region: %s", flow.base.self.getFileSystemId(), regionId));
            } else {
                AliyunNasFileSystemProperty property = (AliyunNasFileSystemProperty) reply1.getPropertyList().get(0);
                // The id check runs before any setter, so a mismatch is caught before the entity
                // is changed.
                DebugUtils.Assert(property.getFileSystemId().equals(flow.base.self.getFileSystemId()), String.format("expect filesystem: %s, but found %s",
                        flow.base.self.getFileSystemId(), property.getFileSystemId()));

                flow.base.self.setDescription(property.getDescription());
                flow.base.self.setStorageType(property.getStorageType());
                // valueOf throws IllegalArgumentException unless the protocol string exactly
                // matches a NasProtocolType constant name.
                flow.base.self.setProtocol(NasProtocolType.valueOf(property.getProtocol()));
                flow.base.self.setCreateDate(HybridUtilsForAliyun.fmtTime(property.getCreateDate(), "yyyy-MM-dd'T'HH:mm:ss'CST'"));
                trigger.next();
            }
        } else {
            // A failed reply's error goes to the flow unchanged, and the entity is left untouched
            // on this path.
            trigger.fail(reply.getError());
        }
    }
}
