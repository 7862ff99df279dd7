/*
 * Callback for the query that reloads a NAS file system's details from the cloud. It checks the
 * returned property list, copies the description, storage type, protocol and creation date onto
 * the base's entity and moves the flow on; otherwise it fails the flow. run applies the
 * thread-context advice, then routes the reply through the async-backup advice to run_aroundBody0.
 * The region id is used only to word the not-found error.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.aliyun.nas.message.AliyunNasFileSystemProperty;
import org.fenlario.aliyun.nas.message.GetAliyunNasFileSystemReply;
import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.message.MessageReply;
import org.fenlario.hybrid.core.HybridUtilsForAliyun;
import org.fenlario.nas.NasProtocolType;
import org.fenlario.utils.DebugUtils;

class AliyunNasFileSystemBase$2$1 extends CloudBusCallBack {
    final AliyunNasFileSystemBase$2 flow;
    private final FlowTrigger trigger;
    private final String regionId;

    AliyunNasFileSystemBase$2$1(AliyunNasFileSystemBase$2 flow, AsyncBackup backup, AsyncBackup[] backups,
            FlowTrigger trigger, String regionId) {
        super(backup, backups);
        this.flow = flow;
        this.trigger = trigger;
        this.regionId = regionId;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        Object[] args = new Object[]{this, reply};
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunNasFileSystemBase$2$1$AjcClosure1(args));
    }

    static final void run_aroundBody0(AliyunNasFileSystemBase$2$1 callback, MessageReply reply) {
        if (reply.isSuccess()) {
            GetAliyunNasFileSystemReply reply1 = reply.castReply();
            // An empty list means the id was not found in that region; failing here keeps get(0)
            // below from running on an empty list.
            if (reply1.getPropertyList().isEmpty()) {
                callback.trigger.fail(Platform.operr("no filesystem [%s] found in region: %s",
                        callback.flow.base.self.getFileSystemId(), callback.regionId));
            } else {
                AliyunNasFileSystemProperty property = (AliyunNasFileSystemProperty) reply1.getPropertyList().get(0);
                // Only the first property is used, and it is checked against the requested id
                // first; for example, asking for A and getting B builds the message "expect
                // filesystem: A, but found B".
                DebugUtils.Assert(property.getFileSystemId().equals(callback.flow.base.self.getFileSystemId()), String.format("expect filesystem: %s, but found %s",
                        callback.flow.base.self.getFileSystemId(), property.getFileSystemId()));

                callback.flow.base.self.setDescription(property.getDescription());
                callback.flow.base.self.setStorageType(property.getStorageType());
                // valueOf throws IllegalArgumentException unless the protocol string exactly
                // matches a NasProtocolType constant name, case included.
                callback.flow.base.self.setProtocol(NasProtocolType.valueOf(property.getProtocol()));
                // In this date pattern syntax, the quoted T and CST are literal text, not pattern
                // letters.
                callback.flow.base.self.setCreateDate(HybridUtilsForAliyun.fmtTime(property.getCreateDate(), "yyyy-MM-dd'T'HH:mm:ss'CST'"));
                // next() is reached only after all four fields are set; this step only updates the
                // entity in memory and does not persist it.
                callback.trigger.next();
            }
        } else {
            callback.trigger.fail(reply.getError());
        }
    }
}
