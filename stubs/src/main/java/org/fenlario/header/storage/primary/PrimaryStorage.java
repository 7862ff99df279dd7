// Stands in for the host's PrimaryStorage: one primary storage, as its factory builds it for each message.
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.Message;

public interface PrimaryStorage {
    void handleMessage(Message msg);
}
