/*
 * Song gallery asset holder; it only passes the game to the base UI asset.
 */
package com.obmebex.ai.obteno.game.ui.gallery.song;

import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UiGallerySongAsset extends BaseUiAsset {

	public UiGallerySongAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
