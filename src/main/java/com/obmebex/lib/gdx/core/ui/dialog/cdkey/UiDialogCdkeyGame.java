/*
 * Lazily created single instance of the CDKEY dialog game. Its first argument picks the asset file
 * to preload, and the world reads the key itself from the second argument.
 */
package com.obmebex.lib.gdx.core.ui.dialog.cdkey;

import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.lib.gdx.core.dialog.DialogGame;

public class UiDialogCdkeyGame extends DialogGame<UiDialogCdkeyWorld, UiDialogCdkeyAsset> {

    private static UiDialogCdkeyGame instance;

    public static UiDialogCdkeyGame getInstance() {
        if (instance == null) {
            instance = new UiDialogCdkeyGame();
        }
        return instance;
    }

    @Override
    public AssetEntry[] getPreloadItems() {
        // Argument 0 names the asset variant, e.g. "a" loads core/ui/dialog/cdkey/assets_a.json;
        // with no arguments nothing is preloaded.
        if (getArguments().length > 0) {
            return new AssetEntry[]{
                    new AssetEntry("core/ui/dialog/cdkey/assets_" + getArguments()[0] + ".json")
            };
        } else {
            return new AssetEntry[]{};
        }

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
