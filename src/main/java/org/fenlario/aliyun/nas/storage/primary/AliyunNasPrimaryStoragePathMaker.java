/*
 * Builds filesystem paths and NFS-style URLs for a primary storage whose mount path holds two
 * parallel trees, "commons" and "datas". Image and volume files are placed under "datas", while
 * base directories for the same objects sit at the matching spot under "commons"; the two convert
 * methods swap one tree for the other. Volume methods use a volume's existing install path when it
 * has one and only compute a path from the volume type and uuid when it is null. URLs are rooted
 * at "<domain>:/prim-<storage uuid>" and mirror the "datas" layout without the "datas" segment.
 */
package org.fenlario.aliyun.nas.storage.primary;

import org.fenlario.core.db.Q;
import org.fenlario.header.identity.AccountResourceRefVO;
import org.fenlario.header.identity.AccountResourceRefVO_;
import org.fenlario.header.image.ImageConstant;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.storage.primary.PrimaryStorageVO;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.header.volume.VolumeAO_;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.header.volume.VolumeType;
import org.fenlario.header.volume.VolumeVO;
import org.fenlario.storage.primary.PrimaryStoragePathMaker;
import org.fenlario.utils.DebugUtils;
import org.fenlario.utils.path.PathUtil;

public class AliyunNasPrimaryStoragePathMaker extends PrimaryStoragePathMaker {

    /**
     * Directory names shared by every builder below; the convert methods and getVolumeBaseUrl also
     * match on dataPath, commonPath and snapshots, so renaming one changes how existing install
     * paths are parsed.
     */
    public static String commonPath = "commons";
    public static String dataPath = "datas";
    public static String imageCache = "imagecache";
    public static String template = "templateWorkspace";
    public static String snapshots = "snapshots";

    public static String makeMountCommondPath(PrimaryStorageVO pvo) {
        return String.format("%s/%s", pvo.getMountPath(), commonPath);
    }

    public static String makeMountDataPath(PrimaryStorageVO pvo) {
        return PathUtil.join(pvo.getMountPath(), dataPath);
    }

    public static String makeCachedImageInstallPath(PrimaryStorageVO pvo, ImageInventory iminv) {
        // Only the ISO media type gets the "iso" folder and ".iso" extension; every other media
        // type is treated as a template with a ".qcow2" file, e.g. image abc gives
        // mount/datas/imagecache/template/abc/abc.qcow2.
        if (iminv.getMediaType().equals(ImageConstant.ImageMediaType.ISO.toString())) {
            return PathUtil.join(pvo.getMountPath(), dataPath, imageCache, "iso", iminv.getUuid(), iminv.getUuid() + "." + "iso");
        } else {
            return PathUtil.join(pvo.getMountPath(), dataPath, imageCache, "template", iminv.getUuid(), iminv.getUuid() + "." + "qcow2");
        }
    }

    /**
     * Same layout as makeCachedImageDataDir but under the "commons" tree, and it stops at the
     * per-image folder with no file name.
     */
    public static String makeCachedImageBaseDir(PrimaryStorageVO pvo, ImageInventory iminv) {
        if (iminv.getMediaType().equals(ImageConstant.ImageMediaType.ISO.toString())) {
            return PathUtil.join(pvo.getMountPath(), commonPath, imageCache, "iso", iminv.getUuid());
        } else {
            return PathUtil.join(pvo.getMountPath(), commonPath, imageCache, "template", iminv.getUuid());
        }
    }

    private static String makeRootVolumeBaseDir(PrimaryStorageVO pvo, String volUuid) {
        return PathUtil.join(pvo.getMountPath(), commonPath, "rootVolumes", "vol-" + volUuid);
    }

    private static String makeDataVolumeBaseDir(PrimaryStorageVO pvo, String volUuid) {
        return PathUtil.join(pvo.getMountPath(), commonPath, "dataVolumes", "vol-" + volUuid);
    }

