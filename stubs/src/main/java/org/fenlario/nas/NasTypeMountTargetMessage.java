// Stands in for the host's NasTypeMountTargetMessage: a mount-target message routed by NAS type, not by an existing row.
package org.fenlario.nas;

public interface NasTypeMountTargetMessage {
    String getNasType();
}
