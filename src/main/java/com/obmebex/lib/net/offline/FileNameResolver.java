/*
 * Two-way mapping between asset keys and the file names used on disk.
 */
package com.obmebex.lib.net.offline;

public interface FileNameResolver {

    String resolveFileName(String key);

    String resolveKey(String filename);

}
