// Stands in for the host's image store backup storage type ("ImageStoreBackupStorage"): its rows are written by the host (persist), its storages answer as ImageStoreBackupStorage.
package org.fenlario.storage.backup.imagestore;

import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.storage.backup.APIAddBackupStorageMsg;
import org.fenlario.header.storage.backup.BackupStorage;
import org.fenlario.header.storage.backup.BackupStorageFactory;
import org.fenlario.header.storage.backup.BackupStorageInventory;
import org.fenlario.header.storage.backup.BackupStorageType;
import org.fenlario.header.storage.backup.BackupStorageVO;
import org.springframework.beans.factory.annotation.Autowired;

public class ImageStoreBackupStorageFactory implements BackupStorageFactory {
    public static final BackupStorageType type = new BackupStorageType("ImageStoreBackupStorage");

    @Autowired
    private DatabaseFacade dbf;

    @Override
    public BackupStorageType getBackupStorageType() {
        return type;
    }

    @Override
    public BackupStorageInventory createBackupStorage(BackupStorageVO vo, APIAddBackupStorageMsg msg) {
        return BackupStorageInventory.valueOf(dbf.persistAndRefresh(vo));
    }

    @Override
    public BackupStorage getBackupStorage(BackupStorageVO vo) {
        return new ImageStoreBackupStorage(vo);
    }

    @Override
    public BackupStorageInventory reload(String uuid) {
        return BackupStorageInventory.valueOf(dbf.findByUuid(uuid, BackupStorageVO.class));
    }
}
