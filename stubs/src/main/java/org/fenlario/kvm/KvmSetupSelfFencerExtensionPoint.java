// Stands in for the host's KvmSetupSelfFencerExtensionPoint: sets up and cancels the self fencer of a storage on a KVM host.
package org.fenlario.kvm;

import org.fenlario.header.core.Completion;
import org.fenlario.header.storage.primary.PrimaryStorageInventory;

public interface KvmSetupSelfFencerExtensionPoint {
    String kvmSetupSelfFencerStorageType();

    void kvmSetupSelfFencer(KvmSetupSelfFencerParam param, Completion completion);

    void kvmCancelSelfFencer(KvmCancelSelfFencerParam param, Completion completion);

    class KvmSetupSelfFencerParam {
        private PrimaryStorageInventory primaryStorage;
        private String hostUuid;

        public PrimaryStorageInventory getPrimaryStorage() {
            return primaryStorage;
        }

        public void setPrimaryStorage(PrimaryStorageInventory primaryStorage) {
            this.primaryStorage = primaryStorage;
        }

        public String getHostUuid() {
            return hostUuid;
        }

        public void setHostUuid(String hostUuid) {
            this.hostUuid = hostUuid;
        }
    }

    class KvmCancelSelfFencerParam extends KvmSetupSelfFencerParam {
    }
}
