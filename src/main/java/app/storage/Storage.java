/*
 * Sets the contract for a file store: naming, path resolution, existence and directory checks,
 * listing, copying and deletion, plus a size limit and a shared empty list.
 */
package app.storage;

public interface Storage {
    long MAX_FILE_SIZE = 100 * 1024 * 1024; // 100 MB
    String[] EMPTY_LIST = {};

    String getRootPath();

    String getBasePath();

    String getName();

    boolean exists(String path);

    String resolve(String path);

    String getFullPath(String path);

    boolean isDirectory(String path);

    String[] listChildren(String path);

    String[] listFiles(String path);

    String[] listAll();

    boolean copyFile(String src, String path);

    boolean deleteFile(String path);
}