    public static String makeVolumeBaseDir(PrimaryStorageVO pvo, VolumeInventory vol) {
        // An existing install path wins: it is moved from "datas" to "commons" and its folder is
        // taken, e.g. mount/datas/rootVolumes/vol-x/x.qcow2 gives mount/commons/rootVolumes/vol-x.
        if (vol.getInstallPath() != null) {
            return getFolderOfInstallPath(convertInstallPathToCommonPath(vol.getInstallPath()));
        }

        // valueOf throws IllegalArgumentException when the type string is not a VolumeType
        // constant; any constant other than Root is laid out as a data volume.
        if (VolumeType.valueOf(vol.getType()) == VolumeType.Root) {
            return makeRootVolumeBaseDir(pvo, vol.getUuid());
        } else {
            return makeDataVolumeBaseDir(pvo, vol.getUuid());
        }
    }

    // walks up past any trailing "snapshots" folders
    private static String getFolderOfInstallPath(String installPath) {
        String folder = PathUtil.parentFolder(installPath);
        // The test is a plain string suffix, so any folder whose name ends in "snapshots" is
        // skipped. For example, vol-x/snapshots/s.qcow2 first gives vol-x/snapshots, then recurses
        // to vol-x.
        if (folder.endsWith(snapshots)) {
            return getFolderOfInstallPath(folder);
        } else {
            return folder;
        }
    }

    public static String makeVolumeDataDir(PrimaryStorageVO pvo, VolumeInventory vol) {
        // Unlike makeVolumeBaseDir, the install path is not converted, so the folder stays in
        // whichever tree the install path already uses.
        if (vol.getInstallPath() != null) {
            return getFolderOfInstallPath(vol.getInstallPath());
        }

        if (VolumeType.valueOf(vol.getType()) == VolumeType.Root) {
            return makeRootVolumeDataDir(pvo, vol.getUuid());
        } else {
            return makeDataVolumeDataDir(pvo, vol.getUuid());
        }
    }

    private static String makeRootVolumeDataDir(PrimaryStorageVO pvo, String volUuid) {
        return PathUtil.join(pvo.getMountPath(), dataPath, "rootVolumes", "vol-" + volUuid);
    }

    private static String makeDataVolumeDataDir(PrimaryStorageVO pvo, String volUuid) {
        return PathUtil.join(pvo.getMountPath(), dataPath, "dataVolumes", "vol-" + volUuid);
    }

    /**
     * Workspace file for turning a volume into an image:
     * mount/commons/templateWorkspace/image-<uuid>/<uuid>.qcow2.
     */
    public static String makeTemplateFromVolumeInWorkspacePath(PrimaryStorageVO pvo, String imageUuid) {
        return PathUtil.join(pvo.getMountPath(), commonPath, template, String.format("image-%s", imageUuid), String.format("%s.qcow2", imageUuid));
    }

    public static String makeCachedImageDataDir(PrimaryStorageVO pvo, ImageInventory iminv) {
        if (iminv.getMediaType().equals(ImageConstant.ImageMediaType.ISO.toString())) {
            return PathUtil.join(pvo.getMountPath(), dataPath, imageCache, "iso", iminv.getUuid());
        } else {
            return PathUtil.join(pvo.getMountPath(), dataPath, imageCache, "template", iminv.getUuid());
        }
    }

    public static String makeVolumeInstallPath(PrimaryStorageVO pvo, VolumeInventory vol) {
        // A stored install path is returned as is; otherwise the file is <uuid>.qcow2 inside
        // vol-<uuid> under datas/rootVolumes or datas/dataVolumes.
        if (vol.getInstallPath() != null) {
            return vol.getInstallPath();
        }
        
        if (VolumeType.valueOf(vol.getType()) == VolumeType.Root) {
            return makeRootVolumeInstallPath(pvo, vol);
        } else {
            return makeDataVolumeInstallPath(pvo, vol.getUuid());
        }
    }

    private static String makeRootVolumeInstallPath(PrimaryStorageVO pvo, VolumeInventory vol) {
        return PathUtil.join(pvo.getMountPath(), dataPath, "rootVolumes", "vol-" + vol.getUuid(), vol.getUuid() + "." + "qcow2");
    }

    private static String makeDataVolumeInstallPath(PrimaryStorageVO pvo, String vol) {
        return PathUtil.join(pvo.getMountPath(), dataPath, "dataVolumes", "vol-" + vol, vol + "." + "qcow2");
    }

