/*
 * Supplies the FAQ dialog game through getInstance. Only a weak reference is kept, so a new game
 * is built once the old one has been collected. The game uses AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.ui.dialog.faq;

import com.obmebex.ai.obteno.game.base.BaseDialogGame;

import java.lang.ref.WeakReference;

public class UiDialogFaqGame extends BaseDialogGame<UiDialogFaqWorld, UiDialogFaqAsset> {

    private static WeakReference<UiDialogFaqGame> instanceRef;

    public static UiDialogFaqGame getInstance() {
        UiDialogFaqGame instance = instanceRef == null ? null : instanceRef.get();
        if (instance == null) {
            instance = new UiDialogFaqGame();
            instanceRef = new WeakReference<>(instance);
        }
        return instance;
    }

    @Override
    public String getPackageName() {
        return "aiphonics";
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
