// Stands in for the host's IdentityZone: the object that handles the identity-zone messages.
package org.fenlario.header.identityzone;

import org.fenlario.header.message.Message;

public interface IdentityZone {
    void handleMessage(Message msg);
}
