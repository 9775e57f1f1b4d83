/*
 * Asset holder for scene 00c. Everything it does, including the world's texture lookups, is
 * inherited from BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.p.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏中用到的所有JADE生成的工具<br>
 */
public class PScene00cAsset extends BaseSceneAsset {

	public PScene00cAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
