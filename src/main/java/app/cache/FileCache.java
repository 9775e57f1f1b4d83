/*
 * Declares a key-addressed file cache with streaming access, byte and string reads and writes,
 * existence checks, rename, removal and a Uri for each key. The streaming calls throw IOException,
 * while the others report failure through their return value.
 */
package app.cache;

import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 提供本地文件缓存的基类
 */
public interface FileCache {

    /**
     * 根据指定key打开输出流
     */
    FileOutputStream openOutput(String key) throws IOException;

    /**
     * 根据指定key打开输入流
     */
    InputStream openInput(String key) throws IOException;

    /** 重命名文件 */
    boolean rename(String oldKey, String newKey);

    /** 检查给定key的缓存是否存在 */
    boolean containsKey(String key);

    /** 读取指定key的缓存 */
    byte[] readBytes(String key);

    /** 写入缓存 */
    boolean writeBytes(String key, byte[] bytes);

    /** 获取文件在文件系统对应的URI */
    Uri getUri(String key);

    /** 获取String */
    String getString(String key);

    boolean put(String key, String value);

    boolean remove(String key);
}
