/*
 * Holds the more-apps screen's game as a weakly cached singleton. It also carries an optional exit
 * callback, which the world reads directly and runs before going back, either from the back button
 * or from resumeGame().
 */
package com.obmebex.lib.gdx.core.ui.moreapps;

import com.obmebex.gdx.jade.JadeGame;

import java.lang.ref.WeakReference;

public class UiMoreappsGame extends JadeGame<UiMoreappsWorld, UiMoreappsAsset> {

    /**
     * 对缓存实例的弱引用，实例可能已被 GC 回收。
     * <p>
     * 请调用 getInstance() 方法来访问该实例，以确保实例始终有效。
     */
    private static WeakReference<UiMoreappsGame> cachedInstance = null;

    public static UiMoreappsGame getInstance() {
        // Because the cache is weak, a callback set through setExitCallback is lost together with
        // a collected instance. The instance that getInstance() then creates has no callback.
        UiMoreappsGame instance = cachedInstance == null ? null : cachedInstance.get();
        if (instance == null) {
            instance = new UiMoreappsGame();
            cachedInstance = new WeakReference<UiMoreappsGame>(instance);
        }
        return instance;
    }

    /**
     * 退出时调用的callback
     */
    Runnable exitCallback;

    @Override
    public String getPackageName() {
        return "core";
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }


    /**
     * Set callback that will be called when game exits.
     */
    public void setExitCallback(Runnable exitCallback) {
        this.exitCallback = exitCallback;
    }
}
