/*
 * A single lazily created dialog game whose preload list holds one JSON asset file, chosen by the
 * first argument.
 */
package com.obmebex.lib.gdx.core.ui.dialog.caution;

import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.lib.gdx.core.dialog.DialogGame;

public class UiDialogCautionGame extends DialogGame<UiDialogCautionWorld, UiDialogCautionAsset> {

    private static UiDialogCautionGame instance = null;

    public static UiDialogCautionGame getInstance() {
        if (instance == null) {
            instance = new UiDialogCautionGame();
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

    @Override
    public AssetEntry[] getPreloadItems() {
        // Needs at least one argument, whose value selects which assets_ JSON file is loaded.
        return new AssetEntry[] {
                new AssetEntry("core/ui/dialog/caution/assets_" + getArguments()[0] + ".json")
        };
    }
}
