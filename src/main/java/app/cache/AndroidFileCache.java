/*
 * Stores cache entries as files in the app's private file directory, naming each file by the
 * decimal String.hashCode of its key. Every path lookup goes through hashKey, so two keys with
 * equal hash codes share one file; for example "Aa" and "BB" both hash to 2112. Byte writes go to
 * a sibling .partial file first and then replace the entry by rename. Strings are encoded with the
 * platform default charset in put and decoded the same way in getString.
 */
package app.cache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.fileio.FileUtil;

/**
 * 简单的文件存储cache工具。
 * 缓存文件保存在Context的文件目录下。
 */
public class AndroidFileCache implements FileCache {

    /** 用于定位cache文件 */
    private Context context;

    /*
     * 获取缓存真实文件
     */
    private File getCacheFile(String key) {
        return context.getFileStreamPath(hashKey(key));
    }

    private String hashKey(String key) {
        // Hash codes can be negative, so a file name may begin with a minus sign.
        return String.valueOf(key.hashCode());
    }

    public AndroidFileCache(Context context) {
        this.context = context;
    }

    /*
     * 获取缓存真实文件的路径
     */
    private String getCachePath(String key) {
        return getCacheFile(key).getAbsolutePath();
    }

    private String getPartialPath(String key) {
        return getCachePath(key) + ".partial";
    }

    /** @inheritDoc */
    @Override
    public FileOutputStream openOutput(String key) throws IOException {
        return new FileOutputStream(getCachePath(key));
    }

    /** @inheritDoc */
    @Override
    public InputStream openInput(String key) throws IOException {
        return new FileInputStream(getCachePath(key));
    }

    /** @inheritDoc */
    @Override
    public boolean rename(String oldKey, String newKey) {
        return context.getFileStreamPath(hashKey(oldKey)).renameTo(context.getFileStreamPath(hashKey(newKey)));
    }

    /**
     * 检查该key的缓存文件是否存在
     *
     * @param key 缓存的key
     * @return 如果存在，返回真；否则返回假
     */
    @Override
    public boolean containsKey(String key) {
        return context.getFileStreamPath(hashKey(key)).exists();
    }

    /**
     * 读取文件内容，转成byte[]返回
     */
    @Override
    public byte[] readBytes(String key) {
        return FileUtil.readFile(getCachePath(key));
    }

    /** @inheritDoc */
    @Override
    public boolean writeBytes(String key, byte[] bytes) {
        // 暂时写到partial下，完成后再重命名
        String partialPath = getPartialPath(key);
        boolean res = FileUtil.writeFile(partialPath, bytes);
        if (res) {
            // The entry file is replaced only after the whole array has been written, so a failed
            // write leaves the existing entry as it was.
            res = new File(partialPath).renameTo(getCacheFile(key));
        }
        return res;
    }

    /**
     * 返回本地文件的Uri
     */
    @Override
    public Uri getUri(String key) {
        // Parsing a bare absolute path gives a Uri with no scheme that holds only the path.
        return Uri.parse(getCachePath(key));
    }

    @Override
    public String getString(String key) {
        // A null from readBytes gives null here rather than an empty string.
        return readBytes(key) != null ? new String(readBytes(key)) : null;
    }

    @Override
    public boolean put(String key, String value) {
        return value != null ? writeBytes(key, value.getBytes()) : writeBytes(key, (byte[]) null);
    }

    @Override
    public boolean remove(String key) {
        if (containsKey(key)) {
            // Only the entry file is deleted; a leftover .partial sibling remains.
            return context.deleteFile(hashKey(key));
        }

        return false;
    }
}
