package com.obmebex.gdx.net.offline;

/**
 * toUrl must reverse toFileName, since OfflineManager.load rebuilds URL keys from file names.
 */
public interface KeyResolver {

    /**
     * 将下载的URL转换为一个离线文件名
     * @param url 指定下载URL
     * @return 指定URL解析的文件名
     */
    public String toFileName(String url);

    /**
     * 将离线文件名转换到下载URL
     * @param fileName 要解析的名称
     * @return 与指定文件名对应的下载URL
     */
    public String toUrl(String fileName);
}
