// Stands in for the host's KVMAgentCommands: commands the KVM host agent takes.
package org.fenlario.kvm;

import java.util.ArrayList;
import java.util.List;

public class KVMAgentCommands {
    public static class AttachDataVolumeCmd {
        private VolumeTO volume;

        public VolumeTO getVolume() {
            return volume;
        }

        public void setVolume(VolumeTO volume) {
            this.volume = volume;
        }
    }

    public static class DetachDataVolumeCmd {
        private VolumeTO volume;

        public VolumeTO getVolume() {
            return volume;
        }

        public void setVolume(VolumeTO volume) {
            this.volume = volume;
        }
    }

    public static class StartVmCmd {
        private VolumeTO rootVolume;
        private List<VolumeTO> dataVolumes = new ArrayList<>();
        private List<CdRomTO> cdRoms = new ArrayList<>();

        public VolumeTO getRootVolume() {
            return rootVolume;
        }

        public void setRootVolume(VolumeTO rootVolume) {
            this.rootVolume = rootVolume;
        }

        public List<VolumeTO> getDataVolumes() {
            return dataVolumes;
        }

        public void setDataVolumes(List<VolumeTO> dataVolumes) {
            this.dataVolumes = dataVolumes;
        }

        public List<CdRomTO> getCdRoms() {
            return cdRoms;
        }

        public void setCdRoms(List<CdRomTO> cdRoms) {
            this.cdRoms = cdRoms;
        }
    }

    public static class CdRomTO {
        private String path;
        private boolean empty;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public boolean isEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }
    }

    public static class IsoTO {
        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    public static class AttachIsoCmd {
        public IsoTO iso;
    }
}
