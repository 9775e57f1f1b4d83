/*
 * Keeps the process-wide index of offline assets, keyed by download URL, for files stored under
 * one local directory. The first getInstance() call builds the index by scanning the directory
 * with load(). createAsset adds entries afterwards, and OfflineAsset.delete removes them through
 * getAssetMap(). Query methods filter the index by each asset's state code to build lists and byte
 * totals. An optional OfflineAssetListener receives the events that assets forward from their
 * downloads.
 */
package com.obmebex.gdx.net.offline;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.net.download.IdentityUrlResolver;
import com.obmebex.gdx.net.download.UrlResolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.config.DebugFlags;
import files.FileUtils;

/**
 *
 * 1.对下载文件的操作
 * 2.使用了单例模式
 * 3.实现以文件为单位的下载和删除
 */
public class OfflineManager {

    private static final String TAG = "OfflineManager";
    /**
     * Created lazily by getInstance(), since both constructors are private.
     */
    private static OfflineManager instance;
    /**
     * Gdx.files.local(DEFAULT_DIR) 文件夹
     */
    public static final String DEFAULT_DIR = "system/offline";

    /**
     * Keyed by download URL. Insertion order is kept, so lists built from values() follow the
     * order in which assets were loaded or created.
     */
    private LinkedHashMap<String, OfflineAsset> assets;

    /**
     * transient keeps the listener out of Java serialization of the manager.
     */
    private transient OfflineAssetListener listener;

    private String directory;

    private KeyResolver nameResolver;

    /**
     * 创建一个新的离线管理器-使用包含离线资源的本地缓存目录。
     * @param directory 缓存目录名
     * @param nameResolver 文件名解析器
     */
    private OfflineManager(String directory, KeyResolver nameResolver) {
        this.assets = new LinkedHashMap<String, OfflineAsset>();
        this.directory = directory;
        this.nameResolver = nameResolver;
    }

    /**
     * 创建一个新的离线管理器，使用默认的名字解析器。
     * @param directory 缓存目录名
     */
    private OfflineManager(String directory) {
        this(directory, new DefaultKeyResolver());
    }

    /**
     *
     * @return 离线下载管理器实例
     */
    public static OfflineManager getInstance() {
        if (instance == null) {
            instance = new OfflineManager(DEFAULT_DIR);
            // The index is filled from disk only when the instance is first created; files added
            // to the directory later appear only if load() is called again.
            instance.load();
        }
        return instance;
    }

    /**
     * 构建了OfflineAsset对象，并同时存储到asset散列表中
     * @param url 离线资源下载的URL地址
     * @return 新的离线资源
     */
    public OfflineAsset createAsset(String url) {
        return createAsset(url, new DefaultKeyResolver(), new IdentityUrlResolver());
    }

    /**
     * 构建一个新的离线资产
     * @param url 离线资源下载的URL地址
     * @param resolver URL解析器
     * @return 新的离线资源
     */
    public OfflineAsset createAsset(String url, UrlResolver resolver) {
        return createAsset(url, new DefaultKeyResolver(), resolver);
    }

    /**
     * 构建一个新的离线资产
     * @param url 离线资源下载的URL地址
     * @param nameResolver 文件名的解析器
     * @return 新的离线资源
     */
    public OfflineAsset createAsset(String url, KeyResolver nameResolver) {
        return createAsset(url, nameResolver, new IdentityUrlResolver());
    }

    /**
     * 构建一个新的离线资产
     * @param url 离线资源下载的URL地址
     * @param nameResolver 文件名的解析器
     * @param resolver URL解析器
     * @return 新的离线资源
     */
    public OfflineAsset createAsset(String url, KeyResolver nameResolver, UrlResolver resolver) {
        OfflineAsset asset = new OfflineAsset(this, url, nameResolver, resolver);
        // put replaces any existing entry for the same URL.
        this.assets.put(url, asset);
        return asset;
    }

    /**
     * 从本地存储中删除出现错误的资源文件和它们的临时下载文件
     */
    public void removeFailedAssets() {
        // Iterator.remove drops entries during iteration without a
        // ConcurrentModificationException. Only STATE_FAILED assets are removed, together with
        // their finished and temp files.
        for (Iterator<OfflineAsset> it = assets.values().iterator(); it.hasNext(); ) {
            OfflineAsset asset = it.next();
            if (asset.getState() != OfflineAsset.STATE_FAILED) {
                continue;
            }

            it.remove();
            FileHandle file = asset.getFile();
            if (FileUtils.exists(file)) {
                file.delete();
            }

            FileHandle tempFile = asset.getTempFile();
            if (FileUtils.exists(tempFile)) {
                tempFile.delete();
            }
        }
    }

    /**
     * 将下载的离线磁盘文件的空间返回大小。
     * @return 下载的离线磁盘空间文件
     */
    public long getCompletedSize() {
        long size = 0;
        // Sizes come from the file length at load or from the download's reported total; e.g. two
        // completed assets of 300 and 700 bytes give 1000.
        OfflineAsset[] list = assets.values().toArray(new OfflineAsset[0]);
        for (int i = 0; i < list.length; i++) {
            if (list[i].getState() == OfflineAsset.STATE_COMPLETED) {
                size += list[i].getSize();
            }
        }
        return size;
    }

    /**
     * 目标文件的目录，存储下载的文件。
     * @return 离线下载管理器的,目录的根目录
     */
    public String getDirectory() {
        return this.directory;
    }

