// Stands in for the host's APIDeleteMessage.
package org.fenlario.header.message;

public abstract class APIDeleteMessage extends APIMessage {
    private String deleteMode = "Permissive";

    public String getDeleteMode() {
        return deleteMode;
    }

    public void setDeleteMode(String deleteMode) {
        this.deleteMode = deleteMode;
    }

    public enum DeletionMode {
        Permissive,
        Enforcing
    }

    public DeletionMode getDeletionMode() {
        return DeletionMode.valueOf(deleteMode);
    }
}
