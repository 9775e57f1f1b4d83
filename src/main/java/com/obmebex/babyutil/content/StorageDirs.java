/*
 * Resolves directories for cache, camera photos, downloads and app files, preferring external
 * storage and falling back to the app's internal directories. getBestFilesDir picks the largest
 * usable external files root. When the system reports only one, it also probes fixed SD card mount
 * paths.
 */
package com.obmebex.babyutil.content;

import android.annotation.TargetApi;
import android.app.Application;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.io.File;

import lib.rmad.app.AppHolder;

public class StorageDirs {

    private static final String DIR_ANDROID = "Android";
    private static final String DIR_DATA = "data";
    private static final String DIR_OBB = "obb";
    private static final String DIR_FILES = "files";
    private static final String DIR_CACHE = "cache";

    /**
     * A null base makes the first segment the root, and null segments are skipped. E.g. root plus
     * Android, data, the package name and files gives root/Android/data/<package>/files.
     */
    private static File buildPath(File base, String... segments) {
        File cur = base;
        for (String segment : segments) {
            if (cur == null) {
                cur = new File(segment);
            } else if (segment != null) {
                cur = new File(cur, segment);
            }
        }
        return cur;
    }

    private static StorageDirs instance;
    public static StorageDirs getInstance() {
        if (instance == null) {
            instance = new StorageDirs();
        }
        return instance;
    }

    public File getCacheDir() {
        File dirs[] = ContextCompat.getExternalCacheDirs(AppHolder.getApplication());
        // Entries can be null for unavailable storage; scanning from the end returns the last
        // non-null one.
        for (int i=dirs.length-1; i>=0; i--) {
            File dir = dirs[i];
            if (dir != null) return dir;
        }
        return AppHolder.getApplication().getCacheDir();
    }

    public File getDcimDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    }

    public File getDownloadDir() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    public File getBestFilesDir() {
        Application ctx = AppHolder.getApplication();
        File best = null;
        long bestSize = 0;
        File[] roots = ContextCompat.getExternalFilesDirs(ctx, null);
        // Keeps the existing root with free space and the largest total. Because the test is
        // strict greater-than, a tie keeps the higher index, which is visited first. E.g. totals
        // of 32 GB at index 0 and 64 GB at index 1 pick index 1.
        for (int i=roots.length-1; i>=0; i--) {
            File dir = roots[i];
            if (dir != null && dir.exists()
                    && roots[i].getFreeSpace()!=0
                    && roots[i].getTotalSpace()>bestSize) {
                best = roots[i];
                bestSize = best.getTotalSpace();
            }
        }
        if (roots.length==1) {
            final String[] extSDCardPaths = new String[]{
                    "/storage/sdcard0",
                    "/storage/sdcard1",
                    "/mnt/extSdCard"
            };
            for (final String path : extSDCardPaths) {
                final File root = new File(path);
                // bestSize is not raised here, so each later path that beats the external best
                // replaces an earlier pick.
                if (root.exists() && root.getTotalSpace()>bestSize) {
                    final String packName = AppHolder.getApplication().getPackageName();
                    final File fallbackFilesDir = buildPath(root, DIR_ANDROID, DIR_DATA, packName, DIR_FILES);
                    if (fallbackFilesDir.exists() || fallbackFilesDir.mkdirs()) {
                        best = fallbackFilesDir;
                    }
                }
            }
        }
        return best!=null?best:AppHolder.getApplication().getFilesDir();
    }

    /**
     * The annotation only silences lint. isExternalStorageRemovable(File) needs API 21, so callers
     * must check the version first.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean isNonRemovable(File path) {
        return !Environment.isExternalStorageRemovable(path);
    }

}
