/*
 * Holds the review gallery game as a single shared instance, and its getGameName returns the same
 * key that AssetInfo.TYPE declares.
 */
package com.obmebex.ai.obteno.game.ui.gallery.review;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class UiGalleryReviewGame extends BaseUiGame<UiGalleryReviewWorld, UiGalleryReviewAsset> {

	private static UiGalleryReviewGame instance;

	/**
	 * The instance is created on the first call and the same one is returned afterwards.
	 */
	public static UiGalleryReviewGame getInstance() {
		if (instance == null) {
			instance = new UiGalleryReviewGame();
		}
		return instance;
	}

	@Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
