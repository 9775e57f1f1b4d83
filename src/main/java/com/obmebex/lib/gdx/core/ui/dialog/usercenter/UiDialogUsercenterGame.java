/*
 * Controller for the user-center dialog, naming its asset, world and dialog name. It keeps its
 * instance only through a weak reference, so once nothing else holds the instance, getInstance
 * builds a fresh one.
 */
package com.obmebex.lib.gdx.core.ui.dialog.usercenter;

import com.obmebex.lib.gdx.core.dialog.DialogGame;

import java.lang.ref.WeakReference;

public class UiDialogUsercenterGame extends DialogGame<UiDialogUsercenterWorld, UiDialogUsercenterAsset> {

    /**
     * When the first dialog argument equals this value, the world adds the coupon button for a
     * logged-in user.
     */
    public static final String MODE_CDKEY = "cdkey";

    private static WeakReference<UiDialogUsercenterGame> instanceRef;

    public static UiDialogUsercenterGame getInstance() {
        // get() returns null once the instance has been collected, and the null check treats that
        // like first use.
        UiDialogUsercenterGame instance = instanceRef == null ? null : instanceRef.get();
        if (instance == null) {
            instance = new UiDialogUsercenterGame();
            instanceRef = new WeakReference<>(instance);
        }
        return instance;
    }

    @Override
    public String getPackageName() {
        return "core";
    }

    @Override
    public String getGameName() {
        return AssetInfoCdkey.TYPE;
    }

    @Override
    public UiDialogUsercenterAsset loadAsset() {
        return new UiDialogUsercenterAsset(this);
    }

    @Override
    public UiDialogUsercenterWorld createWorld() {
        return new UiDialogUsercenterWorld(asset);
    }
}
