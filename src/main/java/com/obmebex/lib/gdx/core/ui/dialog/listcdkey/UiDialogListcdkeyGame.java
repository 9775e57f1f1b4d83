/*
 * Lazily creates one shared cdkey-list dialog game and gives the DialogGame base the package name
 * "core" and AssetInfo.TYPE as its game name.
 */
package com.obmebex.lib.gdx.core.ui.dialog.listcdkey;

import com.obmebex.lib.gdx.core.dialog.DialogGame;

public class UiDialogListcdkeyGame extends DialogGame<UiDialogListcdkeyWorld, UiDialogListcdkeyAsset> {

    private static UiDialogListcdkeyGame instance;

    /**
     * The first call creates the instance and later calls return that same object, which is how
     * each row entity reaches the world.
     */
    public static UiDialogListcdkeyGame getInstance(){
        if (instance == null) {
            instance = new UiDialogListcdkeyGame();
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
