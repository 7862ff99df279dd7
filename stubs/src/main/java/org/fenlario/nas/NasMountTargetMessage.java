// Stands in for the host's NasMountTargetMessage: a message for an existing mount target.
package org.fenlario.nas;

public interface NasMountTargetMessage {
    String getNasMountTargetUuid();
}
