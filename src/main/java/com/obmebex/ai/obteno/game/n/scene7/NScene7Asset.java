/*
 * Holds this scene's resources as a BaseSceneAsset bound to the given game; NScene7World reads its
 * textures through it.
 */
package com.obmebex.ai.obteno.game.n.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 主题资源集，保证资源从这个类中去取
 *
 */
public class NScene7Asset extends BaseSceneAsset {

	public NScene7Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
