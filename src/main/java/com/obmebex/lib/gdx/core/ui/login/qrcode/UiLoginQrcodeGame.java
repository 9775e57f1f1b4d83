/*
 * Supplies the QR-code login screen's game through a lazily created singleton that is held only
 * weakly, so the garbage collector may reclaim it once nobody holds it.
 */
package com.obmebex.lib.gdx.core.ui.login.qrcode;

import com.obmebex.gdx.jade.JadeGame;

import java.lang.ref.WeakReference;

public class UiLoginQrcodeGame extends JadeGame<UiLoginQrcodeWorld, UiLoginQrcodeAsset> {
    /**
     * When accessing cachedInstance directly, make sure to check against null. The game may have been GC'ed.
     */
    private static WeakReference<UiLoginQrcodeGame> cachedInstance = null;

    public static UiLoginQrcodeGame getInstance() {
        // The referent is read once into a local, so a collection between the null check and the
        // return cannot hand back null.
        UiLoginQrcodeGame instance = cachedInstance == null ? null : cachedInstance.get();
        if (instance == null) {
            instance = new UiLoginQrcodeGame();
            cachedInstance = new WeakReference<UiLoginQrcodeGame>(instance);
        }
        return instance;
    }
    @Override
    public String getPackageName() {
        return "core";
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
