// Stands in for the host's SyncTaskChain: next() lets the following task of the same signature run.
package org.fenlario.core.thread;

import org.fenlario.header.core.AsyncBackup;

public interface SyncTaskChain extends AsyncBackup {
    void next();
}
