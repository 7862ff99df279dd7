// Stands in for the host's KVMAgentCommands: commands the KVM host agent takes.
package org.fenlario.kvm;

public class KVMAgentCommands {
    public static class AttachDataVolumeCmd {
    }

    public static class DetachDataVolumeCmd {
    }
}
