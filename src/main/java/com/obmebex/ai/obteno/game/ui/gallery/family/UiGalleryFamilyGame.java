/*
 * Keeps one lazily created family gallery game, named by AssetInfo's TYPE string.
 */
package com.obmebex.ai.obteno.game.ui.gallery.family;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class UiGalleryFamilyGame extends BaseUiGame<UiGalleryFamilyWorld, UiGalleryFamilyAsset> {

	private static UiGalleryFamilyGame instance;

	/**
	 * Creates the instance on first call and returns that same object afterwards.
	 */
	public static UiGalleryFamilyGame getInstance() {
		if (instance == null) {
			instance = new UiGalleryFamilyGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
