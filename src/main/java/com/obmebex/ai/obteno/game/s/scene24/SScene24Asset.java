/*
 * Scene 24 asset class that adds nothing of its own; it only passes the game to the base
 * constructor.
 */
package com.obmebex.ai.obteno.game.s.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene24Asset extends BaseSceneAsset {
	public SScene24Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
