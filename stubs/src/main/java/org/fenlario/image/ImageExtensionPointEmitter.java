// Stands in for the host's ImageExtensionPointEmitter: tells the image's listeners that an image was made; here the canonical event /image/created.
package org.fenlario.image;

import org.fenlario.core.cloudbus.EventFacade;
import org.fenlario.header.image.ImageInventory;
import org.springframework.beans.factory.annotation.Autowired;

public class ImageExtensionPointEmitter {
    public static final String IMAGE_CREATED_PATH = "/image/created";

    @Autowired
    private EventFacade evtf;

    public void afterCreateImage(ImageInventory inv) {
        evtf.fire(IMAGE_CREATED_PATH, inv);
    }
}
