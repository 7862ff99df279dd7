// Stands in for the host's PrimaryStorageException: a refusal of a primary-storage extension point.
package org.fenlario.header.storage.primary;

public class PrimaryStorageException extends Exception {
    public PrimaryStorageException(String message) {
        super(message);
    }
}
