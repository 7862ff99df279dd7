package org.fenlario.aliyun.ebs.storage.primary;

import org.fenlario.core.Platform;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.utils.DebugUtils;

public class AliyunEbsPrimaryStoragePathMaker {
    public static String snapshots = "snapshots";
    /**
     * Prefix that makeVolumeInstallPath puts before the primary storage uuid.
     */
    public static String ebsprefix = "ebs://";

    public static String makeVolumeInstallPath(PrimaryStorageVO pvo, String volumeUuid, String volumeId, String zoneId) {
        return String.format("%s%s/vol-%s;volumeId=%s;zoneId=%s", ebsprefix, pvo.getUuid(), volumeUuid, volumeId, zoneId);
    }

    /**
     * Adds the volume id only once. A URL that already has a volumeId is returned unchanged if it
     * contains this id, and otherwise fails.
     */
    public static String appendVolumeIdToImageCacheUrl(String url, String volumeId) {
        if (url.contains(";volumeId=")) {
            if (url.contains(volumeId)) {
                return url;
            } else {
                throw new OperationFailureException(Platform.operr("append volumeId: %s, but another volumeId existed in url: %s", volumeId, url));
            }
        }

        return String.format("%s;volumeId=%s", url, volumeId);
    }

    /**
     * Requires the volume to exist already, and allows each host only once. For example,
     * "c;volumeId=d1" with "/dev/vdb" and h1 becomes
     * "c;volumeId=d1;devicePath=/dev/vdb,hostUuid=h1".
     */
    public static String appendDevicePathToImageCacheUrl(String url, String devicePath, String hostUuid) {
        if (!url.contains(";volumeId=")) {
            throw new OperationFailureException(Platform.operr("invalid install url: %s", url));
        }
        if (url.contains(hostUuid)) {
            throw new OperationFailureException(Platform.operr("hostUuid [%s] already existed in url: %s", hostUuid, url));
        }
        return String.format("%s;devicePath=%s,hostUuid=%s", url, devicePath, hostUuid);
    }

    public static String dropDevicePathFromImageCacheUrl(String url, String hostUuid) {
        // Throws if the host has no device entry, so dropping an unknown host fails instead of
        // leaving the URL as it is.
        String devicePath = getDevicePathFromImageCacheUrl(url, hostUuid);

        String dropStr = String.format(";devicePath=%s,hostUuid=%s", devicePath, hostUuid);
        if (!url.contains(dropStr)) {
            return url;
        }

        return url.replace(dropStr, "");
    }

    public static boolean ebsVolumeFromImageCacheUrlCreated(String url) {
        return url.contains(";volumeId=");
    }

    public static boolean ebsVolumeFromImageCacheUrlAttached(String url, String hostUuid) {
        return url.contains(String.format(",hostUuid=%s", hostUuid));
    }

    public static String getVolumeIdFromImageCacheUrl(String url) {
        if (!url.contains(";volumeId=")) {
            throw new OperationFailureException(Platform.operr("invalid install url: %s", url));
        }

        if (url.contains(";devicePath=")) {
            // The volume id ends where the first device entry starts. In
            // "c;volumeId=d1;devicePath=/dev/vdb,hostUuid=h1" this gives "d1".
            return url.substring(url.indexOf(";volumeId=") + ";volumeId=".length(), url.indexOf(";devicePath="));
        }

        return url.substring(url.indexOf(";volumeId=") + ";volumeId=".length());
    }

    /**
     * Strips the volume and every device entry, so "c;volumeId=d1;devicePath=..." returns the base
     * "c".
     */
    public static String recoverImageCacheUrl(String url) {
        if (!url.contains(";volumeId=")) {
            return url;
        }

        return url.substring(0, url.indexOf(";volumeId="));
    }

    public static String getDevicePathFromImageCacheUrl(String url, String hostUuid) {
        DebugUtils.Assert(url != null, "url cannot be null here.");
        if (!url.contains("devicePath=")) {
            throw new OperationFailureException(Platform.operr("invalid install url: %s", url));
        }

        String tmp = String.format(",hostUuid=%s", hostUuid);
        if (!url.contains(tmp)) {
            throw new OperationFailureException(Platform.operr("cannot find devicePath on host: %s", hostUuid));
        }
        // Each ';' segment is checked for the host. In "devicePath=/dev/vdb,hostUuid=h1" the text
        // between the marker and ",hostUuid=" is "/dev/vdb".
        for (String device : url.split(";")) {
            if (device.contains(tmp)) {
                return device.substring("devicePath=".length(), device.indexOf(",hostUuid="));
            }
        }

        throw new RuntimeException("cannot find devicePath, it is impossible!");
    }

    public static String getVolumeIdFromInstallPath(String installPath) {
        if (!installPath.contains("volumeId=")) {
            throw new OperationFailureException(Platform.operr("invalid install path: %s", installPath));
        }

        // Relies on volumeId being the second ';' segment, as makeVolumeInstallPath writes it.
        String tmp = installPath.split(";")[1];
        if (!tmp.contains("volumeId=")) {
            throw new OperationFailureException(Platform.operr("invalid install path: %s", installPath));
        }

        return tmp.substring("volumeId=".length());
    }

    public static String getZoneIdFromInstallPath(String installPath) {
        if (!installPath.contains("zoneId=")) {
            throw new OperationFailureException(Platform.operr("invalid install path: %s", installPath));
        }

        // Relies on zoneId being the third ';' segment.
        String tmp = installPath.split(";")[2];
        if (!tmp.contains("zoneId=")) {
            throw new OperationFailureException(Platform.operr("invalid install path: %s", installPath));
        }

        return tmp.substring("zoneId=".length());
    }

    public static String getSnapshotIdFromSnapshotInstallPath(String installPath) {
        if (!installPath.contains("@")) {
            throw new OperationFailureException(Platform.operr("invalid snapshot install path: %s", installPath));
        }

        // A snapshot path is a volume install path followed by "@" and the snapshot id. The id is
        // taken after the last '@'.
        return installPath.substring(installPath.lastIndexOf("@") + 1);
    }

    public static String getVolumeInstallPathFromSnapshotInstallPath(String installPath) {
        if (!installPath.contains("@")) {
            throw new OperationFailureException(Platform.operr("invalid snapshot install path: %s", installPath));
        }

        // The volume path is everything before the first '@'.
        return installPath.substring(0, installPath.indexOf("@"));
    }

}
