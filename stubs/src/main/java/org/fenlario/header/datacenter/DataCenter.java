// Stands in for the host's DataCenter: the object that handles the messages of one data center.
package org.fenlario.header.datacenter;

import org.fenlario.header.message.Message;

public interface DataCenter {
    void handleMessage(Message msg);
}
