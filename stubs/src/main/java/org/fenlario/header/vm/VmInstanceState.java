// Stands in for the host's VmInstanceState: the states of a VM.
package org.fenlario.header.vm;

public enum VmInstanceState {
    Created, Starting, Running, Stopping, Stopped, Rebooting, Migrating, Pausing, Paused, Resuming, Destroying, Destroyed, Expunging, Unknown
}
