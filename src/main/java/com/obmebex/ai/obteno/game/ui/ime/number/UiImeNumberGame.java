/*
 * Keeps one lazily created keypad dialog and one listener for its events. The world reads the
 * listener again on every click, so setting or replacing it takes effect on the next press.
 * Setting it to null silences input, confirm and delete.
 */
package com.obmebex.ai.obteno.game.ui.ime.number;

import com.obmebex.lib.gdx.core.dialog.DialogGame;

public class UiImeNumberGame extends DialogGame<UiImeNumberWorld, UiImeNumberAsset> {

    private static UiImeNumberGame instance;
    private UiImeNumberGame.Listener listener;

    public static UiImeNumberGame getInstance() {
        if (instance == null) {
            instance = new UiImeNumberGame();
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

    public UiImeNumberGame.Listener getListener3() {
        return listener;
    }

    public void setListener(UiImeNumberGame.Listener listener) {
        this.listener = listener;
    }

    /**
     * onInput receives the digit as a string, for example "7".
     */
    public interface Listener {
        void onInput(String digit);
        void onConfirm();
        void onDelete();
    }
}