    public static String convertInstallPathToCommonPath(String installPath) {
        // Only the leftmost "/datas/" is replaced, so it must be the tree segment. A path with no
        // such segment comes back unchanged.
        return installPath.replaceFirst(String.format("/%s/", dataPath), String.format("/%s/", commonPath));
    }

    public static String convertInstallPathToDataPath(String installPath) {
        return installPath.replaceFirst(String.format("/%s/", commonPath), String.format("/%s/", dataPath));
    }

    /**
     * e.g. domain host1 and storage uuid ps1 give "host1:/prim-ps1"; every URL below starts with
     * this.
     */
    public static String getBaseUrl(PrimaryStorageVO pvo, String domain) {
        return String.format("%s:/prim-%s", domain, pvo.getUuid());
    }

    public static String getCachedImageUrl(PrimaryStorageVO pvo, String domain, ImageInventory iminv) {
        if (iminv.getMediaType().equals(ImageConstant.ImageMediaType.ISO.toString())) {
            // Cached image URLs have no "datas" segment and no file name, e.g.
            // host1:/prim-ps1/imagecache/iso/abc.
            return String.format("%s/%s/iso/%s", getBaseUrl(pvo, domain), imageCache, iminv.getUuid());
        } else {
            return String.format("%s/%s/template/%s", getBaseUrl(pvo, domain), imageCache, iminv.getUuid());
        }
    }

    public static String getVolumeBaseUrl(PrimaryStorageVO pvo, String domain, VolumeInventory vol) {
        // The part after "datas" in the parent folder becomes the URL suffix, cut before any
        // "/snapshots". For example, mount/datas/dataVolumes/vol-x/snapshots/s.qcow2 gives
        // "/dataVolumes/vol-x/snapshots", which is trimmed to host1:/prim-ps1/dataVolumes/vol-x.
        if (vol.getInstallPath() != null && vol.getInstallPath().contains(dataPath)) {
            String folder = PathUtil.parentFolder(vol.getInstallPath()).split(dataPath)[1];
            if (folder.contains("/" + snapshots)) {
                folder = folder.substring(0, folder.indexOf("/" + snapshots));
            }
            return String.format("%s%s", getBaseUrl(pvo, domain), folder);
        }

        // Here the type is compared as a string, so an unknown type falls through to the
        // data-volume URL instead of throwing as in the valueOf branches.
        if (vol.getType().equals(VolumeType.Root.toString())) {
            return getRootVolumeBaseUrl(pvo, domain, vol.getUuid());
        } else {
            return getDataVolumeBaseUrl(pvo, domain, vol.getUuid());
        }
    }

    private static String getRootVolumeBaseUrl(PrimaryStorageVO pvo, String domain, String volUuid) {
        return String.format("%s/%s/%s", getBaseUrl(pvo, domain), "rootVolumes", "vol-" + volUuid);
    }

    private static String getDataVolumeBaseUrl(PrimaryStorageVO pvo, String domain, String volUuid) {
        return String.format("%s/%s/%s", getBaseUrl(pvo, domain), "dataVolumes", "vol-" + volUuid);
    }

    @Deprecated
    protected static String findAccountUuidOfResource(String resourceUuid) {
        // Resolves the owning account through the account-resource reference. The assert requires
        // that a reference exists for the uuid.
        AccountResourceRefVO acntRef = Q.New(AccountResourceRefVO.class)
                .eq(AccountResourceRefVO_.resourceUuid, resourceUuid)
                .find();
        DebugUtils.Assert(acntRef != null, String.format("cannot find owner uuid for resource[uuid:%s]", resourceUuid));

        if (acntRef.getResourceType().equals(VolumeVO.class.getSimpleName())) {
            String path = Q.New(VolumeVO.class).eq(ResourceVO_.uuid, resourceUuid)
                    .select(VolumeAO_.installPath)
                    .findValue();
            // For volumes, an account uuid embedded in the install path overrides the reference,
            // e.g. .../acct-a1/vol-x/x.qcow2 yields "a1" (the text between "/acct-" and the next
            // "/").
            if (path != null && path.contains("/acct-")) {
                int index = path.indexOf("/acct-") + "/acct-".length();
                return path.substring(index, path.indexOf("/", index));
            } else {
                return acntRef.getAccountUuid();
            }
        } else {
            return acntRef.getAccountUuid();
        }
    }
}
