/*
 * Lazily creates one shared instance and gives the dialog framework its package key "core", its
 * game name from AssetInfo.TYPE, an asset bound to this game, and a world built from the inherited
 * asset field.
 */
package com.obmebex.lib.gdx.core.ui.dialog.deleteaccount;

import com.obmebex.lib.gdx.core.dialog.DialogGame;

public class UiDialogDeleteaccountGame extends DialogGame<UiDialogDeleteaccountWorld, UiDialogDeleteaccountAsset> {

    public static UiDialogDeleteaccountGame getInstance() {
        // A strong static reference keeps the first instance for as long as the class stays
        // loaded.
        if (instance == null) {
            instance = new UiDialogDeleteaccountGame();
        }
        return instance;
    }

    private static UiDialogDeleteaccountGame instance;

    @Override
    public String getPackageName() {
        return "core";
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

    @Override
    public UiDialogDeleteaccountAsset loadAsset() {
        return new UiDialogDeleteaccountAsset(this);
    }

    @Override
    public UiDialogDeleteaccountWorld createWorld() {
        return new UiDialogDeleteaccountWorld(asset);
    }
}
