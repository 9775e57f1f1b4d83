package storage2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 键值对持久化存储模块
 */
public interface KeyValueStore {

    /**
     * 打开输出流
     *
     * @param name 文件名称
     * @return 新开的输出流
     */
    OutputStream openOutputStream(String name)
            throws IOException;

    /**
     * 打开输入流
     *
     * @param name 文件名称
     * @return 新开的输入流
     */
    InputStream openInputStream(String name)
            throws IOException;

    /**
     * 重命名文件
     *
     * @param name    旧文件名称
     * @param newName 新文件名称
     * @return 是否重命名成功
     */
    boolean rename(String name, String newName);

    /**
     * 文件是否存在
     *
     * @param name 文件名称
     * @return 文件是否存在
     */
    boolean containsKey(String name);

    /**
     * 获取二进制数据
     *
     * @param name 文件名称
     * @return 键值对的字节数组
     */
    byte[] getBytes(String name);

    /**
     * 写入二进制数据
     *
     * @param name  文件名称
     * @param value 二进制数据
     * @return Whether data was successfully stored
     */
    boolean putBytes(String name, byte[] value);

    /**
     * 读取文本数据
     *
     * @param name 文件名称
     * @return 文本数据
     */
    String getString(String name);

    /**
     * 写入文本数据
     */
    boolean put(String name, String value);

    /**
     * 删除文件
     */
    boolean remove(String name);

}
