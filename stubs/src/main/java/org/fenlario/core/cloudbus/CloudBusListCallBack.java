// Stands in for the host's CloudBusListCallBack: receives the replies of a list of sent messages, in message order.
package org.fenlario.core.cloudbus;

import java.util.List;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.AsyncBackupHolder;
import org.fenlario.header.message.MessageReply;

public abstract class CloudBusListCallBack extends AsyncBackupHolder {
    public CloudBusListCallBack() {
    }

    public CloudBusListCallBack(AsyncBackup one, AsyncBackup... others) {
        super(one, others);
    }

    public abstract void run(List<MessageReply> replies);
}
