// Stands in for the host's MevocoKVMAgentCommands: more commands the KVM host agent takes.
package org.fenlario.compute.host;

public class MevocoKVMAgentCommands {
    public static class ResizeVolumeCmd {
        private String installPath;

        public String getInstallPath() {
            return installPath;
        }

        public void setInstallPath(String installPath) {
            this.installPath = installPath;
        }
    }
}
