/*
 * Gives scene 27 its resource handler, passing the game straight to BaseSceneAsset with nothing
 * added.
 */
package com.obmebex.ai.obteno.game.e.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源处理器
 */
public class EScene27Asset extends BaseSceneAsset {

	public EScene27Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
