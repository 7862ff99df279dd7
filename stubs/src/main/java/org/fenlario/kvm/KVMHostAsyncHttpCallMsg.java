// Stands in for the host's KVMHostAsyncHttpCallMsg: a command POSTed to a KVM host's agent.
package org.fenlario.kvm;

import org.fenlario.header.host.HostMessage;
import org.fenlario.header.message.NeedReplyMessage;

public class KVMHostAsyncHttpCallMsg extends NeedReplyMessage implements HostMessage {
    private String hostUuid;
    private String path;
    private Object command;
    private boolean noStatusCheck;

    public String getHostUuid() {
        return hostUuid;
    }

    public void setHostUuid(String hostUuid) {
        this.hostUuid = hostUuid;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Object getCommand() {
        return command;
    }

    public void setCommand(Object command) {
        this.command = command;
    }

    public boolean isNoStatusCheck() {
        return noStatusCheck;
    }

    public void setNoStatusCheck(boolean noStatusCheck) {
        this.noStatusCheck = noStatusCheck;
    }
}
