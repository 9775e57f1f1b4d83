/*
 * Asset holder for this game that adds nothing to BasePronunciationAsset beyond passing the game
 * to its constructor.
 */
package com.obmebex.ai.obteno.game.f.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FPronunciationAsset extends BasePronunciationAsset {
	
	public FPronunciationAsset(JadeGame<?, ?> game) {
		super(game);
	}
	
}
