// Stands in for the host's NasFileSystem: the handler the NAS service hands a message to.
package org.fenlario.nas;

import org.fenlario.header.message.Message;

public interface NasFileSystem {
    void handleMessage(Message msg);
}
