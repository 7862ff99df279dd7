// Stands in for the host's ImageStatus: the status of an image.
package org.fenlario.header.image;

public enum ImageStatus {
    Creating,
    Downloading,
    Ready,
    Deleted
}
