/*
 * Keeps one lazily created game that pairs the pronunciation gallery world with its asset and
 * takes its name from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.ui.gallery.pronunciation;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

/**
 * Root UI game class for the pronunciation category-picker gallery-game.
 */
public class UiGalleryPronunciationGame extends BaseUiGame<UiGalleryPronunciationWorld, UiGalleryPronunciationAsset> {
    private static UiGalleryPronunciationGame instance;

    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static UiGalleryPronunciationGame getInstance() {
        if (instance == null) {
            instance = new UiGalleryPronunciationGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
