/*
 * Uses the base asset behaviour unchanged and adds nothing to its default list.
 */
package com.obmebex.ai.obteno.game.c.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene34Asset extends BaseSceneAsset {

	public CScene34Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
