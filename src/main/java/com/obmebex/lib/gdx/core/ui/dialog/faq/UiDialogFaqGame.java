/*
 * Shared FAQ dialog game held through a weak reference and recreated once collected; it reports
 * package "core" and its name from AssetInfo.TYPE, creates its asset bound to itself, and builds
 * its world from the inherited asset field.
 */
package com.obmebex.lib.gdx.core.ui.dialog.faq;

import com.obmebex.lib.gdx.core.dialog.DialogGame;

import java.lang.ref.WeakReference;

public class UiDialogFaqGame extends DialogGame<UiDialogFaqWorld, UiDialogFaqAsset> {

    public static UiDialogFaqGame getInstance () {
        // A missing or cleared reference both lead to a new instance being created and registered.
        UiDialogFaqGame game = instance == null ? null : instance.get();
        if (game == null) {
            game = new UiDialogFaqGame();

            instance = new WeakReference<>(game);
        }
        return game;
    }

    private static WeakReference<UiDialogFaqGame> instance;

    @Override
    public String getPackageName() {
        return "core";
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

    @Override
    public UiDialogFaqAsset loadAsset() {
        return new UiDialogFaqAsset(this);
    }

    @Override
    public UiDialogFaqWorld createWorld() {
        return new UiDialogFaqWorld(asset);
    }
}
