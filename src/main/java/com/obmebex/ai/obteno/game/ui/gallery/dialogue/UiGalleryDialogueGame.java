/*
 * Binds the dialogue gallery world and asset types into one game, reached through a lazily created
 * shared instance and named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.ui.gallery.dialogue;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class UiGalleryDialogueGame extends BaseUiGame<UiGalleryDialogueWorld, UiGalleryDialogueAsset> {

    private static UiGalleryDialogueGame instance;

    /**
     * Creates the instance on the first call, and every later call returns that same object.
     */
    public static UiGalleryDialogueGame getInstance() {
        if (instance == null) {
            instance = new UiGalleryDialogueGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
