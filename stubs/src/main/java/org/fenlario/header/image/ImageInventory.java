// Stands in for the host's ImageInventory: an image as API answers show it.
package org.fenlario.header.image;

import java.util.List;

public class ImageInventory {
    private String uuid;
    private String name;
    private String mediaType;
    private String url;
    private long size;
    private long actualSize;
    private String format;
    private boolean system;
    private String status;
    private List<ImageBackupStorageRefInventory> backupStorageRefs = new java.util.ArrayList<>();
    public static ImageInventory valueOf(ImageVO vo) {
        ImageInventory inv = new ImageInventory();
        inv.setUuid(vo.getUuid());
        inv.setName(vo.getName());
        inv.setMediaType(vo.getMediaType() == null ? null : vo.getMediaType().toString());
        inv.setUrl(vo.getUrl());
        inv.setSize(vo.getSize());
        inv.setActualSize(vo.getActualSize());
        inv.setFormat(vo.getFormat());
        inv.setSystem(vo.isSystem());
        inv.setStatus(vo.getStatus() == null ? null : vo.getStatus().toString());
        return inv;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getActualSize() {
        return actualSize;
    }

    public void setActualSize(long actualSize) {
        this.actualSize = actualSize;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public boolean isSystem() {
        return system;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ImageBackupStorageRefInventory> getBackupStorageRefs() {
        return backupStorageRefs;
    }

    public void setBackupStorageRefs(List<ImageBackupStorageRefInventory> backupStorageRefs) {
        this.backupStorageRefs = backupStorageRefs;
    }

    private String md5Sum;

    public String getMd5Sum() {
        return md5Sum;
    }

    public void setMd5Sum(String md5Sum) {
        this.md5Sum = md5Sum;
    }
}
