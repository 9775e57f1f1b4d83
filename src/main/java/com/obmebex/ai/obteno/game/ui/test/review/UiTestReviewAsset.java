/*
 * Asset holder for the review screen that only hands the game to its shared base class.
 */
package com.obmebex.ai.obteno.game.ui.test.review;

import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UiTestReviewAsset extends BaseUiAsset {

	public UiTestReviewAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
