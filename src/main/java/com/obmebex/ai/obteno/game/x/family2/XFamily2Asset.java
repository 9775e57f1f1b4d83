/*
 * Uses the base family asset setup unchanged and only passes the game to the superclass.
 */
package com.obmebex.ai.obteno.game.x.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XFamily2Asset extends BaseFamilyGameAsset{
    public XFamily2Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