    /**
     * 已下载完成的List<OfflineAsset>对象的列表。
     * @return 按最后修改时间排序的已完成资源列表
     */
    public List<OfflineAsset> getCompletedAssets() {
        List<OfflineAsset> asset_list = new ArrayList<OfflineAsset>();
        OfflineAsset[] list = assets.values().toArray(new OfflineAsset[0]);
        for (int i = 0; i < list.length; i++) {
            if (list[i].getState() == OfflineAsset.STATE_COMPLETED) {
                asset_list.add(list[i]);
            }
        }
        sortByLastModified(asset_list);
        return asset_list;
    }

    /**
     * 一个估计，使用的离线空间在本地磁盘存储(pending +设置完成列表)
     * @return 估计磁盘空间（字节）
     */
    public long getOfflineSize() {
        long size = 0;
        OfflineAsset[] list = assets.values().toArray(new OfflineAsset[0]);
        for (int i = 0; i < list.length; i++) {
            OfflineAsset offlineAsset = list[i];
            int state = offlineAsset.getState();
            // Idle, downloading and completed assets are counted, while paused, failed and deleted
            // ones are not. An idle asset loaded from a temp file still has size 0 until progress
            // arrives.
            if (state == OfflineAsset.STATE_DOWNLOADING
                    || state == OfflineAsset.STATE_COMPLETED
                    || state == OfflineAsset.STATE_IDLE) {
                if (DebugFlags.verbose) {
                    Gdx.app.log(TAG, "offline asset, index:" + (i + 1)
                            + ", size:" + list[i].getSize());
                }

                size += list[i].getSize();
            }
        }
        return size;
    }

    /**
     * 给下载URL返回{@code OfflineAsset}。
     * @param url 下载的URL
     * @return {@code OfflineAsset}实例或空
     */
    public OfflineAsset getAsset(String url) {
        return assets.get(url);
    }

    /**
     * @return 离线管理器Offline Asset的HashMap
     */
    public LinkedHashMap<String, OfflineAsset> getAssetMap() {
        // Returns the live map, not a copy; OfflineAsset.delete removes entries through it.
        return this.assets;
    }

    /**
     * 将HashMap<String,OfflineAsset>-assets中的OfflineAsset对象取出放到List<OfflineAsset>中
     * @return {@code OfflineAsset}实例列表
     */
    public List<OfflineAsset> getAllAssets() {
        // A new list, so callers can change it without affecting the index.
        return new ArrayList<OfflineAsset>(assets.values());
    }

    /**
     * 可以选择下载事件的监听器。
     * @return 一个下载监听器，或空
     */
    public OfflineAssetListener getListener() {
        return this.listener;
    }

    /**
     * 未开始或正在下载的离线文件列表。
     * @return 待处理的离线资产列表
     */
    public List<OfflineAsset> getPendingAssets() {
        List<OfflineAsset> list = new ArrayList<OfflineAsset>();
        OfflineAsset[] assets = this.assets.values().toArray(new OfflineAsset[0]);
        for (int i = 0; i < assets.length; i++) {
            OfflineAsset asset = assets[i];

            int state = asset.getState();
            // Pending means idle or downloading; paused and failed assets are left out.
            if (state == OfflineAsset.STATE_IDLE
                    || state == OfflineAsset.STATE_DOWNLOADING) {
                list.add(assets[i]);
            }
        }
        return list;
    }

    /**
     * 检查是否{@code OfflineAsset}已经加入hashMap
     * @param url 下载URL
     * @return {@code true}如果这个资产已经被添加，{@code false}否则
     */
    public boolean hasAsset(String url) {
        return assets.containsKey(url);
    }

    /**
     * 设置一个监听器下载事件。
     * @param listener 下载事件监听器，或null
     */
    public void setListener(OfflineAssetListener listener) {
        this.listener = listener;
    }


    /**
     * 按最后修改时间升序排序
     * @param assets 要排序的潜在资产列表
     * @param <T> 这个表明了，传进来的类,都必须要继承OfflineAsset这个类
     */
    public <T extends OfflineAsset> void sortByLastModified(List<T> assets) {
        Collections.sort(assets, new Comparator<T>() {
            @Override
            public int compare(T lhs, T rhs) {
                // Ascending order, so an asset modified at 1000 sorts before one at 2000.
                // Long.compare avoids the overflow that a subtraction cast to int could give.
                return Long.compare(lhs.getLastModified(), rhs.getLastModified());
            }
        });
    }


    /**
     * 从离线的本地存储服务加载离线资产列表
     */
    public void load() {
        FileHandle directory = Gdx.files.local(this.directory);
        // Creates the directory on first run so list() has something to read.
        if (!FileUtils.exists(directory)) {
            directory.mkdirs();
        }

        FileHandle[] list = directory.list();
        for (int i = 0; i < list.length; i++) {
            // Subdirectories are skipped. Every plain file, whether finished or ending in
            // ".download", becomes an asset with the identity URL resolver.
            if (list[i].isDirectory()) {
                continue;
            }

            OfflineAsset asset = new OfflineAsset(this, list[i], this.nameResolver, new IdentityUrlResolver());
            // A finished file and its ".download" temp file map to the same URL, so whichever is
            // listed later replaces the other in the map.
            assets.put(asset.getUrl(), asset);
        }
    }
}
