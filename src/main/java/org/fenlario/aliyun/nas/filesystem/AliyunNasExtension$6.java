/*
 * Message-bus callback that completes a request for the Aliyun NAS file systems of one data
 * center. run applies SetThreadContextAspect before advice, then AsyncBackupAspect around advice,
 * and run_aroundBody0 does the work. On a failed reply it fails the ReturnValueCompletion with the
 * reply's error. On success it syncs the reply through syncNasFS for the data center and the
 * session's account, removes the entries listed under "del" through AliyunNasExtension.access$1,
 * and then returns the "all" list.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.fenlario.aliyun.nas.message.GetAliyunNasFileSystemReply;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.identity.SessionInventory;
import org.fenlario.header.message.MessageReply;

class AliyunNasExtension$6 extends CloudBusCallBack {
    final AliyunNasExtension extension;
    private final String dcUuid;
    private final SessionInventory session;
    /**
     * Caller's completion; every outcome of run_aroundBody0 ends at it, either directly or through
     * the $6$1 completion.
     */
    private final ReturnValueCompletion completion;

    AliyunNasExtension$6(AliyunNasExtension extension, AsyncBackup backup, AsyncBackup[] backups, String dcUuid,
            SessionInventory session, ReturnValueCompletion completion) {
        super(backup, backups);
        this.extension = extension;
        this.dcUuid = dcUuid;
        this.session = session;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    // runs through the thread-context and async-backup advice
    public void run(MessageReply reply) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = reply;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(this,
                new AliyunNasExtension$6$AjcClosure1(os));
    }

    static final void run_aroundBody0(AliyunNasExtension$6 self, MessageReply reply) {
        if (reply.isSuccess()) {
            GetAliyunNasFileSystemReply r = reply.castReply();
            // syncNasFS returns a map keyed by "del" and "all"; a missing "all" entry reaches the
            // caller as null.
            Map result = self.extension.syncNasFS(r, self.dcUuid, self.session.getAccountUuid());

            List delList = (List) result.get("del");
            List allList = (List) result.get("all");

            // Example: if del holds two file systems, reporting waits until access$1 finishes and
            // the $6$1 completion then reports allList. If del is null or empty, the list is
            // reported at once.
            if (delList != null && delList.size() > 0) {
                // remove the stale file systems before reporting the synced list
                AliyunNasExtension.access$1(self.extension, delList,
                        new AliyunNasExtension$6$1(self, self.completion, new AsyncBackup[0],
                        self.completion, allList));
            } else {
                self.completion.success(allList);
            }
        } else {
            // The reply's error code passes through unchanged, and no sync is attempted.
            self.completion.fail(reply.getError());
        }
    }
}
