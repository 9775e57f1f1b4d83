/*
 * Keeps the complaint dialog game behind a weak reference: getInstance returns the existing
 * instance while it is still reachable, and otherwise builds a new one. The game supplies the
 * complaint asset and a world built on that asset.
 */
package com.obmebex.lib.gdx.core.ui.dialog.complaint;

import com.obmebex.lib.gdx.core.dialog.DialogGame;

import java.lang.ref.WeakReference;

/**
 * 投诉单
 */
public class UiDialogComplaintGame extends DialogGame<UiDialogComplaintWorld, UiDialogComplaintAsset> {

    private static WeakReference<UiDialogComplaintGame> instance;

    public static UiDialogComplaintGame getInstance() {
        UiDialogComplaintGame game;
        if (instance == null) {
            game = null;
        } else {
            game = instance.get();
        }

        // Covers both cases: no reference has been stored yet, or the old instance has been
        // collected.
        if (game == null) {
            game = new UiDialogComplaintGame();
            instance = new WeakReference<>(game);
        }

        return game;
    }

    @Override
    public String getPackageName() {
        return "core";
    }

    @Override
    public String getGameName() {
        return AssetInfoApp.TYPE;
    }

    @Override
    public UiDialogComplaintAsset loadAsset() {
        return new UiDialogComplaintAsset(this);
    }

    @Override
    public UiDialogComplaintWorld createWorld() {
        return new UiDialogComplaintWorld(asset);
    }

}
