/*
 * Provides one lazily created quiz game that names itself by the quiz asset type key.
 */
package com.obmebex.ai.obteno.game.ui.gallery.quiz;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class UiGalleryQuizGame extends BaseUiGame<UiGalleryQuizWorld, UiGalleryQuizAsset> {
    // 单例
    private static UiGalleryQuizGame instance;

    /**
     * The instance is created on the first call and returned on each later call.
     */
    public static UiGalleryQuizGame getInstance() {
        if (instance == null) {
            instance = new UiGalleryQuizGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // Changing AssetInfo.TYPE also changes this name.
        return AssetInfo.TYPE;
    }
}
