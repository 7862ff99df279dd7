// Stands in for the host's NasMountTargetMessage: a message addressed to one NAS mount target.
package org.fenlario.nas;

public interface NasMountTargetMessage {
    String getNasMountTargetUuid();
}
