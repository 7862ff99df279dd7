// Stands in for the host's HostEO: the table that foreign keys to a host name.
package org.fenlario.header.host;

public class HostEO extends HostAO {
}
