/*
 * Asset holder that adds nothing to BaseFamilyGameAsset; its constructor just forwards the game.
 */
package com.obmebex.ai.obteno.game.q.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QFamilyAsset extends BaseFamilyGameAsset {

	public QFamilyAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
