// Stands in for the host's NasMessage: a message of the NAS file-system service.
package org.fenlario.nas;

public interface NasMessage {
    String getNasType();
}
