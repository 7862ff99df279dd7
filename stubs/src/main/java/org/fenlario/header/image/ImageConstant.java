// Stands in for the host's ImageConstant: image constants.
package org.fenlario.header.image;

public class ImageConstant {
    public enum ImageMediaType {
        RootVolumeTemplate,
        DataVolumeTemplate,
        ISO
    }
}
