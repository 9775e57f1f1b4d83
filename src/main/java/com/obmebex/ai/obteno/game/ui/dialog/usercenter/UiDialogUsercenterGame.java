/*
 * Dialog game that ties UiDialogUsercenterWorld to UiDialogUsercenterAsset as a lazily created
 * single instance. It reports the package name "aiphonics" and takes its game name from
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.ui.dialog.usercenter;

import com.obmebex.lib.gdx.core.dialog.DialogGame;

public class UiDialogUsercenterGame extends DialogGame<UiDialogUsercenterWorld, UiDialogUsercenterAsset> {

    private static UiDialogUsercenterGame instance;

    /**
     * 兑换码模式
     */
    public static final String MODE_CDKEY = "cdkey";

    /**
     * Not synchronized: the first call creates the instance, and every later call returns that
     * same object.
     */
    public static UiDialogUsercenterGame getInstance() {
        if (instance == null) {
            instance = new UiDialogUsercenterGame();
        }
        return instance;
    }

    @Override
    public String getPackageName() {
        return "aiphonics";
    }

    @Override
    public String getGameName() {
        // Ties the game to the asset list through the shared TYPE string.
        return AssetInfo.TYPE;
    }

}
