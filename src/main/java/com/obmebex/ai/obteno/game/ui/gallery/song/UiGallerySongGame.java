/*
 * Song gallery game, created lazily: getInstance builds it on the first call and reuses it
 * afterwards; its name is the song AssetInfo type key.
 */
package com.obmebex.ai.obteno.game.ui.gallery.song;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class UiGallerySongGame extends BaseUiGame<UiGallerySongWorld, UiGallerySongAsset> {

	private static UiGallerySongGame instance;

	public static UiGallerySongGame getInstance() {
		if (instance == null) {
			instance = new UiGallerySongGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
