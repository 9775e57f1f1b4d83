/*
 * Dialog game that shows recommended apps. It builds a UiDialogMarketAsset, then builds a
 * UiDialogMarketWorld from that asset. It keeps one shared instance behind a weak reference, and
 * an optional result listener that the world calls back.
 */
package com.obmebex.lib.gdx.core.ui.dialog.market;

import com.obmebex.lib.gdx.core.dialog.DialogGame;

import java.lang.ref.WeakReference;

/**
 * 对话框：推荐应用
 */
public class UiDialogMarketGame extends DialogGame<UiDialogMarketWorld, UiDialogMarketAsset> {

    /**
     * Held weakly so the shared dialog can be collected when nothing else holds it; getInstance
     * then builds a fresh one.
     */
    private static WeakReference<UiDialogMarketGame> instanceRef;

    public interface GameResultListener {

        void onSuccess();

        void onCancel();
    }

    /**
     * May stay null until setListener is called, so callers check it before use, as the cancel
     * button does.
     */
    private GameResultListener listener;

    // 当前窗口
    public static UiDialogMarketGame getInstance() {
        // Returns the live instance while the weak reference still resolves; otherwise creates a
        // new one and points the reference at it.
        UiDialogMarketGame instance = null;
        if (instanceRef != null) {
            instance = instanceRef.get();
        }

        if (instance == null) {
            instance = new UiDialogMarketGame();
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
        return AssetInfo.TYPE;
    }

    @Override
    public UiDialogMarketAsset loadAsset() {
        return new UiDialogMarketAsset(this);
    }

    @Override
    public UiDialogMarketWorld createWorld() {
        // Reads the asset field kept by DialogGame, which is of the type loadAsset returns.
        return new UiDialogMarketWorld(this.asset);
    }


    public GameResultListener getCallback() {
        return listener;
    }

    public void setListener(GameResultListener listener) {
        this.listener = listener;
    }
}
