/*
 * Keeps a single dialog game that pairs the complaint world with its asset class. It reports the
 * package name "aiphonics" and reuses the app table's type string as its game name.
 */
package com.obmebex.ai.obteno.game.ui.dialog.complaint;

import com.obmebex.lib.gdx.core.dialog.DialogGame;

/**
 * 对话框游戏.
 */
public class UiDialogComplaintGame extends DialogGame<UiDialogComplaintWorld, UiDialogComplaintAsset> {
    private static UiDialogComplaintGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static UiDialogComplaintGame getInstance( ) {
        if (instance == null)
        instance = new UiDialogComplaintGame();
        return instance;
    }

    @Override
    public String getPackageName() {
        return "aiphonics";
    }


    @Override
    public String getGameName() {
        return AssetInfoApp.TYPE;
    }
}
