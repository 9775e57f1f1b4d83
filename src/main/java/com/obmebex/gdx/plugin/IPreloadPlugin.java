package com.obmebex.gdx.plugin;

import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.preload.AssetPreloader;
import com.obmebex.gdx.preload.PreloadListener;

import app.dialog.Overlay;

/**
 * 预加载插件类
 *
 */
public interface IPreloadPlugin {

    /**
     * 加载相应资源
     *
     * @param assetInfoList 资源列表
     * @param listener      加载监听器
     */
    void loadAssets(AssetEntry[] assetInfoList, PreloadListener listener);

    /**
     * 重置预加载插件
     */
    void reset();

    /**
     * 准备加载
     */
    void prepare(JadeGame game);

    /**
     * 获取资源加载状态
     *
     * @return true - 加载结束
     */
    boolean isEnabled();

    /**
     * 设置预加载器
     *
     * @param preloader 预加载器对象
     */
    void setPreloader(AssetPreloader preloader);

    /**
     * 获取预加载器
     */
    AssetPreloader getPreloader();

    /**
     * 是否需要预加载
     * <p>
     * true 需要, false 不需要
     *
     * @param game 当前游戏
     * @return
     */
    boolean needsPreload(JadeGame game);

    /**
     * 创建加载显示层
     *
     * @return
     */
    Overlay createLoadingView();

    /**
     * 进入游戏时调用
     *
     * @param game 当前游戏
     */
    public void onEnter(JadeGame game);

    /**
     * Lifecycle hooks that sit alongside onEnter and receive the current game.
     * DefaultPreloadPlugin leaves onEnter, onLeave and onExit empty, so none of them is required
     * to do anything.
     */
    public void onLeave(JadeGame game);

    public void onExit(JadeGame game);
}
