/*
 * Defines a path string and a JSON-schema-annotated payload class that carries the account, file
 * system id, region and mount domain of a mount target deletion.
 */
package org.fenlario.aliyun.nas.filesystem;

import org.fenlario.header.message.NeedJsonSchema;

public class AliyunNasFileSystemCanonicalEvent {
    /**
     * The path value is fixed when the class loads; it sits beside MountTargetDeleteData, but this
     * class does not bind the two together.
     */
    public static final String MOUNT_TARGET_DELETE_PATH = "/aliyun/nas/mount/delete";

    @NeedJsonSchema
    public static class MountTargetDeleteData {
        /**
         * All four fields are plain mutable strings with no checks, so any of them may be null
         * when read.
         */
        private String accountUuid;
        private String fileSystemId;
        private String regionId;
        private String mountDomain;

        public String getAccountUuid() {
            return accountUuid;
        }

        public void setAccountUuid(String accountUuid) {
            this.accountUuid = accountUuid;
        }

        public String getFileSystemId() {
            return fileSystemId;
        }

        public void setFileSystemId(String fileSystemId) {
            this.fileSystemId = fileSystemId;
        }

        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public String getMountDomain() {
            return mountDomain;
        }

        public void setMountDomain(String mountDomain) {
            this.mountDomain = mountDomain;
        }

    }
}
