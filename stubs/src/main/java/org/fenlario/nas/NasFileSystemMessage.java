// Stands in for the host's NasFileSystemMessage: a message for an existing file system.
package org.fenlario.nas;

public interface NasFileSystemMessage {
    String getNasFileSystemUuid();
}
