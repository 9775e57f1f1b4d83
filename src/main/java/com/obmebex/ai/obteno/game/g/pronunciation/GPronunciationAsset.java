/*
 * Asset holder for this game; it only hands the game to BasePronunciationAsset's constructor.
 */
package com.obmebex.ai.obteno.game.g.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GPronunciationAsset extends BasePronunciationAsset {

	public GPronunciationAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
