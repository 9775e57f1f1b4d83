/*
 * Adds nothing to BaseFamilyGameAsset; the constructor just passes the game to the superclass.
 */
package com.obmebex.ai.obteno.game.o.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 字母家族2资源
 */
public class OFamily2Asset extends BaseFamilyGameAsset {

	public OFamily2Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
