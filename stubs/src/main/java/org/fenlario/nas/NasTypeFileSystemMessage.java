// Stands in for the host's NasTypeFileSystemMessage: a file-system message routed by NAS type, not by an existing row.
package org.fenlario.nas;

public interface NasTypeFileSystemMessage {
    String getNasType();
}
