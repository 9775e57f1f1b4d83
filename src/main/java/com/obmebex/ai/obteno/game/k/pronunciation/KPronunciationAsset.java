/*
 * Pronunciation asset holder for the K lesson; the constructor hands the owning game to
 * BasePronunciationAsset unchanged.
 */
package com.obmebex.ai.obteno.game.k.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 发音课程
 */
public class KPronunciationAsset extends BasePronunciationAsset {

	public KPronunciationAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
