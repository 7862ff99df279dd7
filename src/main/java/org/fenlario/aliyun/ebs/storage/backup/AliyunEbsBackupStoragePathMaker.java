/*
 * Builds OSS object keys and install paths for images on Aliyun EBS backup storage, and reads the
 * snapshot id, zone id, object key and bucket back out of an install path. The readers depend on
 * the exact layout written by makeBackupStorageInstallPath: an oss URL, then snapshotId= and
 * zoneId= fields, separated by semicolons.
 */
package org.fenlario.aliyun.ebs.storage.backup;

import org.fenlario.core.Platform;
import org.fenlario.header.errorcode.OperationFailureException;

public class AliyunEbsBackupStoragePathMaker {
    public static String ossPrefix = "oss://";
    private static String snapshotPrefix = "snapshotId=";
    private static String izonePrefix = "zoneId=";

    public static String makeImageKeyOnOss(String bsUuid, String imageUuid) {
        return String.format("bs-%s-image-%s", bsUuid, imageUuid);
    }

    public static String makeSnapshotKeyOnOss(String snapshotId, String imageUuid) {
        return String.format("snapshot-%s-image-%s", snapshotId, imageUuid);
    }

    public static String makeBackupStorageInstallPath(String bsUuid, String imageUuid, String ossBucket, String snapshotId, String zoneId) {
        return String.format("%s%s/%s;%s%s;%s%s", ossPrefix, ossBucket, makeImageKeyOnOss(bsUuid, imageUuid), snapshotPrefix, snapshotId, izonePrefix, zoneId);
    }

    public static String getSnapshotIdFromInstallPath(String installPath) {
        // The contains check only tests for the prefix somewhere in the path. A path with fewer
        // than two semicolons still throws ArrayIndexOutOfBoundsException at the split.
        if (!installPath.contains(snapshotPrefix)) {
            throw new OperationFailureException(Platform.operr("invalid install path: %s", installPath));
        }

        // The second field is taken and the 11 prefix characters are dropped, so snapshotId=s1
        // yields s1.
        return installPath.split(";")[1].substring(snapshotPrefix.length());
    }

    public static String getIzoneIdFromInstallPath(String installPath) {
        if (!installPath.contains(izonePrefix)) {
            throw new OperationFailureException(Platform.operr("invalid install path: %s", installPath));
        }

        // The third field is taken and the 7 characters of zoneId= are dropped, so zoneId=z1
        // yields z1.
        return installPath.split(";")[2].substring(izonePrefix.length());
    }

    public static String getImageObjectFromInstallPath(String installPath) {
        if (installPath.contains(snapshotPrefix) && installPath.contains(";") && installPath.contains("/")) {
            String oss = installPath.split(";")[0];
            return oss.substring(oss.lastIndexOf("/") + 1);
        }

        throw new OperationFailureException(Platform.operr("invalid install path: %s", installPath));
    }

    public static String getOssBucketFromInstallPath(String installPath) {
        String oss = installPath.split(";")[0];
        if (oss.split("/").length < 4) {
            throw new OperationFailureException(Platform.operr("invalid install path: %s", installPath));
        }

        return oss.split("/")[2];
    }
}
