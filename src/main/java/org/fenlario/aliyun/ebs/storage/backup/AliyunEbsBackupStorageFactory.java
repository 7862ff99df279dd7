/*
 * Creates, loads and reloads backup storages of type AliyunEBS by pairing the common
 * BackupStorageVO with an AliyunEbsBackupStorageVO that holds the OSS bucket uuid.
 * createBackupStorage persists the new record, and getBackupStorage and reload read it back by
 * uuid through the DatabaseFacade.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.springframework.beans.factory.annotation.Autowired;
import org.fenlario.aliyun.ebs.message.APIAddAliyunEbsBackupStorageMsg;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.aliyun.ebs.AliyunEbsBackupStorageInventory;
import org.fenlario.header.aliyun.ebs.AliyunEbsBackupStorageVO;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.backup.APIAddBackupStorageMsg;
import org.fenlario.header.storage.backup.AddBackupStorageExtensionPoint;
import org.fenlario.header.storage.backup.AddBackupStorageStruct;
import org.fenlario.header.storage.backup.BackupStorage;
import org.fenlario.header.storage.backup.BackupStorageFactory;
import org.fenlario.header.storage.backup.BackupStorageInventory;
import org.fenlario.header.storage.backup.BackupStorageType;
import org.fenlario.header.storage.backup.BackupStorageVO;

public class AliyunEbsBackupStorageFactory implements BackupStorageFactory, AddBackupStorageExtensionPoint {

    @Autowired
    private DatabaseFacade dbf;

    /**
     * Type key shared by every record this factory creates; createBackupStorage writes its string
     * form into the record's type.
     */
    public static final BackupStorageType type = new BackupStorageType("AliyunEBS");

    @Override
    public BackupStorageType getBackupStorageType() {
        return type;
    }

    @Override
    public BackupStorageInventory createBackupStorage(BackupStorageVO vo, APIAddBackupStorageMsg msg) {
        // Assumes the add request is an APIAddAliyunEbsBackupStorageMsg; any other message class
        // throws a ClassCastException here.
        APIAddAliyunEbsBackupStorageMsg cmsg = (APIAddAliyunEbsBackupStorageMsg) msg;
        // The type is stamped on vo before evo is built from it.
        vo.setType(type.toString());
        AliyunEbsBackupStorageVO evo = new AliyunEbsBackupStorageVO(vo);
        evo.setOssBucketUuid(cmsg.getOssBucketUuid());
        // Persists the record and refreshes it from the database before the inventory is built
        // from it.
        dbf.persistAndRefresh(evo);
        return BackupStorageInventory.valueOf(evo);
    }

    @Override
    public BackupStorage getBackupStorage(BackupStorageVO vo) {
        // Loads the EBS-specific record by the common record's uuid and wraps it in an
        // AliyunEbsBackupStorageBase.
        AliyunEbsBackupStorageVO evo = dbf.findByUuid(vo.getUuid(), AliyunEbsBackupStorageVO.class);
        return new AliyunEbsBackupStorageBase(evo);
    }

    @Override
    public BackupStorageInventory reload(String uuid) {
        // Builds the EBS-specific inventory, while createBackupStorage returns the plain
        // BackupStorageInventory.
        return AliyunEbsBackupStorageInventory.valueOf(dbf.findByUuid(uuid, AliyunEbsBackupStorageVO.class));
    }

    /**
     * All four add hooks are empty, so this factory does nothing before, during, after or on
     * failure of an add.
     */
    @Override
    public void preAddBackupStorage(AddBackupStorageStruct backupStorage) {

    }

    @Override
    public void beforeAddBackupStorage(AddBackupStorageStruct backupStorage) {

    }

    @Override
    public void afterAddBackupStorage(AddBackupStorageStruct backupStorage) {

    }

    @Override
    public void failedToAddBackupStorage(AddBackupStorageStruct backupStorage, ErrorCode err) {

    }
}
