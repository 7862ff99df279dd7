// Stands in for the host's IsoOperator: the ISOs attached to a VM (this stand-in records no ISO attachments yet, so none).
package org.fenlario.compute.vm;

import java.util.ArrayList;
import java.util.List;

public class IsoOperator {
    public static List<String> getIsoUuidByVmUuid(String vmUuid) {
        return new ArrayList<>();
    }
}
