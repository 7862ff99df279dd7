// Stands in for the host's SyncTaskChain: next() lets the following task of the same signature run.
package org.fenlario.core.thread;

public interface SyncTaskChain {
    void next();
}
