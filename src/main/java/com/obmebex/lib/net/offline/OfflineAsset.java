/*
 * State of one file in the offline directory: its key, file name, status from the STATUS_
 * constants, byte size and last-modified time. The key-based constructor serves new downloads,
 * taking the file name from the resolver and leaving status at STATUS_NONE with size and time 0.
 * The file-based constructor rebuilds an asset from disk, stripping the download suffix and asking
 * the resolver for the key.
 */
package com.obmebex.lib.net.offline;

import java.io.File;

public class OfflineAsset {

    public static final int STATUS_NONE = 0;

    public static final int STATUS_DOWNLOADING = 1;

    public static final int STATUS_READY = 2;

    public static final int STATUS_FAILED = 3;

    public static final int STATUS_CANCELLED = 4;

    private String key;

    private int status;

    private String fileName;

    private long size;

    private long lastModified;

    public OfflineAsset(String key, FileNameResolver nameResolver) {
        this.key = key;
        this.fileName = nameResolver.resolveFileName(key);
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getFileName() {
        return fileName;
    }

    public long getSize() {
        return size;
    }

    public int getStatus() {
        return status;
    }

    public String getKey() {
        return key;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public OfflineAsset(File tempFile, FileNameResolver nameResolver) {
        fileName = tempFile.getName();
        if (fileName.endsWith(OfflineManager.DOWNLOAD_SUFFIX)) {
            // The suffix is 9 characters long, so "a.zip.download" becomes "a.zip" before the key
            // lookup.
            fileName = fileName.substring(0, fileName.length() - 9);
        }
        key = nameResolver.resolveKey(fileName);
        lastModified = tempFile.lastModified();
    }
}
