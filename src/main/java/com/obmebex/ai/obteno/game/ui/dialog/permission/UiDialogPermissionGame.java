/*
 * Holds one lazily created permission dialog game, named by the permission AssetInfo.TYPE string
 * so it is tied to that asset list, and not cancellable.
 */
package com.obmebex.ai.obteno.game.ui.dialog.permission;

import com.obmebex.lib.gdx.core.dialog.DialogGame;

public class UiDialogPermissionGame extends DialogGame<UiDialogPermissionWorld, UiDialogPermissionAsset> {

    private static UiDialogPermissionGame instance;

    /**
     * The instance is built on the first call and reused after that, so every caller gets the same
     * object.
     */
    public static UiDialogPermissionGame getInstance() {
        if (instance == null) {
            instance = new UiDialogPermissionGame();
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

    @Override
    public boolean isCancelable() {
        return false;
    }

}
