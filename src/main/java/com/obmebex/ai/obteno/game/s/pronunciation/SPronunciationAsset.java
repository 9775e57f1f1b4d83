/*
 * Asset holder for the pronunciation game; all loading behavior comes from the shared base class.
 */
package com.obmebex.ai.obteno.game.s.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SPronunciationAsset extends BasePronunciationAsset {

	public SPronunciationAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
