// Stands in for the host's replies of the VM service: each carries the command the KVM agent is handed (start, attach/detach volume, attach ISO), after the hooks rewrote its paths.
package org.fenlario.header.vm;

import org.fenlario.header.message.MessageReply;

public class VmAgentCommandReply extends MessageReply {
    private Object command;

    public Object getCommand() {
        return command;
    }

    public void setCommand(Object command) {
        this.command = command;
    }
}
