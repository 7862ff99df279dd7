/*
 * State shared by the template-creation flows: the storage base, and the snapshot id once it is
 * created.
 */
package org.fenlario.aliyun.ebs.storage.primary;

class AliyunEbsCreateTemplateFlowTask {
    final AliyunEbsPrimaryStorageBase base;
    String snapshotId;

    AliyunEbsCreateTemplateFlowTask(AliyunEbsPrimaryStorageBase base) {
        this.base = base;
    }
}
