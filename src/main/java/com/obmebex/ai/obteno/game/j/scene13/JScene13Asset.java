/*
 * Asset holder for scene 13 that adds nothing to BaseSceneAsset; its constructor only hands the
 * game up.
 */
package com.obmebex.ai.obteno.game.j.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 本场景负责管理所使用到的固定资源
 */
public class JScene13Asset extends BaseSceneAsset {

	public JScene13Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
