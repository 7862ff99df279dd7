// Stands in for the host's BackupStorageZoneRefVO: a backup storage attached to a zone.
package org.fenlario.header.storage.backup;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table
public class BackupStorageZoneRefVO {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column
    private long id;
    @Column
    private String backupStorageUuid;
    @Column
    private String zoneUuid;

    public String getBackupStorageUuid() {
        return backupStorageUuid;
    }

    public String getZoneUuid() {
        return zoneUuid;
    }
}
