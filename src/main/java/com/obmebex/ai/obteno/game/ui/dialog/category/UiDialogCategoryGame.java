/*
 * Ties the category dialog world and asset types to the game named by this package's
 * AssetInfo.TYPE, and shares one lazily created instance through getInstance.
 */
package com.obmebex.ai.obteno.game.ui.dialog.category;

import com.obmebex.ai.obteno.game.base.BaseDialogGame;

public class UiDialogCategoryGame extends BaseDialogGame<UiDialogCategoryWorld, UiDialogCategoryAsset> {

    private static UiDialogCategoryGame instance;

    public static UiDialogCategoryGame getInstance() {
        if (instance == null) {
            instance = new UiDialogCategoryGame();
        }
        return instance;
    }

    public UiDialogCategoryGame() {
        // Because the constructor is public, this applies to every instance, the shared one
        // included.
        this.setCancelable(false);
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
