package storage;

import android.os.StatFs;

/**
 * Facts about the storage that holds a path.
 */
public class StorageUtil {

    /**
     * @return the bytes still free for the app on the file system that holds the path, or -1 when
     * it can't be read
     */
    public static long getStorageSize(String path) {
        try {
            return new StatFs(path).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return -1;
        }
    }
}
