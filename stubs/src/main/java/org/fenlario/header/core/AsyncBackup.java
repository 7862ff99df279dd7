// Stands in for the host's AsyncBackup marker: messages, completions and chains carry it.
package org.fenlario.header.core;

public interface AsyncBackup {
}
