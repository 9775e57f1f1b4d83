/*
 * Singleton game for the delete-account dialog: getInstance builds it on the first call and
 * returns that same object after, and getGameName returns AssetInfo.TYPE so the dialog uses this
 * package's asset list.
 */
package com.obmebex.ai.obteno.game.ui.dialog.deleteaccount;

import com.obmebex.lib.gdx.core.dialog.DialogGame;

public class UiDialogDeleteaccountGame extends DialogGame<UiDialogDeleteaccountWorld, UiDialogDeleteaccountAsset> {

    private static UiDialogDeleteaccountGame instance;

    public static UiDialogDeleteaccountGame getInstance() {
        if (instance == null) {
            instance = new UiDialogDeleteaccountGame();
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
