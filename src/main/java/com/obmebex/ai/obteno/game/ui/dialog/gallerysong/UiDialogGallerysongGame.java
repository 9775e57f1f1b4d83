/*
 * Lazily created singleton game for the song gallery dialog; its name is the song gallery
 * AssetInfo type key, which links the game to those asset entries.
 */
package com.obmebex.ai.obteno.game.ui.dialog.gallerysong;

import com.obmebex.ai.obteno.game.base.gallery.BaseGalleryDialogGame;

public class UiDialogGallerysongGame extends BaseGalleryDialogGame<UiDialogGallerysongWorld, UiDialogGallerysongAsset> {

    private static UiDialogGallerysongGame instance;

    public static UiDialogGallerysongGame getInstance() {
        if (instance == null) {
            instance = new UiDialogGallerysongGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
