// Stands in for the host's APIQueryNasFileSystemMsg: the generic query over the NAS file systems of every type.
package org.fenlario.nas;

import org.fenlario.header.query.APIQueryMessage;
import org.fenlario.header.query.AutoQuery;

@AutoQuery(replyClass = APIQueryNasFileSystemReply.class, inventoryClass = NasFileSystemInventory.class)
public class APIQueryNasFileSystemMsg extends APIQueryMessage {
}
