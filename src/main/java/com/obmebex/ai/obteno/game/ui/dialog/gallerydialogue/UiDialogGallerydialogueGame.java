/*
 * Supplies the gallery dialog game through a lazily created static instance that is strongly held
 * once built. The game uses AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.ui.dialog.gallerydialogue;

import com.obmebex.ai.obteno.game.base.gallery.BaseGalleryDialogGame;

/**
 * 展览馆二级页面
 */
public class UiDialogGallerydialogueGame
        extends BaseGalleryDialogGame<UiDialogGallerydialogueWorld, UiDialogGallerydialogueAsset> {
    private static UiDialogGallerydialogueGame instance;

    public static UiDialogGallerydialogueGame getInstance() {
        if (null == instance) {
            instance = new UiDialogGallerydialogueGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
