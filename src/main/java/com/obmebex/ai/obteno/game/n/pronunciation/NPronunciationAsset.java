/*
 * Asset wrapper for the N pronunciation lesson; it adds nothing and hands the game straight to
 * BasePronunciationAsset.
 */
package com.obmebex.ai.obteno.game.n.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 发音课程资源
 */
public class NPronunciationAsset extends BasePronunciationAsset {

	public NPronunciationAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
