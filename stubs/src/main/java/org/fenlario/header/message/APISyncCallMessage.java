// Stands in for the host's APISyncCallMessage: an API answered by a reply instead of an event.
package org.fenlario.header.message;

public abstract class APISyncCallMessage extends APIMessage {
}
