// Stands in for the host's APIDeleteHostEvent: the end of a host deletion.
package org.fenlario.header.host;

import org.fenlario.header.message.APIEvent;

public class APIDeleteHostEvent extends APIEvent {
}
