/*
 * Lazily created singleton game for the word gallery dialog; its name is the word gallery
 * AssetInfo type key, which links the game to those asset entries.
 */
package com.obmebex.ai.obteno.game.ui.dialog.galleryword;

import com.obmebex.ai.obteno.game.base.gallery.BaseGalleryDialogGame;

public class UiDialogGallerywordGame extends BaseGalleryDialogGame<UiDialogGallerywordWorld, UiDialogGallerywordAsset> {

    private static UiDialogGallerywordGame instance;

    public static UiDialogGallerywordGame getInstance() {
        if (instance == null) {
            instance = new UiDialogGallerywordGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
