/*
 * Room gallery game, created lazily: getInstance builds it on the first call and returns that same
 * object afterwards; its name is the room AssetInfo type key.
 */
package com.obmebex.ai.obteno.game.ui.gallery.room;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class UiGalleryRoomGame extends BaseUiGame<UiGalleryRoomWorld, UiGalleryRoomAsset> {
    private static UiGalleryRoomGame instance;

    public static UiGalleryRoomGame getInstance() {
        if (instance == null) {
            instance = new UiGalleryRoomGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
