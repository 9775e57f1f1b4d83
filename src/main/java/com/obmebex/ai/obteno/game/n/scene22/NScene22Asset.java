/*
 * Gives scene 22 its own asset type for NScene22Game's generics and adds nothing to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.n.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene22Asset extends BaseSceneAsset {

	public NScene22Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
