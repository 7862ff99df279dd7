// Stands in for the host's APIQueryNasMountTargetMsg: the generic query over the NAS mount targets of every type.
package org.fenlario.nas;

import org.fenlario.header.query.APIQueryMessage;
import org.fenlario.header.query.AutoQuery;

@AutoQuery(replyClass = APIQueryNasMountTargetReply.class, inventoryClass = NasMountTargetInventory.class)
public class APIQueryNasMountTargetMsg extends APIQueryMessage {
}
