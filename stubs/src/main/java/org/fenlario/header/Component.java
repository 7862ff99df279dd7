// Stands in for the host's Component: a bean the management node starts and stops.
package org.fenlario.header;

public interface Component {
    boolean start();

    boolean stop();
}
